/*
 * A plain stand-in for the payment app, not that app. The payment app is a host program that
 * cannot be had here, so under Robolectric this class plays its part: it registers an activity
 * that handles the SDK's intent, and answers each request the SDK started from the records it
 * keeps in memory, the way the real app's setResult and finish would.
 */
package paymentapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine.Request;
import com.cyrabex.haojin.Config.ParamKeyDefine.Response;
import com.cyrabex.haojin.Config.ResponseCode;
import com.cyrabex.haojin.Config.TradeStatusCode;
import com.cyrabex.haojin.model.SettleData;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PaymentApp {
    /** The scheme and host of the intent data that the payment screen handles. */
    private static final String SCHEME = "nearmcht";
    private static final String HOST = "extra-view-collection-service";
    private static final String CARD = "card";
    private static final String PREAUTH = "preauth";
    private static final int CURRENCY = 156;

    /** The func types that name an order by qf_order_id. */
    private static final List<Integer> ORDER_FUNCS = Arrays.asList(FuncType.REFUND,
            FuncType.GET_TRANS_DETAIL, FuncType.CARD_ADJUST, FuncType.PREAUTH_TRANS_DETAIL,
            FuncType.PREAUTH_TRANS_CANCEL, FuncType.PREAUTH_TRANS_DEDUCT, FuncType.RECEIPT_REPRINT);

    private final Activity caller;
    private final Map<String, Trade> trades = new LinkedHashMap<>();
    private final List<Map<String, String>> channels = new ArrayList<>();
    private final Gson gson = new Gson();

    /** A trade as this app records it; Gson writes its fields as the response JSON. */
    private static final class Trade {
        String qfOrderId;
        String outTradeNo;
        long amt;
        String channel;
        int status;
        String transTime;
        /** The amount its refund gave back, in fen; kept out of the JSON. */
        transient long refunded;
    }

    private PaymentApp(Activity caller) {
        this.caller = caller;
        addChannel(CARD, "Bank card");
        addChannel("wechat", "WeChat Pay");
        addChannel("alipay", "Alipay");
    }

    /**
     * Registers, in the caller's package manager, an activity of package appId that handles the
     * SDK's intent.
     */
    public static PaymentApp install(Activity caller, String appId) {
        ComponentName payScreen = new ComponentName(appId, appId + ".PayManagerActivity");
        ShadowPackageManager pm = shadowOf(caller.getPackageManager());
        pm.addActivityIfNotPresent(payScreen);
        IntentFilter filter = new IntentFilter();
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(SCHEME);
        filter.addDataAuthority(HOST, null);
        pm.addIntentFilterForActivity(payScreen, filter);
        return new PaymentApp(caller);
    }

    /** Answers the request that the caller started last and hands the answer to its onActivityResult. */
    public void reply() {
        IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Intent answer = answer(started.intent.getExtras());
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, answer);
    }

    private Intent answer(Bundle req) {
        int funcType = req.getInt(Request.FUNC_TYPE, -1);
        Intent out = new Intent();
        out.putExtra(Response.FUNC_TYPE, funcType);
        Trade order = trades.get(req.getString(Request.QF_ORDER_ID));
        if (ORDER_FUNCS.contains(funcType) && order == null) {
            return result(out, ResponseCode.ORDER_NOT_EXIST, "order not exist");
        }
        switch (funcType) {
            case FuncType.COLLECTION:
                out.putExtra(Response.PAY_RESULT, gson.toJson(collect(req)));
                break;
            case FuncType.REFUND:
                String amount = req.getString(Request.REFUND_AMOUNT);
                order.refunded = amount == null ? order.amt : Long.parseLong(amount);
                order.status = order.refunded < order.amt
                        ? TradeStatusCode.TRADE_REFUND_PARTIAL : TradeStatusCode.TRADE_REFUND;
                out.putExtra(Response.REFUND_RESULT, gson.toJson(order));
                break;
            case FuncType.GET_TRANS_LIST:
                out.putExtra(Response.TRANSACTION_LIST, gson.toJson(list(req)));
                break;
            case FuncType.CHECK_TRANS_SUM:
            case FuncType.RECEIPT_REPRINT:
                break;
            case FuncType.GET_PAY_CHANNEL_CONFIG:
                out.putExtra(Response.TRANS_CHANNEL, gson.toJson(channels));
                break;
            case FuncType.GET_USER_CONFIG:
                Map<String, Object> userConfig = new LinkedHashMap<>();
                userConfig.put("currency", CURRENCY);
                userConfig.put("transChannels", channels);
                out.putExtra(Response.USER_CONFIG, gson.toJson(userConfig));
                break;
            case FuncType.CARD_SETTLE:
                out.putExtra(Response.SETTLE_RESULT, gson.toJson(Collections.singletonList(settle())));
                break;
            case FuncType.CARD_ADJUST:
                out.putExtra(Response.ADJUST_RESULT, gson.toJson(order));
                break;
            case FuncType.PREAUTH_TRANS_LIST:
                List<Trade> preAuths = new ArrayList<>();
                for (Trade t : trades.values()) {
                    if (t.status >= TradeStatusCode.PRE_AUTH_FROZEN) {
                        preAuths.add(t);
                    }
                }
                out.putExtra(Response.TRANSACTION_LIST, gson.toJson(preAuths));
                break;
            case FuncType.PREAUTH_TRANS_CANCEL:
            case FuncType.PREAUTH_TRANS_DEDUCT:
                order.status = funcType == FuncType.PREAUTH_TRANS_CANCEL
                        ? TradeStatusCode.PRE_AUTH_UNFROZEN : TradeStatusCode.PRE_AUTH_COMPLETED;
                // falls through: both answer the order like a detail request
            case FuncType.GET_TRANS_DETAIL:
            case FuncType.PREAUTH_TRANS_DETAIL:
                out.putExtra(Response.TRANSACTION, gson.toJson(order));
                break;
            default:
                return result(out, ResponseCode.UNKNOWN_API_INVOKE, "unknown func_type " + funcType);
        }
        return result(out, ResponseCode.SUCCESS, "");
    }

    private static Intent result(Intent out, int ret, String errorMsg) {
        out.putExtra(Response.RESULT_CODE, ret);
        out.putExtra(Response.ERROR_MSG, errorMsg);
        return out;
    }

    private Trade collect(Bundle req) {
        Trade t = new Trade();
        t.qfOrderId = String.format(Locale.ROOT, "%08d", trades.size() + 1);
        t.outTradeNo = req.getString(Request.OUT_TRADE_NO);
        t.amt = req.getLong(Request.AMT);
        String payMethod = req.getString(Request.PAY_METHOD);
        boolean preAuth = PREAUTH.equals(payMethod);
        t.channel = payMethod == null || preAuth ? CARD : payMethod;
        t.status = preAuth ? TradeStatusCode.PRE_AUTH_FROZEN : TradeStatusCode.SUCCESS;
        t.transTime = now();
        trades.put(t.qfOrderId, t);
        return t;
    }

    /** Its trades of the requested channels (comma-separated; all when none), one page of them. */
    private List<Trade> list(Bundle req) {
        String wanted = req.getString(Request.TRANS_CHANNELS);
        List<Trade> found = new ArrayList<>();
        for (Trade t : trades.values()) {
            if (wanted == null || Arrays.asList(wanted.split("\\s*,\\s*")).contains(t.channel)) {
                found.add(t);
            }
        }
        int size = req.getInt(Request.PAGE_SIZE, 10);
        int from = Math.min(found.size(), (req.getInt(Request.PAGE_NUM, 1) - 1) * size);
        return found.subList(from, Math.min(found.size(), from + size));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private void addChannel(String id, String name) {
        Map<String, String> channel = new LinkedHashMap<>();
        channel.put("id", id);
        channel.put("name", name);
        channels.add(channel);
    }

    /** Sums its card sales and card refunds; pre-authorisations are not sales. */
    private SettleData settle() {
        long saleAmt = 0, saleCount = 0, refundAmt = 0, refundCount = 0;
        for (Trade t : trades.values()) {
            if (!CARD.equals(t.channel) || t.status >= TradeStatusCode.PRE_AUTH_FROZEN) {
                continue;
            }
            saleAmt += t.amt;
            saleCount++;
            if (t.refunded > 0) {
                refundAmt += t.refunded;
                refundCount++;
            }
        }
        SettleData data = new SettleData();
        data.setSaleAmt(String.valueOf(saleAmt));
        data.setSaleCount(saleCount);
        data.setRefundAmt(String.valueOf(refundAmt));
        data.setRefundCount(refundCount);
        data.setTransTime(now());
        return data;
    }
}
