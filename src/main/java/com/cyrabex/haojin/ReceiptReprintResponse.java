package com.cyrabex.haojin;

/**
 * 票据打印响应
 */
public class ReceiptReprintResponse extends BaseResponse {

}
