/*
 * Request to adjust the amount of a card order, identified only by the order id passed to the
 * constructor.
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 该类实现银行卡订单金额调整
 *
 * @see Config.FuncType#CARD_ADJUST
 */
public final class CardAdjustReq extends BaseRequest {

    private String orderId;

    public CardAdjustReq(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public int getFuncType() {
        return FuncType.CARD_ADJUST;
    }

    @Override
    public void saveToBundle(Context context, Bundle bundle) {
        super.saveToBundle(context, bundle);

        // Uses the same order-id key as the refund and reprint requests.
        bundle.putString(ParamKeyDefine.Request.QF_ORDER_ID, orderId);
    }
}
