/*
 * Builds and shows a dialog asking the user to enable notifications. Its button opens the system
 * notification settings for this app, or the general settings screen as a fallback, and then
 * closes the dialog. The caller gets the already-shown dialog back and receives the return from
 * settings through onActivityResult with request code 9900.
 */
package app.login.push;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.bumptech.glide.Glide;
import com.jm.wind.R;

public class PushPermissionDialog {
    public static MaterialDialog createPushPermissionDialog(final Activity activity) {
        final MaterialDialog materialDialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        DialogCustomViewExtKt.customView(materialDialog, Integer.valueOf(R.layout.kit_login_dialog_push_switch_tips), null, true, true, false, true);
        materialDialog.show();

        View customView = DialogCustomViewExtKt.getCustomView(materialDialog);
        ImageView topImage = customView.findViewById(R.id.kit_login_push_dialog_top_bg);
        // Glide loads the animated header image from the app's assets into the top image view.
        Glide.with(customView).load("file:///android_asset/ic_push_dialog_top_bg.gif").into(topImage);

        Button startConfig = (Button) customView.findViewById(R.id.kit_login_push_dialog_open);
        startConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationInfo appInfo = activity.getApplicationInfo();
                String pkg = activity.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                try {
                    if (Build.VERSION.SDK_INT >= 21) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                        // On API 21 and later, the per-app notification screen gets the package
                        // and uid under both the standard extra keys and the plain "app_package"
                        // and "app_uid" keys; the uid goes in as an int.
                        intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                        intent.putExtra("app_package", pkg);
                        intent.putExtra("app_uid", uid);
                        activity.startActivityForResult(intent, 9900);
                    } else {
                        //一般直接跳转设置界面
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        activity.startActivityForResult(intent, 9900);
                    }
                } catch (Exception e) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    activity.startActivityForResult(intent, 9900);
                }
                // The dialog is dismissed after whichever screen was launched.
                materialDialog.dismiss();
            }
        });
        return materialDialog;
    }
}
