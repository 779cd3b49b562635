/*
 * Pages of full-screen pictures: each path is a local file when one exists, else a path on the image
 * server. Tapping a picture calls the listener.
 */
package app.base.kit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.selmetix.imlib.WindClient;

import java.io.File;
import java.util.List;

/**
 * Shows one ImageView per entry of paths. instantiateItem returns the view itself as the page key,
 * which isViewFromObject compares by identity and destroyItem removes from the container.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * The caller's list is kept as given, not copied. getCount and instantiateItem read it on each
     * call, so changes show after notifyDataSetChanged.
     */
    private final List<String> paths;
    private final Context context;
    /**
     * May stay null. Each page's click handler checks it at tap time, so a listener set after the
     * pages were built still applies.
     */
    private OnItemClickListener onItemClickListener;

    public ImagePagerAdapter(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = paths.get(position);
        // A path naming an existing file on the device is loaded from disk. Otherwise the image
        // server's base URL is joined to the path exactly as given, with no separator added.
        Object source = new File(path).exists() ? new File(path) : WindClient.getInstance().getImageBaseUrl() + path;
        Glide.with(context).load(source).into(image);
        image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick();
            }
        });
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page after notifyDataSetChanged,
        // because the pages keep no record of their position.
        return POSITION_NONE;
    }
}
