/*
 * The app's round check box: a CheckBox whose checked state the layouts bind both ways, through the
 * static adapters below (the data-binding classes call them by name).
 */
package com.selmetix.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.InverseBindingListener;

public class WindCheckBox extends AppCompatCheckBox {

    public WindCheckBox(Context context) {
        super(context);
    }

    public WindCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the state; animate is kept for the callers, the state itself changes at once. */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }

    public static void setChecked(WindCheckBox view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    public static void setCheckedState(WindCheckBox view, boolean checked) {
        setChecked(view, checked);
    }

    public static boolean getChecked(WindCheckBox view) {
        return view.isChecked();
    }

    public static boolean getCheckedState(WindCheckBox view) {
        return view.isChecked();
    }

    public static boolean isChecked(WindCheckBox view) {
        return view.isChecked();
    }

    /** Tells the binding each change of the state, so it can write it back to the view model. */
    public static void setCheckedListener(WindCheckBox view, final InverseBindingListener listener) {
        if (listener == null) {
            view.setOnCheckedChangeListener(null);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.onChange();
                }
            });
        }
    }

    public static void setCheckedStateListener(WindCheckBox view, InverseBindingListener listener) {
        setCheckedListener(view, listener);
    }

    public static void setCheckedAttrChanged(WindCheckBox view, InverseBindingListener listener) {
        setCheckedListener(view, listener);
    }

    public static void setCheckedChangeListener(WindCheckBox view, InverseBindingListener listener) {
        setCheckedListener(view, listener);
    }
}
