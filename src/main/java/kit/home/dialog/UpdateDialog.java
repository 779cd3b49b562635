/*
 * Shows an update prompt whose text and download link come from the update response, with
 * dismissal governed by its compel value. When compel equals 2 the prompt can be cancelled by back
 * press, an outside touch or the top close icon. For any other value all three are disabled and
 * the close icon is removed from the layout. The update button logs the response URL and opens it
 * in an ACTION_VIEW intent.
 */
package kit.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.evtaza.home.R;
import com.selmetix.imlib.api.response.ApiUpdateResponse;

import app.ui.util.DensityUtils;
import app.log.Logger;

public class UpdateDialog {

    public static MaterialDialog showUpdateDialog(final Context context, final ApiUpdateResponse response) {

        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());

        DialogCustomViewExtKt.customView(dialog, Integer.valueOf(R.layout.kit_home_dialog_update), null, true, true, false, true);
        // Compel is tested against 2 here and again for the close icon, so the cancel flags and
        // the icon's visibility agree only while all three checks use the same condition.
        dialog.setCancelable(response.getCompel() == 2);
        dialog.setCanceledOnTouchOutside(response.getCompel() == 2);
        dialog.show();
        dialog.getWindow().setLayout(DensityUtils.dp2px(context, 250), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        View customView = DialogCustomViewExtKt.getCustomView(dialog);

        TextView content = customView.findViewById(R.id.kit_dialog_update_content);
        content.setText(response.getContent());
        content.setMovementMethod(new ScrollingMovementMethod());

        Button btn = customView.findViewById(R.id.kit_dialog_update_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button never dismisses the dialog, so with any compel other than 2 the
                // prompt stays up after the link opens; only a RuntimeException, which includes
                // ActivityNotFoundException, is caught and logged.
                try {
                    Logger.log(response.getUrl());

                    Intent intent = new Intent();
                    Uri content_url = Uri.parse(response.getUrl());
                    intent.setData(content_url);
                    intent.setAction(Intent.ACTION_VIEW);
                    context.startActivity(intent);
                } catch (RuntimeException e) {
                    Logger.log(String.valueOf(e));
                }
            }
        });

        ImageView close = customView.findViewById(R.id.kit_dialog_update_top_close);
        close.setVisibility(response.getCompel() == 2 ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        return dialog;
    }
}
