package com.cyrabex.haojin;

/**
 * 该类实现的流水核查接口的功能
 *
 * 只有返回值
 */
public final class CheckTradeSumResp extends BaseResponse {
    //没有增加额外参数
}
