/*
 * Refund request: the order id is fixed at construction and an optional refund amount may be set;
 * both go into the bundle under the REFUND function type.
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 该类实现完成退款的请求
 *
 * @see Config.FuncType#REFUND
 */
public final class RefundReq extends BaseRequest {
    private final String qfOrderId;
    /**
     * Held as a string, unlike the long amount of CollectionReq; left null it is still written as
     * a null value.
     */
    private String refund_amount = null;
    /**
     *
     * @param qfOrderId 要退款的交易ID
     */
    public RefundReq(String qfOrderId) {
        this.qfOrderId = qfOrderId;
    }

    /**
     *
     * @param refund_amount 退款金额
     */
    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    @Override
    public int getFuncType() {
        return FuncType.REFUND;
    }

    @Override
    public void saveToBundle(Context context, Bundle bundle) {
        super.saveToBundle(context, bundle);

        bundle.putString(ParamKeyDefine.Request.QF_ORDER_ID, qfOrderId);
        bundle.putString(ParamKeyDefine.Request.REFUND_AMOUNT, refund_amount);
    }
}
