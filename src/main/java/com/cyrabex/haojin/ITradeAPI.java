package com.cyrabex.haojin;

import android.content.Intent;

/**
 * Request and result follow the startActivityForResult / onActivityResult pair.
 */
public interface ITradeAPI {

    /**
     * 发起交易请求
     * @param req 参数
     */
    int doTrade(BaseRequest req);

    /**
     * 解析交易结果
     * @param requestCode onActivityResult requestCode
     * @param resultCode  onActivityResult resultCode
     * @param data        onActivityResult data
     */
    BaseResponse parseResponse(int requestCode, int resultCode, Intent data);

}
