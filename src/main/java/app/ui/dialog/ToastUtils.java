/*
 * Builds custom top-of-screen toasts with an optional icon and a message. makeErrorToast and
 * makeSuccessToast only pick the icon and pass it to makeToast, which returns the toast without
 * showing it. showError and showSuccess use WindClient's context, a short duration and the icon,
 * and call show themselves. A single static Toast is shared across all of them, and each build
 * cancels the previous one so only the newest is visible.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetix.imlib.WindClient;
import com.selmetix.kit.R;

/**
 * Toast管理
 */
public class ToastUtils {

    private static Toast toast;
    /**
     * Dark gray text color used by both the error and success toasts.
     */
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#303030");

    public static void showError(String errorMessage){
        ToastUtils.makeErrorToast(WindClient.getContext(), errorMessage, Toast.LENGTH_SHORT, true).show();
    }

    public static void showSuccess(String successMessage) {
        ToastUtils.makeSuccessToast(WindClient.getContext(), successMessage, Toast.LENGTH_SHORT, true).show();
    }

    public  static Toast makeErrorToast(Context context, String message, int duration, boolean withIcon) {
        return ToastUtils.makeToast(context, message, resolveDrawable(context, R.mipmap.ic_toast_error), DEFAULT_TEXT_COLOR, duration, withIcon);
    }

    public static Toast makeSuccessToast(Context context, String message, int duration, boolean withIcon) {
        return ToastUtils.makeToast(context, message, resolveDrawable(context, R.mipmap.ic_kit_toast_success), DEFAULT_TEXT_COLOR, duration, withIcon);
    }

    public static Toast makeToast(Context context,String message, Drawable icon, int textColor, int duration, boolean withIcon) {
        // Cancelling first stops an older toast from lingering behind the new one.
        if ( toast == null){
            toast =new Toast(context) ;
        }else{
            toast.cancel();
            toast = null;
            toast =new Toast(context) ;//替换前一个toast
        }
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        ImageView toastImg =  layout.findViewById(R.id.toast_icon);
        TextView tv = (TextView) layout.findViewById(R.id.toast_text);
        ToastUtils.setBackground(layout, resolveDrawable(context, R.mipmap.ic_kit_toast_bg));
        if (withIcon) {
            // withIcon true requires a non-null icon; otherwise this throws before the toast is
            // configured. With withIcon false the icon view is hidden and icon may be null.
            if (icon == null) {
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            }
            // The icon is set as the ImageView's background, so it stretches to the view's bounds.
            setBackground(toastImg, icon);
        } else {
            toastImg.setVisibility(View.GONE);
        }
        tv.setTextColor(textColor);
        tv.setText(message);
        // Uses the platform's condensed sans-serif family at normal weight.
        tv.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setView(layout);
        toast.setDuration(duration);
        // Returned unshown, so callers of the make methods must call show.
        return toast;
    }

    public static final void setBackground(View view, Drawable drawable){
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }

    }

    public static final Drawable resolveDrawable(Context context, int id) {
        Drawable drawable;
        if (Build.VERSION.SDK_INT >= 21) {
            drawable = context.getDrawable(id);
        } else {
            Resources resources = context.getResources();
            drawable = resources.getDrawable(id);
        }
        return drawable;
    }

}
