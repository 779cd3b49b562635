/*
 * Keeps one live Activity per simple class name in a static map so other code can finish a screen
 * by name, or finish every screen but one. getInstance must run before any instance method,
 * because it also creates the map lazily. Adding an activity whose class name is already present
 * replaces the earlier entry.
 */
package app.ui.dialog;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 文件描述：Activity管理
 *
 */
public class ActivityStack {
    private static ActivityStack instance;
    private static Map<String, Activity> activities;

    public static ActivityStack getInstance() {
        if (null == instance) {
            instance = new ActivityStack();
        }
        if(activities == null) {
            activities = new HashMap<>();
        }
        return instance;
    }

    public void addActivity(Activity activity){
        activities.put(activity.getClass().getSimpleName(),activity);
    }

    public void finishActivityByName(String className) {
        if(activities.containsKey(className)) {
            activities.get(className).finish();
        }
    }

    public static Map<String, Activity> getActivities() {
        return activities;
    }

    public void removeActivity(Activity activity) {
        // Removes the entry only when it is this exact instance, so destroying an older activity
        // does not drop a newer one of the same class registered after it.
        if (activities.get(activity.getClass().getSimpleName()) == activity) {
            activities.remove(activity.getClass().getSimpleName());
        }
    }

    public void finishOthers(String activityName) {
        for(String key:activities.keySet()) {
            if(!key.equals(activityName)) {
                activities.get(key).finish();
            }
        }
    }
}
