/*
 * Reads and writes app-wide chat settings, all held in one MMKV store named by COMM_KEY with one
 * key per setting. Each getter gives its own default for a key never written: push is on,
 * audio-ears and auto-play are off, and the background path is empty.
 */
package com.selmetix.imlib.db.manager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

public class CommSettingManager {
    public static final String COMM_KEY = "comm_setting";
    public static final String PUSH_KEY = "push";
    public static final String MESSAGE_BACKGROUND = "message_background";
    public static final String AUDIO_EARS = "audio_ears";
    public static final String AUTO_PLAY = "auto_play";

    public static boolean getAudioEars() {
        MMKV mmkv = MMKV.mmkvWithID(COMM_KEY);
        return mmkv.decodeBool(AUDIO_EARS, false);
    }

    public static void setAudioEars(boolean isOpen) {
        MMKV mmkv = MMKV.mmkvWithID(COMM_KEY);
        mmkv.encode(AUDIO_EARS, isOpen);
    }

    /**
     * Reads the same AUTO_PLAY key that putVideoPlayInGSM writes, so the two methods form one
     * setting despite their different names.
     */
    public static boolean getVideoPlayAuto() {
        MMKV mmkv = MMKV.mmkvWithID(COMM_KEY);
        return mmkv.decodeBool(AUTO_PLAY, false);
    }

    public static void putVideoPlayInGSM(boolean isPlay) {
        MMKV mmkv = MMKV.mmkvWithID(COMM_KEY);
        mmkv.encode(AUTO_PLAY, isPlay);
    }

    public static boolean getPushEnable() {
        MMKV mmkv = MMKV.mmkvWithID(COMM_KEY);
        return mmkv.decodeBool(PUSH_KEY, true);
    }

    public static void putPushEnable(boolean enable) {
        MMKV mmkv = MMKV.mmkvWithID(COMM_KEY);
        mmkv.encode(PUSH_KEY, enable);
        // Posts only after the write, so an observer of "push_enable" that calls getPushEnable
        // sees the new value. In this class, no other setter notifies anyone.
        LiveEventBus.get("push_enable", Boolean.class).post(enable);
    }

    public static String getMessageBackground() {
        MMKV mmkv = MMKV.mmkvWithID(COMM_KEY);
        // Gives "" rather than null when no background was stored, so callers can test for
        // emptiness instead of null.
        return mmkv.decodeString(MESSAGE_BACKGROUND, "");
    }

    public static void putMessageBackground(String path) {
        MMKV mmkv = MMKV.mmkvWithID(COMM_KEY);
        mmkv.encode(MESSAGE_BACKGROUND, path);
    }
}
