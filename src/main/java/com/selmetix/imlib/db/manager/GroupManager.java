/*
 * Remembers, for each signed-in account and each group, whether a group's announcement flag is
 * set. The flags live in an MMKV store whose id includes the account's user id.
 */
package com.selmetix.imlib.db.manager;

import com.tencent.mmkv.MMKV;

import app.session.AccountStore;

public class GroupManager {
    public static final String GROUP_POST_SHOW_KEY = "group_post_show";

    /**
     * The store id is rebuilt on every call, so after an account switch the same group id reads
     * that account's own flags.
     */
    private static String mmkvId() {
        return "group_manager_" + AccountStore.getUserId();
    }

    public static void announcementShow(long groupId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId());
        // The key joins the prefix and the id with no separator; for example, group 42 gives
        // "group_post_show42".
        mmkv.encode(GROUP_POST_SHOW_KEY + groupId, true);
    }

    public static void announcementDismiss(long groupId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId());
        mmkv.encode(GROUP_POST_SHOW_KEY + groupId, false);
    }

    public static boolean isAnnouncementShow(long groupId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId());
        return mmkv.decodeBool(GROUP_POST_SHOW_KEY + groupId, false);
    }
}
