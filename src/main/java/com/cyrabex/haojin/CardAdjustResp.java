/*
 * Response to a card adjust request: after the common fields, the JSON string under the
 * adjust-result key is parsed with Gson into one Transaction.
 */
package com.cyrabex.haojin;

import android.os.Bundle;

import com.google.gson.Gson;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.Transaction;

/**
 * 该类包含接口的响应数据
 */
public final class CardAdjustResp extends BaseResponse {
    private Transaction cardTrans;

    /**
     *调整结果 {@link #readFromBundle(Bundle)}
     */
    public Transaction getCardTrans() {
        return cardTrans;
    }

    @Override
    public void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        String resultStr = bundle.getString(ParamKeyDefine.Response.ADJUST_RESULT);
        Gson gson = new Gson();
        // A missing result string makes Gson return null, leaving getCardTrans null.
        cardTrans = gson.fromJson(resultStr, Transaction.class);
    }
}
