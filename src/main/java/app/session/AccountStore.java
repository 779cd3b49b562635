/*
 * Static access to the session values kept in the MMKV store with id WIND_IM_LIB, which is
 * reopened by id on every call. saveLogin, getLoginId, getCurrentUid and getCurrentUserId simply
 * forward to saveSession and getUserId.
 */
package app.session;

import com.tencent.mmkv.MMKV;

public class AccountStore {
    public static void saveSession(String token,long userId){
        MMKV kv = MMKV.mmkvWithID("WIND_IM_LIB");
        kv.encode("token",token);
        kv.encode("userId",userId);
    }

    public static String getAccount(){
        MMKV kv = MMKV.mmkvWithID("WIND_IM_LIB");
        return kv.decodeString("account","");
    }

    public static String getPassword() {
        MMKV kv = MMKV.mmkvWithID("WIND_IM_LIB");
        return kv.decodeString("password","");
    }

    /**
     * Unlike the other string getters, this one passes no default value.
     */
    public static String getToken(){
        return MMKV.mmkvWithID("WIND_IM_LIB").decodeString("token");
    }

    public static long getUserId(){
        MMKV kv = MMKV.mmkvWithID("WIND_IM_LIB");
        // Returns 0 when no user id has been saved.
        return kv.decodeLong("userId",0L);
    }

    public static void clearSession(){
        MMKV kv = MMKV.mmkvWithID("WIND_IM_LIB");
        // Only the password and the token are blanked; the user id and the account stay stored.
        kv.encode("password","");
        kv.encode("token","");
    }

    public static void saveAccount(String account) {
        MMKV kv = MMKV.mmkvWithID("WIND_IM_LIB");
        kv.encode("account",account);
    }

    public static void saveLogin(String token, long userId) {
        saveSession(token, userId);
    }

    public static long getLoginId() {
        return getUserId();
    }

    public static long getCurrentUid() {
        return getUserId();
    }

    public static long getCurrentUserId() {
        return getUserId();
    }

    public static String getChannel() {
        MMKV kv = MMKV.mmkvWithID("WIND_IM_LIB");
        return kv.decodeString("channel","");
    }
}
