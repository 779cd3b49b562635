/*
 * Shows a two-button confirmation dialog. The Builder collects title, content, OK label, OK color,
 * gravity and boldness, and build copies them into a CommDialog. show inflates the custom layout
 * into a MaterialDialog that cannot be cancelled by back press or an outside touch, so only the OK
 * and cancel buttons close it. Each button dismisses the dialog first and then calls the matching
 * Callback method.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.selmetix.kit.R;

import app.ui.util.DensityUtils;

/**
 * @Description: 通用消息弹窗
 */
public class CommDialog {
    private String title;
    private String content;
    private String okText;
    private int okColor;
    private boolean bold;
    private int gravity;

    public void show(Context context, final Callback callback) {
        // With no context or no callback, show returns silently and nothing appears.
        if(context == null) return;
        if(callback == null) return;
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        Window window = dialog.getWindow();
        // Fixed 288dp width; the height wraps the content.
        window.setLayout(DensityUtils.dpToPx(288f), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog_bg);
        DialogCustomViewExtKt.customView(dialog, R.layout.wind_dialog_comm, null, true, true, false, true);
        dialog.cancelable(false);
        dialog.cancelOnTouchOutside(false);
        dialog.show();
        // The custom view is read after show, and its fields are filled in after the dialog is
        // already visible.
        View customView = DialogCustomViewExtKt.getCustomView(dialog);

        TextView contentText = customView.findViewById(R.id.wind_dialog_comm_content);
        TextView titleText = customView.findViewById(R.id.wind_dialog_comm_title);
        TextView cancelText = customView.findViewById(R.id.wind_dialog_comm_cancel);
        TextView okText = customView.findViewById(R.id.wind_dialog_comm_ok);

        contentText.setText(content);
        contentText.setGravity(gravity);
        contentText.getPaint().setFakeBoldText(bold);

        // A null or empty title hides the title row; the Builder's default of "" therefore shows
        // no title unless setTitle is called.
        if(TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
        }

        okText.setText(this.okText);

        // 0 means "unset" and falls back to kitColorPrimary. The resolved color is written back to
        // the field, so calling show again keeps it.
        if(okColor == 0) {
            okColor = context.getResources().getColor(R.color.kitColorPrimary);
        }
        okText.setTextColor(okColor);

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onOk();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
               callback.onCancel();
            }
        });
    }

    public static final class Builder {
        private String title = "";
        private String content;
        /**
         * Default OK label used when setOkText is not called.
         */
        private String okText = "完成";
        private int okColor = 0;
        /**
         * Default aligns the content text to the start edge, vertically centered.
         */
        private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        private boolean bold = false;


        public static Builder create() {
            return new Builder();
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public Builder setOkColor(int okColor) {
            this.okColor = okColor;
            return this;
        }

        public CommDialog build() {
            CommDialog dialog = new CommDialog();
            dialog.bold = bold;
            dialog.okColor = okColor;
            dialog.title = title;
            dialog.okText = okText;
            dialog.content = content;
            dialog.gravity = gravity;
            return dialog;
        }
    }

    public interface Callback {
        // 确定
        void onOk();
        // 取消
        void onCancel();
    }
}
