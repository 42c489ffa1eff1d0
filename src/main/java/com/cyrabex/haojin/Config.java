/*
 * Shared constants of the SDK: the target app id and launch URI, the SDK version written into
 * every request, result codes, function types, trade status codes and the bundle keys. Request
 * classes put the Request keys and response classes read the Response keys, so both sides must
 * agree on these strings. ResponseCode and FuncType values travel as ints in the bundle.
 */
package com.cyrabex.haojin;

import android.support.annotation.IntDef;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Config {
    /**
     * SDK全局设置及数据
     */
    public static boolean Is_Debug=false;// false 上线时要关闭此调试开关，避免影响效果

    /**
     * Package-private id of the app that handles requests; from outside the package only
     * setTargetAppId can change it.
     */
    static String CYRABEX_APP_ID ="in.haojin.nearbymerchant.oversea";

    /**
     * Written into each request bundle by BaseRequest.saveToBundle.
     */
    static final int SDK_VERSION = 3;

    /**
     * 设置目标 app 的 appId，为空时保持原值
     * @param appId
     */
    public static void setTargetAppId(String appId){
        // Null or empty input leaves the current id unchanged, so a call cannot clear it.
        if(!TextUtils.isEmpty(appId)){
            CYRABEX_APP_ID = appId;
        }
    }

    /**
     * Package-private, like the target app id, so only classes in this package read it.
     */
    static final String CYRABEX_APP_PAY_MANAGER_ACTIVITY_URI = "nearmcht://extra-view-collection-service";

    /**
     * Values of the ret key: BaseResponse falls back to UNKNOWN (-1) when the key is absent, and
     * only SUCCESS (0) makes isSuccess true.
     */
    public static final class ResponseCode {
        /*基础错误*/
        public static final int UNKNOWN = -1;
        /*成功*/
        public static final int SUCCESS = 0;

        /*client错误*/
        public static final int CLIENT_ERROR = 100; //SDK 内部错误
        public static final int WRONG_MONEY = 101; //金额错误
        public static final int WRONG_APP_ID = 102; //源APPID错误
        public static final int EMPTY_ORDER_ID = 103;
        public static final int PARAM_LOST = 104; //丢失参数
        public static final int USER_CANCEL = 105;
        public static final int NET_ERROR = 106;
        public static final int USER_NO_LOGIN = 107;
        public static final int HAOJIN_NOT_INSTALL = 108;
        public static final int HAOJIN_START_FAIL = 109;
        public static final int UNKNOWN_API_INVOKE = 110;
        public static final int QUERY_TIME_QUANTUM_ERROR = 111;  //查询起止时间错误
        public static final int NOT_SUPPORT_CROSS_MONTH_QUERY = 112; //不支持跨月查询
        public static final int CARD_SETTLE_FAILED = 113;//银行卡结算接口错误
        public static final int CARD_ADJUST_FAILED = 114;//银行卡调整接口错误
        public static final int NOT_SUPPORT_SWIPING = 115;//不支持刷卡
        public static final int PASSWORD_ERROR = 116; //密码错误
        public static final int RECEIPT_PRINT_FAILED = 117;

        /*server错误*/
        public static final int SERVER_ERROR = 200;
        public static final int ORDER_NOT_EXIST = 201;
        public static final int TRADE_FAILED = 202;
        public static final int NOT_SUFFICIENT_FUNDS = 203; // 余额不足
        public static final int TRADE_CONFIRMING = 204; //交易待确认
        public static final int SESSION_TIMEOUT = 205;
        public static final int REFUND_CONFIRMING = 206;
        public static final int REFUND_FAILED = 207;
    }

    /**
     * 功能类型定义
     */
    public static class FuncType {
        /**
         * Each request class returns one of these from getFuncType; REFUND, GET_TRANS_LIST and
         * GET_TRANS_DETAIL are each shared by two request classes that differ only in the keys
         * they add.
         */
        public static final int COLLECTION = 1;           /** 收款 */
        public static final int REFUND = 2;               /** 退款  */
        public static final int GET_TRANS_LIST = 3;       /** 批量查询交易流水 */
        public static final int GET_TRANS_DETAIL = 4;     /** 获取某笔订单信息 */
        public static final int CHECK_TRANS_SUM = 5;      /** 流水核查 */

        /** @deprecated 使用{@link #GET_USER_CONFIG}代替*/
        @Deprecated
        public static final int GET_PAY_CHANNEL_CONFIG = 6;     //获取收款渠道配置

        public static final int CARD_SETTLE = 7;          /** 银行卡结算 */
        public static final int CARD_ADJUST = 8;          /** 使用银行卡的订单金额调整功能 */
        public static final int GET_USER_CONFIG = 9;      /** 获取用户配置信息，包括渠道配置，首单优惠 */

        public static final int PREAUTH_TRANS_LIST          = 10;/**< 获取预授权交易列表 */
        public static final int PREAUTH_TRANS_DETAIL        = 11;/**< 获取预授权交易详情 */
        public static final int PREAUTH_TRANS_CANCEL        = 12;/**< 预授权交易解冻 */
        public static final int PREAUTH_TRANS_DEDUCT        = 13;/**< 预授权交易扣款 */
        /**
         * Sent by ReceiptReprintRequest, which carries the order id.
         */
        public static final int RECEIPT_REPRINT             = 14;/**< 交易票据补打 */

        /**
         * The IntDef lists every code so lint can flag an int outside the set wherever FuncTypeDef
         * annotates a parameter or return value; source retention means it has no runtime effect.
         */
        @IntDef ({
                COLLECTION, REFUND, GET_TRANS_LIST, GET_TRANS_DETAIL,
                CHECK_TRANS_SUM, GET_PAY_CHANNEL_CONFIG, CARD_SETTLE, CARD_ADJUST,
                GET_USER_CONFIG, PREAUTH_TRANS_LIST, PREAUTH_TRANS_DETAIL, PREAUTH_TRANS_CANCEL,
                PREAUTH_TRANS_DEDUCT, RECEIPT_REPRINT
        })
        @Retention (RetentionPolicy.SOURCE)
        public @interface FuncTypeDef{

        }
    }

    /**
     *
     * 交易状态定义
     */
    public static final class TradeStatusCode {
        /**
         * Negative values mean not paid (two waiting states and failure), 0 is success, and
         * positive values are later changes to a paid trade: reversal, void, refunds and
         * pre-authorization states.
         */
        public static final int WAIT_PAYMENT1 = -1; //待支付
        public static final int WAIT_PAYMENT2 = -2; //待支付
        public static final int TRADE_FAILED = -3; //支付失败

        public static final int SUCCESS = 0; //支付成功
        public static final int TRADE_REVERSAL = 1; //支付冲正
        public static final int TRADE_VOID = 2; //支付撤销
        public static final int TRADE_REFUND = 3; //支付退款
        public static final int TRADE_REFUND_PARTIAL = 4; //部分退款
        public static final int PRE_AUTH_FROZEN = 5; //预授权冻结
        public static final int PRE_AUTH_UNFROZEN = 6; //预授权解冻
        public static final int PRE_AUTH_COMPLETED = 7; // 预授权完成（扣款）
    }


    public static final class ParamKeyDefine {

        public static final class Request {
            /**
             * Keys written by the request classes; the trailing comments name the Bundle type each
             * value is stored with, e.g. AMT via putLong and PAGE_SIZE via putInt.
             */
            public static final String SDK_VERSION = "sdk_version";                 /** int */
            /**
             * Same string as Response.FUNC_TYPE, so the function type uses one key in both
             * directions.
             */
            public static final String FUNC_TYPE = "func_type";                     /** int */
            public static final String APP_ID = "app_id";                           /** string*/
            public static final String AMT = "amt";                                 /** long */
            public static final String QF_ORDER_ID = "qf_order_id";                 /** string */
            /**
             * Shared by GetTransListReq for a caller-set filter and by the card requests, which
             * put the literal "card".
             */
            public static final String TRANS_CHANNELS = "channels";                 /** string */
            public static final String TRANS_TYPES = "types";                       /** string */
            public static final String START_TIME = "start_time";                   /** string */
            public static final String END_TIME = "end_time";                       /** string */
            public static final String MONTH = "month";                             /** string*/
            public static final String PAGE_SIZE = "page_size";                     /** int */
            public static final String PAGE_NUM = "page_num";                       /** int */
            /**
             * Carried as a string, unlike AMT which is a long.
             */
            public static final String REFUND_AMOUNT = "refund_amount";             /** string */

            public static final String PAY_METHOD = "pay_method";                   /** string */
            public static final String CAMERA_ID = "camera_id";                     /** int */

            public static final String OUT_TRADE_NO = "out_trade_no";               /** string 自设订单号，用来标识一笔交易 */
            /**
             * Written with putInt, so it is always present as an int, 0 when never set.
             */
            public static final String WAIT_CARD_TIMEOUT = "wait_card_timeout";     /** Integer 接收刷卡的等待时间，单位为毫秒 */
            /**
             * 只有 SCAN_TYPE_SCAN/ SCAN_TYPE_QRCODE 二选一
             * @see CollectionReq#SCAN_TYPE_SCAN
             * @see CollectionReq#SCAN_TYPE_QRCODE
             */
            public static final String SCAN_TYPE = "scan_type";                     /** string */
        }

        public static final class Response {
            /**
             * Besides these three, which BaseResponse reads, each key below holds a JSON string
             * that one response class parses with Gson.
             */
            public static final String RESULT_CODE = "ret";                     /** int */
            public static final String ERROR_MSG = "error_msg";                 /** string */
            public static final String FUNC_TYPE = "func_type";                 /** int */
            public static final String PAY_RESULT = "pay_result";               /** string*/

            public static final String REFUND_RESULT = "refund_result";         /** string */
            public static final String TRANSACTION_LIST = "trans_list";         /** string */
            public static final String TRANSACTION = "transaction";             /** string */

            /**
             * Read only by the deprecated GetChannelConfigResp.
             */
            public static final String TRANS_CHANNEL = "transaction_channel";   /** string */

            public static final String SETTLE_RESULT = "settle_result";         /** string */
            public static final String ADJUST_RESULT = "adjust_result";         /** string */
            public static final String USER_CONFIG = "user_config";             /** string */
        }
    }

}
