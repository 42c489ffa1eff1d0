/*
 * User config response: the JSON under the user_config key is parsed into one UserConfig after the
 * common fields.
 */
package com.cyrabex.haojin;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.UserConfig;

public final class GetUserConfigResp extends BaseResponse {
    private UserConfig mUserConfig;

    /**
     * Null before readFromBundle runs or when the bundle has no config string.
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
        mUserConfig = gson.fromJson(str, UserConfig.class);
    }
}
