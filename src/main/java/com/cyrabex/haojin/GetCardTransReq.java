/*
 * Card transaction detail request: same GET_TRANS_DETAIL type as GetTransReq plus a fixed "card"
 * channel; the order id comes from the constructor and an own order number may be set before
 * saving.
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 该类实现获取银行卡交易详情的接口请求
 *
 * @see Config.FuncType#GET_TRANS_DETAIL
 */
public final class GetCardTransReq extends BaseRequest {
    //required param
    private final String qfOrderId;
    //optional param
    private String out_trade_no;

    public GetCardTransReq(String qfOrderId) {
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
        bundle.putString(ParamKeyDefine.Request.TRANS_CHANNELS, "card");
        // Written even when unset, so the bundle then holds the key with a null value.
        bundle.putString(ParamKeyDefine.Request.OUT_TRADE_NO, out_trade_no);
    }
}
