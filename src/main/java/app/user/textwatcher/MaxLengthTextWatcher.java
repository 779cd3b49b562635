/*
 * Rejects any edit to an EditText that starts with "0" or has more characters than maxValue
 * written in decimal. It does so by restoring the text captured just before the edit and putting
 * the cursor at the end.
 */
package app.user.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入最大值校验
 *
 */
public class MaxLengthTextWatcher implements TextWatcher {
    public EditText editText;
    public String previousText;
    public long maxValue;

    public MaxLengthTextWatcher(EditText v, long l) {
        editText = v;
        maxValue = l;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Saves the text as it was before the edit, so a rejected change can be undone.
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (text.startsWith("0")) {
            editText.setText(previousText);
            editText.setSelection(editText.length());
            return;
        }
        // Compares digit counts, not values. With maxValue 5000 the limit is 4 characters, so a
        // fifth digit is reverted.
        if (text.length() > String.valueOf(maxValue).length()) {
            editText.setText(previousText);
            editText.setSelection(editText.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
