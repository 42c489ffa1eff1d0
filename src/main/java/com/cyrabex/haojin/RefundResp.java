/*
 * Refund response: after the common fields, the JSON under the refund_result key is parsed into
 * one Transaction.
 */
package com.cyrabex.haojin;

import android.os.Bundle;

import com.google.gson.Gson;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.Transaction;

/**
 * 该类描述退款接口的响应信息
 */
public final class RefundResp extends BaseResponse {
    private Transaction refundResult;

    /**
     * 退款结果
     */
    public Transaction getRefundResult() {
        return refundResult;
    }

    /**
     * 设置退款结果
     */
    /*package*/ void setRefundResult(Transaction refundResult) {
        // Package-private setter that lets code in this package supply a result without a bundle;
        // a later readFromBundle overwrites it.
        this.refundResult = refundResult;
    }

    @Override
    public void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        String resultStr = bundle.getString(ParamKeyDefine.Response.REFUND_RESULT);
        Gson gson = new Gson();
        refundResult = gson.fromJson(resultStr, Transaction.class);
    }

}
