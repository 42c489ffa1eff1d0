package com.cyrabex.haojin.preauth;

/**
 * 预授权交易扣款的响应；与详情响应一样带回该笔交易 {@link #getTrans()}
 */
public final class PreAuthTransDeductResp extends PreAuthTransDetailResp {
}
