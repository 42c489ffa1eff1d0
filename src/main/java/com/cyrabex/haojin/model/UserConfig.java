/*
 * Pairs a currency code with a list of channels. The getter returns a fresh copy, or an empty list
 * when none was given, so callers cannot change the stored list.
 */
package com.cyrabex.haojin.model;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserConfig {
    private int currency;
    private List<Channel> transChannels;

    public UserConfig(int currency, List<Channel> transChannels) {
        this.currency = currency;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getTransChannels.
        this.transChannels = transChannels;
    }

    public int getCurrency() {
        return currency;
    }

    @NonNull
    public List<Channel> getTransChannels() {
        if (transChannels == null)
            return Collections.emptyList();

        return new ArrayList<>(transChannels);
    }

    @NonNull
    @Override
    public String toString() {
        return "UserConfig{" +
                "currency=" + currency +
                ", transChannels=" + transChannels +
                '}';
    }
}
