/*
 * Asks the payment app to deduct one pre-authorised order; the bundle is the detail request's,
 * order id included, and only the func type differs.
 */
package com.cyrabex.haojin.preauth;

import com.cyrabex.haojin.Config.FuncType;

/**
 * 预授权交易扣款；与详情请求一样只发送订单ID
 *
 * @see com.cyrabex.haojin.Config.FuncType#PREAUTH_TRANS_DEDUCT
 */
public final class PreAuthTransDeductReq extends PreAuthTransDetailReq {

    /**
     * @param qfOrderId 预授权订单ID
     */
    public PreAuthTransDeductReq(String qfOrderId) {
        super(qfOrderId);
    }

    @Override
    public int getFuncType() {
        return FuncType.PREAUTH_TRANS_DEDUCT;
    }
}
