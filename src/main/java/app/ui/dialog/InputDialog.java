/*
 * Shows a dialog with one text field and OK and cancel buttons. The Builder holds the context,
 * title, hint, initial text and default button labels, and build copies them into an InputDialog.
 * show does nothing unless a context was given through the Builder. It opens a MaterialDialog that
 * cannot be cancelled by back press or an outside touch, fills in the views, and wires both
 * buttons to hide the keyboard, dismiss, and then notify the InputCallback if one was passed.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.selmetix.kit.R;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import app.ui.util.DensityUtils;

/**
 * @Description: 输入弹窗
 */
public class InputDialog {
    private String title;
    private String hint;
    private String cancelText;
    private String okText;
    /**
     * Set only through Builder.setContext; show needs it to be non-null.
     */
    private Context context;
    private String inputText;

    public interface InputCallback {
        // 确定
        void onResult(String result);
        // 取消
        void onCancel();
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getHint() {
        return hint;
    }

    public String getOkText() {
        return okText;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public static final class Builder {
        private Context context;
        private String title;
        private String hint;
        /**
         * The Builder has no setters for the two labels, so every built dialog starts with these
         * defaults. To change them, call setOkText or setCancelText on the built dialog before
         * show.
         */
        private String okText = "确认";
        private String cancelText = "取消";
        private String inputText;

        public static Builder create() {
            return new Builder();
        }

        public Builder setInputText(String inputText) {
            this.inputText = inputText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public InputDialog build() {
            InputDialog inputDialog = new InputDialog();
            inputDialog.setTitle(title);
            inputDialog.setHint(hint);
            inputDialog.setOkText(okText);
            inputDialog.setCancelText(cancelText);
            inputDialog.context = context;
            inputDialog.setInputText(inputText);
            return inputDialog;
        }
    }

    public void show(InputCallback inputCallback) {
        // Without a context no dialog appears and the callback is never called.
        if(context == null) return;
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        DialogCustomViewExtKt.customView(dialog, R.layout.wind_dialog_input, null, false, true, false, false);
        dialog.cancelable(false);
        dialog.cancelOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        // The 288dp width with wrapped height is applied after show here, on the window of the
        // dialog already showing.
        window.setLayout(DensityUtils.dpToPx(288f), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog_bg);

        View customView = DialogCustomViewExtKt.getCustomView(dialog);

        TextView titleText = customView.findViewById(R.id.wind_dialog_input_title);
        TextView cancelText = customView.findViewById(R.id.wind_dialog_input_cancel);
        TextView okText = customView.findViewById(R.id.wind_dialog_input_ok);
        EditText inputEt = customView.findViewById(R.id.wind_dialog_input_et);

        titleText.setText(this.getTitle());
        inputEt.setHint(this.getHint());
        cancelText.setText(getCancelText());
        okText.setText(getOkText());
        inputEt.setText(this.inputText);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismissing, while the clicked view is still
                // attached to the dialog window.
                KitKeyBoardUtils.hideKeyboard(v);
                dialog.dismiss();
                // The text is read at tap time, so it includes the user's edits, and is an empty
                // string if the field was cleared.
                if (inputCallback != null) inputCallback.onResult(inputEt.getText().toString());
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KitKeyBoardUtils.hideKeyboard(v);
                dialog.dismiss();
                if (inputCallback != null) inputCallback.onCancel();
            }
        });
    }

}
