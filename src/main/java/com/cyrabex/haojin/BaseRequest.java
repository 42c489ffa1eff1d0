/*
 * Base for requests: subclasses give a function-type code and add their own keys after calling
 * saveToBundle, which writes the SDK version, that code and the app id.
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * Cyrabex SDK发出的请求信息
 */
public abstract class BaseRequest {

    private static final int sdkVersion = Config.SDK_VERSION;
    /**保存该请求的是哪一个app*/
    private String appId;

    public abstract int getFuncType();

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 将请求信息保存到Bundle。
     * @param context  未设置 {@link #appId} 时，用其包名作为 appId
     *
     */
    public void saveToBundle(Context context, Bundle bundle){
        bundle.putInt(ParamKeyDefine.Request.SDK_VERSION, sdkVersion);
        bundle.putInt(ParamKeyDefine.Request.FUNC_TYPE, getFuncType());
        // A null or empty appId falls back to the package name, which is stored in the field and
        // reused by later saves.
        if(appId == null || appId.length() == 0){
            appId = context.getPackageName();
        }
        bundle.putString(ParamKeyDefine.Request.APP_ID, appId);
    }

}
