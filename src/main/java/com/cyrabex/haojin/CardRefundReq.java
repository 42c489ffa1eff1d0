/*
 * Card-only refund request: it shares the REFUND type with RefundReq but sends no amount.
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 该类实现银行卡退款接口
 *
 * @see Config.FuncType#REFUND
 */
public final class CardRefundReq extends BaseRequest {
    private final String qfOrderId;

    public CardRefundReq(String qfOrderId) {
        this.qfOrderId = qfOrderId;
    }

    @Override
    public int getFuncType() {
        return FuncType.REFUND;
    }

    @Override
    public void saveToBundle(Context context, Bundle bundle) {
        super.saveToBundle(context, bundle);
        bundle.putString(ParamKeyDefine.Request.QF_ORDER_ID, qfOrderId);
        // The literal "card" channel is what separates this from a general refund carrying the
        // same REFUND function type.
        bundle.putString(ParamKeyDefine.Request.TRANS_CHANNELS, "card");
    }


}
