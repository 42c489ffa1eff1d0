/*
 * Factory that returns a new TradeApiImplByActivity for the given activity on each call.
 */
package com.cyrabex.haojin;

import android.app.Activity;

/**
 * 工厂类，创建 {@link ITradeAPI} 实现
 */
public final class TradeApiFactory {

    public static ITradeAPI createTradeApi(Activity activity) {
        return new TradeApiImplByActivity(activity);
    }
}
