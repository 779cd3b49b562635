/*
 * Holds the view references and the MeViewModel variable for a profile layout. The concrete
 * subclass passes in the views it found in the inflated tree. The constructor keeps them in final
 * fields. The subclass later writes viewModel, which its binding pass reads.
 */
package home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.home.vm.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
    public final ImageView ivAvatar;

    public final TextView tvNickname;

    public final TextView tvId;

    public final TextView tvFollow;

    public final RelativeLayout rlUserInfo;

    public final TextView tvLike;

    public final TextView tvFans;

    public final TextView tvPost;

    public final TextView tvBio;

    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel and read once at the start of each binding pass. It
     * may be null, in which case the pass gives empty text and removes the click listeners.
     */
    public MeViewModel viewModel;

    public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar, TextView tvNickname, TextView tvId, TextView tvFollow
        , RelativeLayout rlUserInfo, ImageView ivFollow, LinearLayout llFollow, TextView tvLike
        , TextView tvFans, TextView tvPost, TextView tvBio, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvId = tvId;
        this.tvFollow = tvFollow;
        this.rlUserInfo = rlUserInfo;
        this.tvLike = tvLike;
        this.tvFans = tvFans;
        this.tvPost = tvPost;
        this.tvBio = tvBio;
        this.toolbar = toolbar;
    }
}
