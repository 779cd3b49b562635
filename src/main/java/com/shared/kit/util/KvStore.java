package com.shared.kit.util;

import com.tencent.mmkv.MMKV;

/**
 * Key-value settings of the app, kept in the MMKV store "WIND_IM_LIB" beside the session.
 */
public class KvStore {
    private static final KvStore INSTANCE = new KvStore();

    public static KvStore getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return MMKV.mmkvWithID("WIND_IM_LIB").decodeString(key, defaultValue);
    }
}
