/*
 * Deprecated channel-config request that sends only the base fields under GET_PAY_CHANNEL_CONFIG.
 */
package com.cyrabex.haojin;

import com.cyrabex.haojin.Config.FuncType;

/**
 * 该类获取支持的付款方式请求
 * @deprecated 使用{@link GetUserConfigReq}代替
 * @see Config.FuncType#GET_PAY_CHANNEL_CONFIG
 */
@Deprecated
public final class GetChannelConfigReq extends BaseRequest {

    @Override
    public int getFuncType() {
        return FuncType.GET_PAY_CHANNEL_CONFIG;
    }
}
