/*
 * User config request that sends only the base fields under GET_USER_CONFIG.
 */
package com.cyrabex.haojin;

import com.cyrabex.haojin.Config.FuncType;

/**
 * 获取用户配置，包括渠道配置，首单优惠
 *
 * @see com.cyrabex.haojin.Config.FuncType#GET_USER_CONFIG
 */
public final class GetUserConfigReq extends BaseRequest {

    @Override
    public int getFuncType() {
        return FuncType.GET_USER_CONFIG;
    }
}
