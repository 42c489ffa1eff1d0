/*
 * Collection response: after the common fields, the JSON under the pay-result key is parsed into
 * one Transaction by Gson.
 */
package com.cyrabex.haojin;

import android.os.Bundle;

import com.google.gson.Gson;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.Transaction;

/**
 * 该类描述收款接口的响应信息
 */
public final class CollectionResp extends BaseResponse {

    private Transaction payResult;

    /**
     * 收款接口的请求结果
     */
    public Transaction getPayResult() {
        return payResult;
    }

    @Override
    public void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        String resultStr = bundle.getString(ParamKeyDefine.Response.PAY_RESULT);
        Gson gson = new Gson();
        // Null when the bundle has no pay-result string.
        payResult = gson.fromJson(resultStr, Transaction.class);
    }

}
