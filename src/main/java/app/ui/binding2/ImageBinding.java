/*
 * Data binding adapters for ImageViews that show message images, avatars, plain resources and a
 * scanner flash icon. Avatar and message image paths come from message data or strings. A path
 * that is not a file on the device is appended to the IM client's base URL and loaded through
 * Glide. loadMessageImage parses the message's JSON body, sizes the view with sizeImageView from
 * the image's stored width and height and the screen width, and then loads the picture. It records
 * the message id in a view tag, so binding the same message to the same view again does nothing.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.kit.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.io.File;

public class ImageBinding {


    /**
     * Sets a ready Bitmap directly, with no loading, scaling or transformation.
     */
    @BindingAdapter("playSound")
    //绑定方法必须是公共静态
    public static void setBitmap(ImageView iv, Bitmap bitmap) {
        iv.setImageBitmap(bitmap);
    }


    @BindingAdapter({"loadMessageImage"})
    public static void loadMessageImage(ImageView iv, MessageExtra extra) {

        // The tag holds the id of the message last bound to this view. A match means the view
        // already shows this image, so a recycled row that rebinds the same message is neither
        // resized nor reloaded.
        if (extra.getMessageId().equals(iv.getTag(R.id.messageId))) {
            return;
        }
        iv.setTag(R.id.messageId, extra.getMessageId());

        // The message content is JSON for an image body, which holds the path and the original
        // width and height.
        MessageBodyImage image = new Gson().fromJson(extra.getContent(), MessageBodyImage.class);
        // The layout size is set before Glide starts, so the placeholder and the loaded image take
        // the same size.
        sizeImageView(iv, image);
        String path = image.getImagePath();
        File file = new File(path);
        // A path that exists on this device is loaded from disk. Otherwise the same path is
        // treated as relative to the server base URL.
        if (file.exists()) {
            // Corners are rounded by 12 px, and DATA caching keeps the unmodified source data on
            // disk.
            Glide.with(iv).load(file)
                    .apply(RequestOptions
                            .bitmapTransform(new RoundedCorners(12))
                            .placeholder(R.drawable.ic_message_image_placeholder_svg)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                    ).into(iv);
        } else {
            String url = WindClient.getInstance().getBaseUrl() + image.getImagePath();
            Glide.with(iv).load(url)
                    .apply(RequestOptions
                            .bitmapTransform(new RoundedCorners(12))
                            .placeholder(R.drawable.ic_message_image_placeholder_svg)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                    ).into(iv);
        }

    }


    @BindingAdapter({"loadAvatar"})
    public static void loadAvatar(ImageView iv, MessageExtra extra) {
        // An empty avatar and the literal text "null" both count as missing. Either one shows the
        // default avatar without making a request.
        if (TextUtils.isEmpty(extra.getAvatar()) || extra.getAvatar().equals("null")) {
            iv.setImageResource(R.mipmap.ic_kit_default_avatar);
        } else {
            String url = WindClient.getInstance().getBaseUrl() + extra.getAvatar();
            // The image is circle-cropped. The default avatar serves as both placeholder and error
            // image, so a failed download still shows it.
            Glide.with(iv).load(url)
                    .apply(RequestOptions
                            .bitmapTransform(new CircleCrop())
                            .error(R.mipmap.ic_kit_default_avatar)
                            .placeholder(R.mipmap.ic_kit_default_avatar)
                    ).into(iv);
        }
    }

    @BindingAdapter(value = {"loadAvatarUrl"})
    public static void loadAvatarUrl(ImageView iv, String headUrl) {
        // Same missing-value rule and loading path as loadAvatar, but the relative path is passed
        // as a plain string.
        if (TextUtils.isEmpty(headUrl) || headUrl.equals("null")) {
            iv.setImageResource(R.mipmap.ic_kit_default_avatar);
        } else {
            String url = WindClient.getInstance().getBaseUrl() + headUrl;
            Glide.with(iv).load(url)
                    .apply(RequestOptions
                            .bitmapTransform(new CircleCrop())
                            .error(R.mipmap.ic_kit_default_avatar)
                            .placeholder(R.mipmap.ic_kit_default_avatar)
                    ).into(iv);
        }
    }

    @BindingAdapter("bitmapRes")
    public static void setResourceImage(ImageView iv, int res) {
        iv.setImageResource(res);
    }

    //按图片宽高比和屏幕宽度计算显示尺寸
    public static void sizeImageView(ImageView iv, MessageBodyImage imageInfo) {
        // The width over height ratio drives both branches below. For example, an 80x200 image
        // gives a ratio of 0.4.
        float w = imageInfo.getWidth();
        float h = imageInfo.getHeight();
        float bl = w / h;

        WindowManager systemService = (WindowManager) iv.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(dm);
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;

        // Integer division happens before the float conversion, so a 1000 px screen gives 333, not
        // 333.33.
        float maxWidth = w_screen / 3;
        float minWidth = 150;
        float newHeight = 0f;
        float newWidth = 0f;

        // Images narrower than 100 get a fixed 150 px width. For example, a ratio of 0.4 gives a
        // height of 375, which is then capped to 300.
        if (w < 100) {
            newWidth = minWidth;
            newHeight = minWidth / bl;

            if (newHeight > 300) {
                newHeight = 300;
            }
        }
        else {
            // Any wider image takes a third of the screen. For example, a 1080 px screen and a
            // 1200x800 image give 360 by 240, with no height cap.
            newWidth = maxWidth;
            newHeight = newWidth / bl;
        }
        // CENTER centers the drawable in the view without scaling it.
        iv.setScaleType(ImageView.ScaleType.CENTER);
        // Edits the view's existing layout params in place and assigns them back, so the new size
        // takes effect on the next layout pass.
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.height = (int) newHeight;
        layoutParams.width = (int) newWidth;
        iv.setLayoutParams(layoutParams);

        timber.log.Timber.d("w:" + newWidth + "height:" + newHeight);


    }

    @BindingAdapter(value = "flashIcon")
    public static void isFlashOpenIcon(ImageView iv, boolean isOpen) {
        // The open-flash icon is shown while the flash is on, and the plain flash icon otherwise.
        iv.setImageResource(isOpen ? R.mipmap.ic_kit_scan_flash_open : R.mipmap.ic_kit_scan_flash);
    }




}
