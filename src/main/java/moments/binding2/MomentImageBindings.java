/*
 * Static helpers that put images and the like state onto the views of a moment row. Each image
 * helper prefixes a relative path with the client's base URL, then hands the full URL, the
 * placeholder drawables and the options to the b_2 request chain. The video-cover and moment-image
 * helpers keep the last bound value in the view's momentsId tag and skip the request when it is
 * unchanged, which matters when recycled rows are rebound with the same data. The photo-thumb
 * helper also sizes the view into a square before binding.
 */
package moments.binding2;

import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.session.AccountStore;
import app.common.ui.util.ScreenSizeUtils;

import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.bean.KitMomentVideo;
import com.evtaza.moments.widget.liked.ShineButton;
import com.selmetix.imlib.WindClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import moments.ui.widget.CircleBorderTransform;

import java.io.File;
import java.util.List;

public class MomentImageBindings {

    /**
     * The moment's video field holds text that d_2 turns into a KitMomentVideo, not a URL; the
     * cover path read from that object is joined to the base URL.
     */
    public static void bindVideoCover(ImageView view, MomentResponse.MomentBean moment) {
        final String video = moment.getVideo();

        // The tag holds the last bound value, so the same image is not requested again
        final Object tag = view.getTag(R.id.momentsId);
        // The video must be non-null, since equals is called on it; any tag that is not the same
        // string, including the initial null, leads to a new request.
        if (!video.equals(tag)) {
            // The tag is stored before the conversion, so if the conversion fails the value still
            // counts as bound and the next bind with the same video does not retry.
            view.setTag(R.id.momentsId, video);
            String coverUrl = "";
            try {
                KitMomentVideo momentVideo = new Gson().fromJson(video, KitMomentVideo.class);
                coverUrl = WindClient.getInstance().getBaseUrl() + momentVideo.getCoverPath();
            } catch (Exception e) {
                // On any exception, coverUrl keeps its initial value and the request below still
                // runs with the placeholder and error drawables.
                e.printStackTrace();
            }
            Glide.with(view)
                    .load(coverUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_message_image_placeholder_svg)
                            .error(R.drawable.ic_message_image_placeholder_svg)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(view);
        }
    }

    /**
     * The path decides visibility: an empty path hides the view with GONE, which also frees its
     * layout space, and any other path shows it.
     */
    public static void bindFileVisibility(ImageView view, File file) {
        if (TextUtils.isEmpty(file.getPath())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void bindMomentImage(ImageView view, String content) {
        // The tag holds the relative path, not the full URL. For content "a.jpg" the tag is
        // "a.jpg", while the request uses the base URL followed by "a.jpg".
        final Object tag = view.getTag(R.id.momentsId);
        if (!content.equals(tag)) {
            view.setTag(R.id.momentsId, content);
            String baseUrl = WindClient.getInstance().getBaseUrl();
            content = baseUrl + content;
            Glide.with(view)
                    .load(content)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_message_image_placeholder_svg)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(view);
        }
    }

    /**
     * Works the same as bindMomentImage; only the placeholder drawable differs, taken from
     * com.selmetix.kit.R instead of this module's R.
     */
    public static void bindMomentImageKitPlaceholder(ImageView view, String content) {
        final Object tag = view.getTag(R.id.momentsId);
        if (!content.equals(tag)) {
            view.setTag(R.id.momentsId, content);
            String baseUrl = WindClient.getInstance().getBaseUrl();
            content = baseUrl + content;
            Glide.with(view)
                    .load(content)
                    .apply(new RequestOptions()
                            .placeholder(com.selmetix.kit.R.drawable.ic_message_image_placeholder_svg)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(view);
        }
    }

    /**
     * There is no tag guard here, so every call builds a new request. The chain starts from the
     * view's context through b_2.d, and the default background mipmap is passed to both option
     * slots.
     */
    public static void bindBackgroundImage(ImageView view, String content) {
        String baseUrl = WindClient.getInstance().getBaseUrl();
        content = baseUrl + content;
        Glide.with(view.getContext())
                .load(content)
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_moments_background_default)
                        .placeholder(R.mipmap.ic_moments_background_default))
                .into(view);

    }

    /**
     * The button is checked only when the likes list holds an entry for the current user; a null
     * list leaves it unchecked. Every branch passes false as the second argument.
     */
    public static void bindLikeState(ShineButton shineButton, MomentResponse momentResponse) {
        final List<MomentResponse.MomentLikesBean> momentLikes = momentResponse.getMomentLikes();
        if (momentLikes == null) {
            shineButton.setChecked(false, false);
        } else {
            // A like is matched by the current user's id
            final MomentResponse.MomentLikesBean momentLikesBean = new MomentResponse.MomentLikesBean();
            momentLikesBean.setUserId(AccountStore.getUserId());
            // contains compares with MomentLikesBean.equals. The probe bean has only its user id
            // set, so whether it matches depends on how equals treats the fields left unset.
            if (momentLikes.contains(momentLikesBean)) {
                shineButton.setChecked(true, false);
            } else {
                shineButton.setChecked(false, false);
            }
        }
    }

    public static void bindRoundedImage(ImageView view, String content) {
        String baseUrl = WindClient.getInstance().getBaseUrl();
        content = baseUrl + content;
        // Every call requests the full URL through a CircleBorderTransform built from the view's
        // context, 1 and -1. There is no tag guard and no placeholder.
        Glide.with(view)
                .load(content)
                .transform(new CircleBorderTransform(view.getContext(), 1, -1))
                .into(view);
    }

    public static void bindPhotoThumb(ImageView view, File file) {
        final Size size = ScreenSizeUtils.getScreenSize(view.getContext());

        // Square thumbnail of a third of the screen width, less a margin
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The division is integer division. On a screen 1080 pixels wide, each side is 1080 / 3 -
        // 20 = 340 pixels. The view must already have layout params, because they are read and
        // changed here, not created.
        layoutParams.width = size.getWidth() / 3 - 20;
        layoutParams.height = size.getWidth() / 3 - 20;
        view.setLayoutParams(layoutParams);

        // An empty path shows the camera mipmap. Otherwise the File itself goes into the b_2
        // chain, with no base URL in front and no options.
        if (TextUtils.isEmpty(file.getPath())) {
            view.setImageResource(R.mipmap.ic_moments_post_item_camera);
        } else {
            Glide.with(view)
                    .load(file)
                    .into(view);
        }
    }
}
