/*
 * Asks for the pre-authorised trades; it has no field of its own, so only the base parameters are
 * sent.
 */
package com.cyrabex.haojin.preauth;

import com.cyrabex.haojin.BaseRequest;
import com.cyrabex.haojin.Config.FuncType;

/**
 * 获取预授权交易列表；只发送基础参数
 *
 * @see com.cyrabex.haojin.Config.FuncType#PREAUTH_TRANS_LIST
 */
public final class PreAuthTransListReq extends BaseRequest {

    @Override
    public int getFuncType() {
        return FuncType.PREAUTH_TRANS_LIST;
    }
}
