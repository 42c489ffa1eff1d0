/*
 * Transaction-list response: the JSON array under trans_list is parsed into a list of Transaction
 * after the common fields.
 */
package com.cyrabex.haojin;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.Transaction;

import java.util.Collections;
import java.util.List;

/**
 * 该类描述获取交易记录接口请求返回数据
 */
public final class GetTransListResp extends BaseResponse {

    private List<Transaction> transList;

    /**
     * 获取交易记录结果
     */
    public List<Transaction> getTransList() {
        // A missing list is returned as an empty immutable list, so callers can iterate without a
        // null check.
        return transList == null ? Collections.<Transaction>emptyList() : transList;
    }


    @Override
    public void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        String transListStr = bundle.getString(ParamKeyDefine.Response.TRANSACTION_LIST);
        Gson gson = new Gson();
        transList = gson.fromJson(transListStr, new TypeToken<List<Transaction>>() {}.getType());
    }
}
