/*
 * Abstract data-binding base holding an avatar image, a more image and a container FrameLayout,
 * plus a PostImageItem view model field this class never assigns. The constructor forwards the
 * binding arguments to ViewDataBinding and stores the three views.
 */
package app.moments.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import moments.ui.item.PostImageItem;

public abstract class KitMomentPostItemBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView moreImage;
    public PostImageItem mViewModel;
    public final FrameLayout containerLayout;

    public KitMomentPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView moreImage
        , FrameLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.moreImage = moreImage;
        this.containerLayout = containerLayout;
    }
}
