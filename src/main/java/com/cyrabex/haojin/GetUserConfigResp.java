package com.cyrabex.haojin;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.UserConfig;

import java.lang.reflect.Type;

public final class GetUserConfigResp extends BaseResponse {
    private UserConfig mUserConfig;

    /**
     * Null when USER_CONFIG is missing from the response bundle.
     */
    @Nullable
    public UserConfig getUserConfig() {
        return mUserConfig;
    }

    @Override
    public void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        String str = bundle.getString(ParamKeyDefine.Response.USER_CONFIG);
        Gson gson = new Gson();
        // The TypeToken of a plain class is the same as passing UserConfig.class.
        Type type = new TypeToken<UserConfig>() {}.getType();
        mUserConfig = gson.fromJson(str, type);
    }
}
