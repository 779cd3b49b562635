/*
 * Data binding adapter that attaches a checked-change listener to a SwitchCompat through the
 * checkedChangeListener attribute.
 */
package app.ui.binding2;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BindingAdapter;

public class SwitchBinding {

    @BindingAdapter(value = "checkedChangeListener")
    public static void bindCheckedListener(SwitchCompat switchBtn, CompoundButton.OnCheckedChangeListener listener) {
        switchBtn.setOnCheckedChangeListener(listener);
    }


}
