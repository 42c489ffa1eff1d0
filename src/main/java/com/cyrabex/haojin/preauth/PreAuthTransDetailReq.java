/*
 * Names one pre-authorised order by its qf order id. The cancel and deduct requests extend this
 * class and override only getFuncType, so all three write the same bundle.
 */
package com.cyrabex.haojin.preauth;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.BaseRequest;
import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 获取某笔预授权交易详情
 *
 * @see com.cyrabex.haojin.Config.FuncType#PREAUTH_TRANS_DETAIL
 */
public class PreAuthTransDetailReq extends BaseRequest {
    private final String qfOrderId;

    /**
     * @param qfOrderId 预授权订单ID
     */
    public PreAuthTransDetailReq(String qfOrderId) {
        this.qfOrderId = qfOrderId;
    }

    @Override
    public int getFuncType() {
        return FuncType.PREAUTH_TRANS_DETAIL;
    }

    @Override
    public void saveToBundle(Context context, Bundle bundle) {
        // The base parameters go in first; the order id is added after them.
        super.saveToBundle(context, bundle);
        bundle.putString(ParamKeyDefine.Request.QF_ORDER_ID, qfOrderId);
    }
}
