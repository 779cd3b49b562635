/*
 * Data binding adapter that switches an EditText between visible and masked password input and
 * then moves the cursor to the end of the existing text.
 */
package app.ui.binding2;

import android.text.InputType;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class PasswordVisibility {

    @BindingAdapter({"isPasswordVisible"})
    public static void setPasswordVisible(EditText editText, boolean isVisible) {
        if (isVisible) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Puts the cursor after the last character once the input type has changed.
        editText.setSelection(editText.getText().toString().length());
    }


}
