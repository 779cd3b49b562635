/*
 * Builds and shows a centered sign-in prompt from a layout resource, then returns it already
 * visible to the caller. Its button closes the prompt and then routes to the sign-in screen
 * through ARouter, while the top close icon only cancels it.
 */
package kit.home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.evtaza.home.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class SignInDialog {

    public static MaterialDialog showSignInDialog(Context context) {

        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        DialogCustomViewExtKt.customView(dialog, Integer.valueOf(R.layout.kit_home_dialog_sign_in), null, true, true, false, true);
        dialog.show();
        // Window sizing is applied after show(), so the wrap-content size and center gravity are
        // set on the window the dialog has just displayed.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        View customView = DialogCustomViewExtKt.getCustomView(dialog);
        ((Button) customView.findViewById(R.id.kit_dialog_sign_in_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancelling first means the prompt is gone before the routed screen opens.
                dialog.cancel();

                ARouter.getInstance().build("/home/sign/in").navigation();
            }
        });

        ((ImageView) customView.findViewById(R.id.kit_dialog_sign_in_top_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        return dialog;
    }
}
