/*
 * Like-button image whose checked state is held in a field and mirrored into the view's selected
 * state and its tint. setChecked updates all three together. When animated and turning on, it
 * shrinks the icon to 60% and scales it back to full size over 300 ms. Turning off only switches
 * the colour.
 */
package com.evtaza.moments.widget.liked;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 点赞按钮：可勾选的图标，勾选时变色，带动画时缩放一下
 */
public class ShineButton extends AppCompatImageView {

    private static final int COLOR_NORMAL = Color.parseColor("#9E9E9E");
    private static final int COLOR_CHECKED = Color.parseColor("#E53935");

    /**
     * Only setChecked writes this field, so it always matches isSelected() and the tint.
     */
    private boolean checked;

    public ShineButton(Context context) {
        this(context, null);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorFilter(COLOR_NORMAL);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked, boolean anim) {
        this.checked = checked;
        setSelected(checked);
        setColorFilter(checked ? COLOR_CHECKED : COLOR_NORMAL);
        if (anim && checked) {
            setScaleX(0.6f);
            setScaleY(0.6f);
            animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }
}
