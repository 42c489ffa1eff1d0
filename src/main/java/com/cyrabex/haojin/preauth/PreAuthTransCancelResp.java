package com.cyrabex.haojin.preauth;

/**
 * 预授权交易解冻的响应；与详情响应一样带回该笔交易 {@link #getTrans()}
 */
public final class PreAuthTransCancelResp extends PreAuthTransDetailResp {
}
