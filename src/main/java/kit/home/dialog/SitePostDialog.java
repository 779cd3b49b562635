/*
 * Shows a site notice that back press and outside taps cannot close, with a layout chosen by the
 * response type: type 1 shows scrollable text with a close button, and any other type shows an
 * image described by JSON in the response. The image is loaded with Glide from the client's base
 * URL plus the parsed path. Tapping the image hands the response URL to an ACTION_VIEW intent
 * through openUrl, a thin wrapper over startViewAction.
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
import com.evtaza.home.protocol.ImageSitePostProtocol;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiSitePostResponseV2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import app.ui.util.DensityUtils;

public class SitePostDialog {

    public static MaterialDialog showSitePostDialog(final Context context, final ApiSitePostResponseV2 response) {

        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());

        // With back press and outside taps both disabled, the close control inside the layout is
        // the only way to dismiss the notice.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Only a type of exactly 1 takes the text branch; every other value, including unknown
        // ones, is treated as an image notice.
        if (response.getType() == 1) {
            DialogCustomViewExtKt.customView(dialog, Integer.valueOf(R.layout.kit_home_dialog_site_post), null, true, true, false, true);
            dialog.show();
            dialog.getWindow().setLayout(DensityUtils.dp2px(context, 268), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);

            View customView = DialogCustomViewExtKt.getCustomView(dialog);

            TextView content = customView.findViewById(R.id.kit_dialog_site_post_content);
            content.setText(response.getContent());
            // A scrolling movement method lets long notice text scroll inside the 268 dp wide
            // window instead of being cut off.
            content.setMovementMethod(new ScrollingMovementMethod());

            Button close = customView.findViewById(R.id.kit_dialog_site_post_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            // The image field holds a JSON string that Gson maps onto the protocol object; only
            // its path is used, appended directly to the client base URL with no separator added.
            ImageSitePostProtocol protocol = new Gson().fromJson(response.getImage(), ImageSitePostProtocol.class);
            DialogCustomViewExtKt.customView(dialog, Integer.valueOf(R.layout.kit_home_dialog_site_post_image), null, true, true, false, true);
            dialog.show();
            dialog.getWindow().setGravity(Gravity.CENTER);

            View customView = DialogCustomViewExtKt.getCustomView(dialog);

            ImageView contentImage = customView.findViewById(R.id.kit_home_dialog_site_post_image_content);
            ViewGroup.LayoutParams layoutParams = contentImage.getLayoutParams();
            // The image view is forced to 225 by 400 dp, a portrait box, whatever size the layout
            // file declares.
            layoutParams.height = DensityUtils.dp2px(context, 400);
            layoutParams.width = DensityUtils.dp2px(context, 225);
            contentImage.setLayoutParams(layoutParams);

            Glide.with(context).load(WindClient.getInstance().getBaseUrl() + protocol.getPath()).into(contentImage);

            ImageView close = customView.findViewById(R.id.kit_home_dialog_site_post_image_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Tapping the image opens the URL but leaves the notice on screen.
            contentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openUrl(context, response.getUrl());
                }
            });
        }
        return dialog;
    }

    public static void openUrl(Context context, String url) {
        startViewAction(context, url);
    }

    public static void startViewAction(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // Any exception from startActivity, such as ActivityNotFoundException when no app can
            // view the URI, is caught and printed, so a bad link does not propagate to the caller.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
