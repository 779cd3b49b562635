/*
 * Loads a server-relative image path into an ImageView, cropped to a circle, with a local icon
 * shown while loading and if loading fails.
 */
package home.image;

import android.widget.ImageView;

import com.evtaza.home.R;
import com.selmetix.imlib.WindClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class DiscoverImageLoader {
    public static void loadImage(ImageView imageView, String url) {
        String set = WindClient.getInstance().getBaseUrl();
        // The path is joined to the shared client's base URL by plain string joining, so "B/" and
        // "x.png" give "B/x.png".
        url = set + url;
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.mipmap.ic_discover_item_icon)
                        .placeholder(R.mipmap.ic_discover_item_icon))
                .into(imageView);
    }
}
