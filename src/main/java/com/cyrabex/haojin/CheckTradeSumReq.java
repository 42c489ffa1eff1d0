/*
 * Trade-sum check request; it sends only the base fields, keyed by the CHECK_TRANS_SUM type.
 */
package com.cyrabex.haojin;

import com.cyrabex.haojin.Config.FuncType;

/**
 * 该类处理流水核查的请求报文
 *
 * @see Config.FuncType#CHECK_TRANS_SUM
 */
public final class CheckTradeSumReq extends BaseRequest {

    @Override public int getFuncType() {
        return FuncType.CHECK_TRANS_SUM;
    }
}
