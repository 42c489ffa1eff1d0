/*
 * Runs each SDK job end to end under Robolectric: MerchantActivity sends the request through
 * doTrade, PaymentApp answers from the trades it keeps in memory, and parseResponse gives back the
 * typed response. JUnit makes a new instance for each test, and setUp builds a fresh shop and
 * payment app, so trades from one test never reach another. Config's fields are static, so the
 * tests that change them rely on restoreConfig to put them back. Order ids count up from 00000001
 * within each test.
 */
package com.cyrabex.haojin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.Config.ResponseCode;
import com.cyrabex.haojin.Config.TradeStatusCode;
import com.cyrabex.haojin.example.PayExample.MerchantActivity;
import com.cyrabex.haojin.model.Channel;
import com.cyrabex.haojin.model.SettleData;
import com.cyrabex.haojin.model.Transaction;
import com.cyrabex.haojin.model.UserConfig;
import com.cyrabex.haojin.preauth.PreAuthTransCancelReq;
import com.cyrabex.haojin.preauth.PreAuthTransCancelResp;
import com.cyrabex.haojin.preauth.PreAuthTransDeductReq;
import com.cyrabex.haojin.preauth.PreAuthTransDeductResp;
import com.cyrabex.haojin.preauth.PreAuthTransDetailReq;
import com.cyrabex.haojin.preauth.PreAuthTransDetailResp;
import com.cyrabex.haojin.preauth.PreAuthTransListReq;
import com.cyrabex.haojin.preauth.PreAuthTransListResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import paymentapp.PaymentApp;

/** Each job of the SDK as a merchant app runs it: doTrade, the payment app's answer, parseResponse. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest {
    /**
     * Read when the instance is built, before the test body runs, so restoreConfig can put back
     * the id the test started with.
     */
    private final String defaultAppId = Config.CYRABEX_APP_ID;
    private MerchantActivity shop;
    private PaymentApp paymentApp;

    @Before
    public void setUp() {
        // setup takes the activity through onCreate, so tradeApi exists before the first trade.
        shop = Robolectric.buildActivity(MerchantActivity.class).setup().get();
        // Registers a payment screen under the SDK's current target id, so doTrade finds an app
        // for its intent.
        paymentApp = PaymentApp.install(shop, Config.CYRABEX_APP_ID);
    }

    @After
    public void restoreConfig() {
        // These fields are static and live on across tests; without this, a test that moves the
        // target id or turns on debug would change the tests after it.
        Config.CYRABEX_APP_ID = defaultAppId;
        Config.Is_Debug = false;
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseResponse> T run(BaseRequest request) {
        // 0 means the payment app was started. reply answers that request, and the result is
        // whatever onActivityResult parsed. The cast is unchecked, so a wrong target type fails
        // only when the caller assigns the result.
        assertEquals(0, shop.trade(request));
        paymentApp.reply();
        return (T) shop.getLastResponse();
    }

    /**
     * A null pay method makes PaymentApp record a card trade, and "preauth" records a frozen
     * pre-authorisation on the card channel.
     */
    private Transaction pay(long amt, String payMethod) {
        CollectionReq pay = new CollectionReq(amt);
        pay.setPay_method(payMethod);
        CollectionResp resp = run(pay);
        return resp.getPayResult();
    }

    private Bundle nextRequestExtras() {
        // Peeks rather than takes, so the request stays queued for a later reply.
        return shadowOf(shop).peekNextStartedActivityForResult().intent.getExtras();
    }

    @Test
    public void collectionCarriesAmountAndOutTradeNoBack() {
        CollectionReq pay = new CollectionReq(1234);
        pay.setOut_trade_no("SHOP-1");
        pay.setScan_type(CollectionReq.SCAN_TYPE_QRCODE);
        pay.setWait_card_timeout(30000);
        CollectionResp resp = run(pay);

        assertTrue(resp.isSuccess());
        assertEquals(Config.FuncType.COLLECTION, resp.getFuncType());
        Transaction trans = resp.getPayResult();
        assertEquals(1234, trans.getAmt());
        assertEquals("SHOP-1", trans.getOutTradeNo());
        // No pay method was set, so the trade is recorded on the card channel.
        assertEquals("card", trans.getChannel());
        assertEquals(TradeStatusCode.SUCCESS, trans.getStatus());
        // When a pay method is set, it becomes the trade's channel.
        assertEquals("wechat", pay(100, "wechat").getChannel());
    }

    @Test
    public void refundIsFullOrPartial() {
        String full = pay(1000, "wechat").getQfOrderId();
        RefundResp resp = run(new RefundReq(full));
        assertEquals(full, resp.getRefundResult().getQfOrderId());
        assertEquals(TradeStatusCode.TRADE_REFUND, resp.getRefundResult().getStatus());

        RefundReq partial = new RefundReq(pay(1000, "wechat").getQfOrderId());
        // 300 of 1000 is less than the whole amount, so the status becomes partial rather than
        // full refund.
        partial.setRefund_amount("300");
        resp = run(partial);
        assertEquals(TradeStatusCode.TRADE_REFUND_PARTIAL, resp.getRefundResult().getStatus());

        // An unknown id is refused before any refund is recorded, and no refund JSON is sent, so
        // getRefundResult is null.
        resp = run(new RefundReq("no-such-order"));
        assertEquals(ResponseCode.ORDER_NOT_EXIST, resp.getRetCode());
        assertNull(resp.getRefundResult());
    }

    @Test
    public void cardRefund() {
        // A card refund is parsed into the same RefundResp type as a plain refund.
        RefundResp resp = run(new CardRefundReq(pay(500, null).getQfOrderId()));
        assertTrue(resp.isSuccess());
        assertEquals(TradeStatusCode.TRADE_REFUND, resp.getRefundResult().getStatus());
    }

    @Test
    public void transListFiltersByChannelAndPages() {
        pay(1, "wechat");
        pay(2, "alipay");
        pay(3, "wechat");
        pay(4, null);
        // The four trades have channels wechat, alipay, wechat and card; the filter keeps the
        // first three, and page 2 of size 2 starts at index 2, which leaves only the trade of
        // amount 3.
        GetTransListReq req = new GetTransListReq();
        req.setChannels("wechat,alipay");
        req.setPageSize(2);
        req.setPageNum(2);
        GetTransListResp resp = run(req);
        assertEquals(1, resp.getTransList().size());
        assertEquals(3, resp.getTransList().get(0).getAmt());

        // Only the fourth trade, made with no pay method, is on the card channel.
        GetTransListResp cards = run(new GetCardTransListReq());
        assertEquals(1, cards.getTransList().size());
        assertEquals("card", cards.getTransList().get(0).getChannel());
    }

    @Test
    public void transDetailByOrderId() {
        String orderId = pay(700, null).getQfOrderId();
        GetTransReq req = new GetTransReq(orderId);
        // The out trade number is sent too, but PaymentApp finds the order by its qf order id
        // alone.
        req.setOut_trade_no("SHOP-7");
        GetTransResp resp = run(req);
        assertEquals(700, resp.getTrans().getAmt());

        GetTransResp card = run(new GetCardTransReq(orderId));
        assertEquals(orderId, card.getTrans().getQfOrderId());
    }

    @Test
    public void checkTradeSum() {
        // PaymentApp answers this func type with only a result code, so the test checks just
        // success and the func type that comes back.
        CheckTradeSumResp resp = run(new CheckTradeSumReq());
        assertTrue(resp.isSuccess());
        assertEquals(Config.FuncType.CHECK_TRANS_SUM, resp.getFuncType());
    }

    @SuppressWarnings("deprecation")
    @Test
    public void channelAndUserConfig() {
        GetChannelConfigResp channels = run(new GetChannelConfigReq());
        List<String> ids = new ArrayList<>();
        for (Channel c : channels.getChannels()) {
            ids.add(c.getId());
        }
        // PaymentApp lists card, wechat and alipay, with card first.
        assertTrue(ids.contains("card"));

        // The user config carries the same channel list as the channel config, so the sizes and
        // first ids match; 156 is the currency PaymentApp sends.
        UserConfig config = ((GetUserConfigResp) run(new GetUserConfigReq())).getUserConfig();
        assertEquals(156, config.getCurrency());
        assertEquals(ids.size(), config.getTransChannels().size());
        assertEquals(ids.get(0), config.getTransChannels().get(0).getId());
    }

    @Test
    public void cardSettleSumsCardSalesAndRefunds() {
        // Card sales are 1000 and 250, so 2 sales come to 1250. The 400 refund on the first sale
        // counts once, and the wechat trade of 999 is left out.
        RefundReq refund = new RefundReq(pay(1000, null).getQfOrderId());
        refund.setRefund_amount("400");
        run(refund);
        pay(250, null);
        pay(999, "wechat");
        CardSettleResp resp = run(new CardSettleReq());
        SettleData data = resp.getSettleDataList().get(0);
        assertEquals(2, data.getSaleCount());
        assertEquals("1250", data.getSaleAmt());
        assertEquals(1, data.getRefundCount());
        assertEquals("400", data.getRefundAmt());
    }

    @Test
    public void cardAdjust() {
        String orderId = pay(800, null).getQfOrderId();
        // The adjust answer returns the order itself, so the ids match.
        CardAdjustResp resp = run(new CardAdjustReq(orderId));
        assertEquals(orderId, resp.getCardTrans().getQfOrderId());
    }

    @Test
    public void preAuthListDetailCancelAndDeduct() {
        // The plain card sale has no pre-auth status and stays out of the list; the two frozen
        // trades follow in creation order, so frozen comes first.
        pay(100, null);
        String frozen = pay(5000, "preauth").getQfOrderId();
        String other = pay(6000, "preauth").getQfOrderId();

        PreAuthTransListResp list = run(new PreAuthTransListReq());
        assertEquals(2, list.getTransList().size());
        assertEquals(frozen, list.getTransList().get(0).getQfOrderId());

        PreAuthTransDetailResp detail = run(new PreAuthTransDetailReq(frozen));
        assertEquals(TradeStatusCode.PRE_AUTH_FROZEN, detail.getTrans().getStatus());

        // Only frozen is unfrozen here; other stays frozen for the deduct below.
        PreAuthTransCancelResp cancel = run(new PreAuthTransCancelReq(frozen));
        assertEquals(Config.FuncType.PREAUTH_TRANS_CANCEL, cancel.getFuncType());
        assertEquals(TradeStatusCode.PRE_AUTH_UNFROZEN, cancel.getTrans().getStatus());

        PreAuthTransDeductResp deduct = run(new PreAuthTransDeductReq(other));
        assertEquals(Config.FuncType.PREAUTH_TRANS_DEDUCT, deduct.getFuncType());
        assertEquals(TradeStatusCode.PRE_AUTH_COMPLETED, deduct.getTrans().getStatus());
    }

    @Test
    public void receiptReprint() {
        ReceiptReprintResponse resp = run(new ReceiptReprintRequest(pay(100, null).getQfOrderId()));
        assertTrue(resp.isSuccess());
        // An unknown id is refused with ORDER_NOT_EXIST before the reprint case is reached.
        resp = run(new ReceiptReprintRequest("no-such-order"));
        assertEquals(ResponseCode.ORDER_NOT_EXIST, resp.getRetCode());
    }

    @Test
    public void targetAppIdChangesOnlyForANonEmptyId() {
        // The empty and null calls must leave the first id in place; the package check at the end
        // depends on it.
        Config.setTargetAppId("com.example.otherpay");
        Config.setTargetAppId("");
        Config.setTargetAppId(null);
        // no app of that id handles the intent yet
        assertEquals(ResponseCode.HAOJIN_NOT_INSTALL, shop.trade(new CheckTradeSumReq()));

        // Once an app under that id is installed, the start succeeds and the intent names its
        // package.
        PaymentApp.install(shop, "com.example.otherpay");
        assertEquals(0, shop.trade(new CheckTradeSumReq()));
        assertEquals("com.example.otherpay",
                shadowOf(shop).peekNextStartedActivityForResult().intent.getPackage());
    }

    @Test
    public void appIdIsSetOneOrTheCallersPackage() {
        CheckTradeSumReq named = new CheckTradeSumReq();
        // An app id set on the request is sent as it is; reply takes that request off the queue,
        // so the next peek sees the second one.
        named.setAppId("com.example.shop");
        shop.trade(named);
        assertEquals("com.example.shop", nextRequestExtras().getString(ParamKeyDefine.Request.APP_ID));
        paymentApp.reply();

        // With no app id set, the caller's package name is sent, along with the SDK version.
        shop.trade(new CheckTradeSumReq());
        Bundle extras = nextRequestExtras();
        assertEquals(shop.getPackageName(), extras.getString(ParamKeyDefine.Request.APP_ID));
        assertEquals(Config.SDK_VERSION, extras.getInt(ParamKeyDefine.Request.SDK_VERSION));
    }

    @Test
    public void debugLogsRequestAndResponse() {
        // restoreConfig turns debug back off after this test.
        Config.Is_Debug = true;
        run(new CheckTradeSumReq());
        // Exactly two lines, the request logged before the response.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TradeApiImplByActivity");
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.startsWith("the request params"));
        assertTrue(logs.get(1).msg.startsWith("the response params"));
    }

    @Test
    public void settleDataSurvivesAParcel() {
        SettleData data = new SettleData();
        data.setMerchantName("Shop");
        data.setSaleAmt("1250");
        data.setSaleCount(2);
        data.setRefundVoidCount(1);
        data.setSettleMsg("ok");
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the first byte written.
        parcel.setDataPosition(0);
        assertEquals(data, SettleData.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    /** A screen whose activity start fails, as when the payment app refuses the start. */
    public static class FailingStartActivity extends MerchantActivity {
        /**
         * Throwing here makes the start inside doTrade fail.
         */
        @Override
        public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
            throw new SecurityException("start refused");
        }
    }

    @Test
    public void startFailureGives109() {
        FailingStartActivity failing = Robolectric.buildActivity(FailingStartActivity.class).setup().get();
        // The app is installed, so the failure comes from the start itself and not from a missing
        // app.
        PaymentApp.install(failing, defaultAppId);
        assertEquals(ResponseCode.HAOJIN_START_FAIL, failing.trade(new CheckTradeSumReq()));
    }

    @Test
    public void parseResponseIgnoresWhatIsNotOurs() {
        ITradeAPI api = TradeApiFactory.createTradeApi(shop);
        // Request code 999 is accepted and gives a CheckTradeSumResp, while 998 is ignored with
        // null.
        Intent answer = new Intent().putExtra(ParamKeyDefine.Response.FUNC_TYPE, FuncType.CHECK_TRANS_SUM)
                .putExtra(ParamKeyDefine.Response.RESULT_CODE, ResponseCode.SUCCESS);
        assertTrue(api.parseResponse(999, Activity.RESULT_OK, answer) instanceof CheckTradeSumResp);
        assertNull(api.parseResponse(998, Activity.RESULT_OK, answer));
        // A null intent, a missing func type and the unknown func type 42 each give null.
        assertNull(api.parseResponse(999, Activity.RESULT_OK, null));
        assertNull(api.parseResponse(999, Activity.RESULT_OK,
                new Intent().putExtra(ParamKeyDefine.Response.RESULT_CODE, ResponseCode.SUCCESS)));
        assertNull(api.parseResponse(999, Activity.RESULT_OK, new Intent().putExtra(ParamKeyDefine.Response.FUNC_TYPE, 42)));

        // A known func type with no result code still gives a response, but with UNKNOWN and not
        // success.
        BaseResponse noRet = api.parseResponse(999, Activity.RESULT_OK,
                new Intent().putExtra(ParamKeyDefine.Response.FUNC_TYPE, FuncType.CHECK_TRANS_SUM));
        assertEquals(ResponseCode.UNKNOWN, noRet.getRetCode());
        assertFalse(noRet.isSuccess());
    }
}
