/*
 * Transaction detail request for any channel: it sends the required order id from the constructor
 * and an optional own order number, under GET_TRANS_DETAIL.
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 该类获取某笔订单详情
 *
 * @see Config.FuncType#GET_TRANS_DETAIL
 */
public final class GetTransReq extends BaseRequest {
    private final String qfOrderId;
    private String out_trade_no;

    /**
     * @param qfOrderId 订单ID
     */
    public GetTransReq(String qfOrderId) {
        this.qfOrderId = qfOrderId;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    @Override
    public int getFuncType() {
        return FuncType.GET_TRANS_DETAIL;
    }

    @Override
    public void saveToBundle(Context context, Bundle bundle) {
        super.saveToBundle(context, bundle);

        bundle.putString(ParamKeyDefine.Request.QF_ORDER_ID, qfOrderId);
        // Unlike GetCardTransReq, no channel key is added; a never-set number is written as a null
        // value.
        bundle.putString(ParamKeyDefine.Request.OUT_TRADE_NO, out_trade_no);
    }
}
