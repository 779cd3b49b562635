/*
 * Sizes and fills the cover image of a video message in a chat list. bindVideoCover reads the
 * message content as a MessageBodyVideo and calls resizeCover to set the view's layout size from
 * the video's width, its height and the screen width. It then requests the cover from its local
 * path, or from the file server URL joined with that path when no file exists there.
 */
package app.message.binding;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evtaza.message.R;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageBodyVideo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import timber.log.Timber;

import java.io.File;

public class ImageBindingAdapter {


    public static void bindVideoCover(ImageView imageView, MessageExtra event) {
        // A view whose messageId tag already equals this message is left alone, so rebinding the
        // same message restarts neither sizing nor loading. The tag is written before any loading
        // starts.
        if (event.getMessageId().equals(imageView.getTag(R.id.messageId))) {
            return;
        }
        imageView.setTag(R.id.messageId, event.getMessageId());

        MessageBodyVideo messageBodyVideo = new Gson().fromJson(event.getContent(), MessageBodyVideo.class);
        // Sizing runs before the empty-path check, so a message without a cover still gets its
        // frame size.
        resizeCover(imageView, messageBodyVideo);
        String coverPath = messageBodyVideo.getCoverPath();
        if (TextUtils.isEmpty(coverPath)) {
            return;
        }
        File coverFile = new File(coverPath);
        if (coverFile.exists()) {
            Glide
                    .with(imageView)
                    .load(coverPath)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                    .placeholder(R.color.kitVideoPlaceHolderColor)
                    .into(imageView);
        } else {
            // Cover is not on disk: load it from the server
            String url = WindClient.getInstance().getFileServerUrl() + coverPath;
            Glide
                    .with(imageView)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(12))
                            .placeholder(R.color.kitVideoPlaceHolderColor).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        }
    }

    public static void resizeCover(ImageView imageView, MessageBodyVideo video) {
        float videoWidth = video.getWidth();
        float videoHeight = video.getHeight();

        WindowManager wm = (WindowManager) imageView.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // w/h=ratio
        float ratio = videoWidth / videoHeight;
        float w, h;
        // Example: an 80x60 video gives ratio 1.33, w 150 and h 112.5, cast to 112. A 1080x1920
        // video on a 1080-pixel screen gives w 360 (integer division) and h 640, capped to 500. A
        // zero height makes ratio infinite and h 0.
        if (videoWidth < 100) {
            w = 150;
            h = w / ratio;
            h = h > 300 ? 300 : h;
        } else {
            w = screenWidth / 3;
            h = w / ratio;
            h = h > 500 ? 500 : h;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = (int) h;
        params.width = (int) w;
        imageView.setLayoutParams(params);
        Timber.d("w:" + w + "height:" + h);
    }
}
