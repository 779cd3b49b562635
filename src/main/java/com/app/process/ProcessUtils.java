/*
 * Finds which of the app's processes the code is running in by matching the current pid against
 * the running app processes, and runs the setup meant only for the main process.
 */
package com.app.process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.selmetix.imlib.WindClient;

import java.util.List;

/**
 * 进程工具：判断是否主进程，主进程的初始化
 */
public class ProcessUtils {

    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Null when the list is null or has no entry for this pid. isMainProcess then returns
        // false, because a string never equals null.
        return null;
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    /**
     * 只在主进程：打开数据库和连接
     */
    public static void initMainProcess(Context context) {
        // Only calls ensureInit on the shared client. Nothing here checks the process, so callers
        // must test isMainProcess first.
        WindClient.getInstance().ensureInit();
    }
}
