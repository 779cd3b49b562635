package app.session;

import com.tencent.mmkv.MMKV;

public class AccountStore {
    public static void saveSession(String token,long userId){
        MMKV kv = MMKV.d("WIND_IM_LIB");
        kv.b("token",token);
        kv.b("userId",userId);
    }

    public static String getAccount(){
        MMKV kv = MMKV.d("WIND_IM_LIB");
        return kv.a("account","");
    }

    public static String getPassword() {
        MMKV kv = MMKV.d("WIND_IM_LIB");
        return kv.a("password","");
    }

    public static String getToken(){
        return MMKV.d("WIND_IM_LIB").b("token");
    }

    public static long getUserId(){
        MMKV kv = MMKV.d("WIND_IM_LIB");
        return kv.a("userId",0L);
    }

    public static void clearSession(){
        MMKV kv = MMKV.d("WIND_IM_LIB");
        kv.b("password","");
        kv.b("token","");
    }

    public static void saveAccount(String account) {
        MMKV kv = MMKV.d("WIND_IM_LIB");
        kv.b("account",account);
    }
}
