/*
 * Transaction detail response: the JSON under the transaction key becomes one Transaction, read by
 * getTrans.
 */
package com.cyrabex.haojin;

import android.os.Bundle;

import com.google.gson.Gson;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.Transaction;

/**
 * 该类描述获取交易详情接口返回数据
 */
public final class GetTransResp extends BaseResponse{

    private Transaction transDetail;

    /**
     * 交易详情
     * {@link GetTransResp#readFromBundle(Bundle)}
     */
    public Transaction getTrans() {
        return transDetail;
    }

    @Override
    public void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        String resultStr = bundle.getString(ParamKeyDefine.Response.TRANSACTION);
        Gson gson = new Gson();
        // Gson yields null when the key is absent, so getTrans can return null even after
        // readFromBundle.
        transDetail = gson.fromJson(resultStr, Transaction.class);
    }

}
