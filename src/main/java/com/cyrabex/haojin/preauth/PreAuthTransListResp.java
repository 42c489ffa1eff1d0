/*
 * Reads the pre-auth trade list out of the answer bundle. Gson parses the list JSON into
 * Transactions, and getTransList puts an empty list in place of a missing one.
 */
package com.cyrabex.haojin.preauth;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrabex.haojin.BaseResponse;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.Transaction;

import java.util.Collections;
import java.util.List;

/**
 * 预授权交易列表的响应
 */
public final class PreAuthTransListResp extends BaseResponse {

    private List<Transaction> transList;

    /**
     * 预授权交易列表
     */
    public List<Transaction> getTransList() {
        // Never returns null: a missing list comes back as an immutable empty list.
        return transList == null ? Collections.<Transaction>emptyList() : transList;
    }

    @Override
    public void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        String transListStr = bundle.getString(ParamKeyDefine.Response.TRANSACTION_LIST);
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type, so Gson builds Transaction objects
        // rather than maps; a null string leaves transList null.
        transList = gson.fromJson(transListStr, new TypeToken<List<Transaction>>() {}.getType());
    }
}
