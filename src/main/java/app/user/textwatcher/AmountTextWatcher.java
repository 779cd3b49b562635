/*
 * Keeps an EditText holding a decimal amount. A lone "." becomes "0.", more than two digits after
 * the point are refused, a leading zero must be followed by a point, and a whole number may have
 * no more characters than maxValue written in decimal. A refused edit restores the text saved in
 * beforeTextChanged.
 */
package app.user.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额校验
 *
 */
public class AmountTextWatcher implements TextWatcher {
    public EditText editText;
    public String previousText;
    public long maxValue;

    public AmountTextWatcher(EditText v, long l) {
        editText = v;
        maxValue = l;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        String first = text.trim().substring(0);
        // This matches only when the whole trimmed text is a single dot. It becomes "0." with the
        // cursor after the dot.
        if (first.equals(".")) {
            text = "0" + text;
            editText.setText(text);
            editText.setSelection(2);
        }
        if (text.contains(".")) {
            // Counts the characters after the point. For "12.345", 6 - 1 - 2 = 3, which is more
            // than 2, so the edit is reverted.
            int lenght = s.length() - 1 - text.indexOf(".");
            if (lenght > 2) {
                editText.setText(previousText);
                editText.setSelection(editText.length());
                return;
            }
        }
        // "05" is reverted, while "0" and "0.5" are kept.
        if (text.startsWith("0")
                && text.trim().length() > 1 && !text.substring(1, 2).equals(".")) {
            editText.setText(previousText);
            editText.setSelection(editText.length());
        } else {
            if (!text.contains(".")) {
                // The length limit applies only to text without a point. With maxValue 9999 the
                // limit is 4 characters, so "12345" is reverted.
                if (text.length() > String.valueOf(maxValue).length()) {
                    editText.setText(previousText);
                    editText.setSelection(editText.length());
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
