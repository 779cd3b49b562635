/*
 * Saves the device's push token together with its PushType in the MMKV store "mmkv-push" and reads
 * them back. The type is stored as its int value and turned back into a PushType when read.
 */
package com.selmetix.imlib.db.manager;

import com.tencent.mmkv.MMKV;
import com.selmetix.imlib.bean.PushType;

public class PushManager {
    public static final String PUSH = "mmkv-push";
    public static final String TOKEN = "token";
    public static final String TYPE = "type";

    public static void saveToken(String token, PushType type) {
        MMKV mmkv = MMKV.mmkvWithID(PUSH);
        mmkv.encode(TOKEN, token);
        // Both values are written in the same call, so the token and its type stay paired.
        mmkv.encode(TYPE, type.getTypeValue());
    }

    public static String getToken() {
        MMKV mmkv = MMKV.mmkvWithID(PUSH);
        return mmkv.decodeString(TOKEN, "");
    }

    public static PushType getTokenType() {
        MMKV mmkv = MMKV.mmkvWithID(PUSH);
        // A type never saved reads as 0, which goes through PushType.getEnumType like any stored
        // value.
        int typeIndex = mmkv.decodeInt(TYPE, 0);
        return PushType.getEnumType(typeIndex);
    }
}
