package com.cyrabex.haojin.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrabex.haojin.BaseRequest;
import com.cyrabex.haojin.BaseResponse;
import com.cyrabex.haojin.CollectionReq;
import com.cyrabex.haojin.CollectionResp;
import com.cyrabex.haojin.ITradeAPI;
import com.cyrabex.haojin.RefundReq;
import com.cyrabex.haojin.RefundResp;
import com.cyrabex.haojin.TradeApiFactory;
import com.cyrabex.haojin.model.Transaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import paymentapp.PaymentApp;

/**
 * The SDK's one short example: a merchant app takes a payment of 12.34 and refunds it. Robolectric
 * is the Android host and paymentapp.PaymentApp stands in for the payment app.
 * Run it with: mvn -B test -Dtest=PayExample
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

    /** The payment app's package id that the SDK aims at unless told otherwise. */
    private static final String DEFAULT_PAYMENT_APP = "in.haojin.nearbymerchant.oversea";

    /** A merchant app's screen: it starts a trade and reads the answer in onActivityResult. */
    public static class MerchantActivity extends Activity {
        /**
         * Set in onCreate, so trade and onActivityResult work only once the activity has been
         * created.
         */
        private ITradeAPI tradeApi;
        /**
         * Replaced by each answer; null before the first one and whenever parseResponse gives
         * null.
         */
        private BaseResponse lastResponse;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            tradeApi = TradeApiFactory.createTradeApi(this);
        }

        /** @return 0 when the payment app was started, else a Config.ResponseCode */
        public int trade(BaseRequest request) {
            return tradeApi.doTrade(request);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            lastResponse = tradeApi.parseResponse(requestCode, resultCode, data);
        }

        public BaseResponse getLastResponse() {
            return lastResponse;
        }
    }

    @Test
    public void payThenRefund() {
        // setup() drives the activity through onCreate, so tradeApi exists before the first trade.
        MerchantActivity shop = Robolectric.buildActivity(MerchantActivity.class).setup().get();
        // Registers a handler for the SDK's intent; without it doTrade returns HAOJIN_NOT_INSTALL
        // instead of 0.
        PaymentApp paymentApp = PaymentApp.install(shop, DEFAULT_PAYMENT_APP);

        // Amounts are in fen: 1234 is 12.34.
        CollectionReq pay = new CollectionReq(1234);
        pay.setOut_trade_no("SHOP-20261212-0001");
        System.out.println("doTrade: " + shop.trade(pay));
        // reply delivers onActivityResult before it returns, so the response can be read on the
        // next line.
        paymentApp.reply();
        CollectionResp paid = (CollectionResp) shop.getLastResponse();
        Transaction trans = paid.getPayResult();
        System.out.println("CollectionResp: ret=" + paid.getRetCode() + ", order=" + trans.getQfOrderId()
                + ", amt=" + trans.getAmt() + ", status=" + trans.getStatus());

        // No refund amount is set, so this refunds the whole order.
        shop.trade(new RefundReq(trans.getQfOrderId()));
        paymentApp.reply();
        RefundResp refunded = (RefundResp) shop.getLastResponse();
        System.out.println("RefundResp: ret=" + refunded.getRetCode() + ", " + refunded.getRefundResult());
    }
}
