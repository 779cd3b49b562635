package home.image;

import android.widget.ImageView;

import com.evtaza.home.R;
import com.selmetix.imlib.WindClient;

import e.e.a.b_2;
import e.e.a.k.l.d.k_2;
import e.e.a.o.e_2;

public class DiscoverImageLoader {
    public static void loadImage(ImageView imageView, String url) {
        String set = WindClient.getInstance().getBaseUrl();
        url = set + url;
        b_2.a(imageView)
                .a(url)
                .a(e_2.b(new k_2())
                        .a(R.mipmap.ic_discover_item_icon)
                        .c(R.mipmap.ic_discover_item_icon))
                .a(imageView);
    }
}
