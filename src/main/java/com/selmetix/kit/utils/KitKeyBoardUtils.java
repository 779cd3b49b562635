/*
 * Soft keyboard and clipboard helpers of the kit.
 */
package com.selmetix.kit.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selmetix.imlib.WindClient;

public class KitKeyBoardUtils {

    /**
     * Hides the keyboard for whatever window the view is attached to. The view need not hold
     * focus, but it must be attached, or there is no window token.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same as hideKeyboard(View), under a second spelling.
     */
    public static void hideKeyBoard(View view) {
        hideKeyboard(view);
    }

    /**
     * When nothing has focus, the decor view supplies the window token, so the keyboard is still
     * hidden.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    /**
     * Focus is requested first because the input method serves the focused view. SHOW_IMPLICIT
     * marks the request as one the user did not ask for explicitly.
     */
    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Lets the window resize for the soft keyboard, so its height can be read from the visible frame. */
    public static void init(Activity activity) {
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Receives the height computed by getKeyboardHeight, in pixels.
     */
    public interface OnKeyboardChangeListener {
        void onKeyboardChange(int height);
    }

    /** The keyboard's height: the part of the content view the visible frame leaves out. */
    public static int getKeyboardHeight(Activity activity) {
        View root = activity.getWindow().getDecorView();
        android.graphics.Rect frame = new android.graphics.Rect();
        root.getWindowVisibleDisplayFrame(frame);
        // Math.max keeps the result from going negative when the visible frame reaches below the
        // root view's bottom.
        return Math.max(0, root.getRootView().getHeight() - frame.bottom);
    }

    public static boolean isKeyboardShown(Activity activity) {
        // Counts the keyboard as shown only above a fifth of the display height. On a 2000-pixel
        // screen the threshold is 400, so a 350-pixel gap does not count and a 450-pixel one does.
        return getKeyboardHeight(activity) > activity.getResources().getDisplayMetrics().heightPixels / 5;
    }

    /**
     * The listener runs on every layout pass of the decor view, and nothing here removes it.
     * Calling this twice adds two listeners.
     */
    public static void setOnKeyboardChangeListener(Activity activity, OnKeyboardChangeListener listener) {
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1, so the first layout pass always reports, even a height of 0.
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                int height = getKeyboardHeight(activity);
                // Only changes are reported, so repeated layouts at the same height stay silent.
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onKeyboardChange(height);
                }
            }
        });
    }

    /**
     * Uses the library's global context, so no activity is needed. The clip label is always
     * "text".
     */
    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) WindClient.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
