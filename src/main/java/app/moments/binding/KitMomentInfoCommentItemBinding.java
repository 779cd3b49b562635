/*
 * Base binding for a small info row that shows an avatar and a name taken from a
 * MomentInfoItemViewModel, which a subclass sets and binds.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.vm.MomentInfoItemViewModel;

public abstract class KitMomentInfoCommentItemBinding extends ViewDataBinding {
    public MomentInfoItemViewModel viewModel;
    public final ImageView avatarImage;
    public final TextView nameText;

    /**
     * Only the avatar and name views come in here; a subclass keeps any further views as its own
     * fields.
     */
    public KitMomentInfoCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
