/*
 * Reads the answer to a pre-auth detail, cancel or deduct request: after the base fields, Gson
 * turns the transaction JSON string into a single Transaction.
 */
package com.cyrabex.haojin.preauth;

import android.os.Bundle;

import com.google.gson.Gson;
import com.cyrabex.haojin.BaseResponse;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.Transaction;

/**
 * 预授权交易详情的响应
 */
public class PreAuthTransDetailResp extends BaseResponse {

    private Transaction trans;

    /**
     * 预授权交易；响应中没有时为 null
     */
    public Transaction getTrans() {
        return trans;
    }

    @Override
    public void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        // Gson returns null for a null string, so a bundle without this key leaves trans null.
        String resultStr = bundle.getString(ParamKeyDefine.Response.TRANSACTION);
        Gson gson = new Gson();
        trans = gson.fromJson(resultStr, Transaction.class);
    }
}
