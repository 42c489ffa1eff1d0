/*
 * Deprecated response that parses the JSON array under the transaction_channel key into a list of
 * Channel objects after the common fields.
 */
package com.cyrabex.haojin;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.Channel;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @deprecated 使用{@link GetUserConfigResp}代替
 */@Deprecated
public final class GetChannelConfigResp extends BaseResponse{
    private List<Channel> channels;

    /**
     * 收款渠道配置
     */
    public List<Channel> getChannels(){
        return channels;
    }

    @Override
    public void readFromBundle(Bundle bundle) {
        super.readFromBundle(bundle);

        String channelsStr = bundle.getString(ParamKeyDefine.Response.TRANS_CHANNEL);
        Gson gson = new Gson();
        // The TypeToken keeps the List<Channel> element type for Gson; without the key, channels
        // stays null.
        Type type = new TypeToken<List<Channel>>() {}.getType();
        channels = gson.fromJson(channelsStr, type);
    }
}
