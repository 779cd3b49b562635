/*
 * Input of a six-digit numeric password (pay password): the digits are hidden, and the sixth one
 * hands the password to the callback.
 */
package com.selmetix.kit.ui.widget.password;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A vertical LinearLayout that holds one numeric edit field. Subclasses add their own views around
 * it; for example, KitPasswordInputMiniView inserts its tips at index 0, above the field.
 */
public class KitBasePasswordInputView extends LinearLayout {

    public static final int PASSWORD_LENGTH = 6;

    public interface NumberCodeCallback {
        void onResult(String number);
    }

    /**
     * Public, so callers can read, clear or focus the field directly. The callback fires only from
     * text changes, never from those calls alone.
     */
    public final AppCompatEditText input;
    private NumberCodeCallback callback;

    public KitBasePasswordInputView(Context context) {
        this(context, null);
    }

    public KitBasePasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        input = new AppCompatEditText(context);
        // The number class with the password variation asks for a digit keypad and masks what is
        // typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter cuts typed or pasted text at PASSWORD_LENGTH, so the watcher below
        // never sees more than six characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the text reaches exactly six characters. For example, deleting
                // the sixth digit and typing another reports again. With no callback set, a full
                // entry is dropped.
                if (s.length() == PASSWORD_LENGTH && callback != null) {
                    callback.onResult(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * May be set, replaced or set to null at any time. Only entries completed after the call reach
     * the new callback.
     */
    public void setNumberCodeCallback(NumberCodeCallback callback) {
        this.callback = callback;
    }
}
