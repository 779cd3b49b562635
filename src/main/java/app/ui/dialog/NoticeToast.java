/*
 * Shows a new-message notice as a custom toast at the top of the screen, with avatar, title and
 * styled content. A single static Toast is kept, and each call cancels the previous one before
 * building a new one, so only the latest notice is visible. The three-argument show uses
 * WindClient's context and a long duration.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.binding2.ImageBinding;

import com.selmetix.imlib.WindClient;
import com.selmetix.kit.R;

/**
 * 新消息弹出提醒
 */
public class NoticeToast {

    private static Toast toast;

    public static void show(String avatar, String title,SpannableStringBuilder content) {
        show(WindClient.getContext(), avatar, title, content, Toast.LENGTH_LONG);
    }


    @SuppressLint("SupportAnnotationUsage")
    public static void show(Context context,String avatarUrl, String title,SpannableStringBuilder content, int duration) {
        // Cancelling first stops an older notice from staying on screen behind the new one.
        if ( toast == null){
            toast =new Toast(context) ;
        }else{
            toast.cancel();
            toast = null;
            toast =new Toast(context) ;//替换前一个toast
        }
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.kit_toast_message_notice_layout, null);
        ImageView toastImg =  layout.findViewById(R.id.toast_avatar);
        TextView toastTitle = (TextView) layout.findViewById(R.id.toast_title);
        TextView toastContent = (TextView) layout.findViewById(R.id.toast_content);
        toastTitle.setText(title);
        toastContent.setText(content);
        // The listener does nothing, but registering it makes the layout clickable.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ImageBinding.loadAvatarUrl(toastImg,avatarUrl);
        setBackground(layout, resolveDrawable(context, R.mipmap.ic_kit_message_notice_bg));

        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setView(layout);
        toast.setDuration(duration);
        toast.show();
    }

    public static final void setBackground(View view, Drawable drawable){
        // View.setBackground exists from API 16; older versions use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }

    }

    public static final Drawable resolveDrawable(Context context, int id) {
        Drawable drawable;
        // Context.getDrawable exists from API 21; older versions go through Resources.
        if (Build.VERSION.SDK_INT >= 21) {
            drawable = context.getDrawable(id);
        } else {
            Resources resources = context.getResources();
            drawable = resources.getDrawable(id);
        }
        return drawable;
    }

}
