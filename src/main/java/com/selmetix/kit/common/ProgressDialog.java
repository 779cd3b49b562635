/*
 * Centre popup that shows a loading layout with an optional message and an endlessly spinning
 * icon. Callers may set the layout and the message before the views exist. The onCreate() override looks
 * the views up and then reruns refreshContent, so text set early still appears.
 */
package com.selmetix.kit.common;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.selmetix.kit.R;

public class ProgressDialog extends CenterPopupView {
    public ImageView iconView;
    public TextView titleView;
    public String message;

    public RotateAnimation spinAnimation;

    public ProgressDialog(@NonNull Context context) {
        super(context);
        popupInfo = new PopupInfo();
        popupInfo.popupType = PopupType.Center;
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = false;

        // A pivot at 0.5 of the view's own width and height spins the icon about its centre, and
        // 600 ms per 360° turn, linear and restarting forever, gives a constant-speed loop.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画
        spinAnimation.setDuration(600);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
    }

    public ProgressDialog setLayoutId(int layoutId) {
        this.bindLayoutId = layoutId;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        // A layout id of 0, the unset default, falls back to the bundled loading layout.
        return bindLayoutId == 0 ? R.layout._xpopup_center_impl_loading : bindLayoutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        iconView = findViewById(R.id.iv_progress);
        refreshContent();
    }

    public ProgressDialog setMessage(String s) {
        this.message = s;
        refreshContent();
        return this;
    }

    /**
     * A null message leaves the title view's visibility untouched, and the animation restarts on
     * every call.
     */
    public void refreshContent() {
        if (message != null) {
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(message);
            }
        }
        if (iconView != null) {
            iconView.startAnimation(spinAnimation);
        }
    }
}
