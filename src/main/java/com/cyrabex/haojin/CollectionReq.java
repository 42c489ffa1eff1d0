/*
 * Collection (payment) request: the amount in fen is fixed at construction, and optional settings
 * for pay method, camera, own order number, card wait time and scan type are set through setters
 * before saveToBundle writes them all.
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 该类实现收款（下单）接口的请求功能
 *
 * @see Config.FuncType#COLLECTION
 */
public final class CollectionReq extends BaseRequest {
    /**
     * Amount in the smallest currency unit, e.g. 12.50 is passed as 1250.
     */
    private final long amt;                          //金额,单位为“分”

    @SuppressWarnings("SpellCheckingInspection")
    private String pay_method = null;                // 支付渠道
    /**
     * Defaults to 0 and is written to the bundle even when never set.
     */
    private int wait_card_timeout;                   // 接收刷卡的等待时间，单位为毫秒
    /**
     * Defaults to the back camera (0); the front camera is 1.
     */
    private int camera_id = CAMERA_PARAM_BACK;       // 摄像头标识，CAMERA_PARAM_BACK 或 CAMERA_PARAM_FROT
    private String out_trade_no;                     // 自设订单号，限字符串，用来标识一笔交易
    private String scan_type;                        // 支持 SCAN_PAY 扫码支付， QRCODE_PAY 二维码支付

    public static final String SCAN_TYPE_SCAN = "SCAN_PAY";
    public static final String SCAN_TYPE_QRCODE = "QRCODE_PAY";
    public static final int CAMERA_PARAM_BACK = 0;
    public static final int CAMERA_PARAM_FROT = 1;

    /**
     * Expected to be SCAN_TYPE_SCAN or SCAN_TYPE_QRCODE; any other string is passed through
     * unchecked.
     */
    public void setScan_type(String scan_type) {
        this.scan_type = scan_type;
    }

    /**
     * 设置监听刷卡的超时时间，单位毫秒
     */
    public void setWait_card_timeout(int wait_card_timeout) {
        this.wait_card_timeout = wait_card_timeout;
    }


    /**
     * 设置请求支持的收款方式
     * @param curr_pay_method 收款方式
     */
    public void setPay_method(String curr_pay_method) {
        this.pay_method = curr_pay_method;
    }

    public void setCamera_id(int camera_id) {
        this.camera_id = camera_id;
    }


    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

     /**
      *
     * @param amt 单位为“分”
      */
    public CollectionReq(long amt) {
        this.amt = amt;
    }

    @Override
    public int getFuncType() {
        return FuncType.COLLECTION;
    }

    @Override
    public void saveToBundle(Context context, Bundle bundle) {
        super.saveToBundle(context, bundle);

        // required param
        bundle.putLong(ParamKeyDefine.Request.AMT, amt);

        // optional param
        bundle.putString(ParamKeyDefine.Request.PAY_METHOD, pay_method);
        // Every optional key is written, null strings included, so the receiver sees the key with
        // a null value rather than no key.
        bundle.putInt(ParamKeyDefine.Request.CAMERA_ID, camera_id);
        bundle.putString(ParamKeyDefine.Request.OUT_TRADE_NO, out_trade_no);
        bundle.putInt(ParamKeyDefine.Request.WAIT_CARD_TIMEOUT, wait_card_timeout);
        bundle.putString(ParamKeyDefine.Request.SCAN_TYPE, scan_type);
    }
}
