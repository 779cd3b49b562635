/*
 * Input of a six-digit SMS code: digits only, at most six. Each change goes to the listener, and the
 * sixth digit completes the code.
 */
package com.selmetix.kit.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class WindCodeInputView extends AppCompatEditText {

    /**
     * Used by both the length filter and the completion check, so changing it moves where input
     * stops and when onCodeComplete fires.
     */
    public static final int CODE_LENGTH = 6;

    public interface OnCodeInputListener {
        void onCodeChanged(String code);

        void onCodeComplete(String code);
    }

    /**
     * Null until setOnWindCodeInputContentListener is called; changes made before then are not
     * reported later.
     */
    private OnCodeInputListener listener;

    public WindCodeInputView(Context context) {
        this(context, null);
    }

    public WindCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so a maxLength given in the layout XML is
        // dropped here.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String code = s.toString();
                listener.onCodeChanged(code);
                // Fires each time the text reaches six characters, for example after deleting one
                // digit and typing it back, and always after onCodeChanged for the same text.
                if (code.length() == CODE_LENGTH) {
                    listener.onCodeComplete(code);
                }
            }
        });
    }

    public void setOnWindCodeInputContentListener(OnCodeInputListener listener) {
        this.listener = listener;
    }
}
