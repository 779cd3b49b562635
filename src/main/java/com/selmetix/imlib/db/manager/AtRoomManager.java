/*
 * Keeps one true/false flag per room in the MMKV store "at_group", keyed by the room id as a
 * decimal string; a room never set reads as false.
 */
package com.selmetix.imlib.db.manager;

import com.tencent.mmkv.MMKV;

public class AtRoomManager {
    public static boolean isAit(long roomId) {
        MMKV mmkv = MMKV.mmkvWithID("at_group");
        return mmkv.decodeBool(String.valueOf(roomId), false);
    }

    public static void setRoomAit(long roomId) {
        MMKV mmkv = MMKV.mmkvWithID("at_group");
        mmkv.encode(String.valueOf(roomId), true);
    }

    public static void cancelRoomAit(long roomId) {
        MMKV mmkv = MMKV.mmkvWithID("at_group");
        // Writes false instead of removing the key, so isAit answers the same as for a room that
        // was never marked.
        mmkv.encode(String.valueOf(roomId), false);
    }
}
