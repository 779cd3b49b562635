/*
 * Declares the view fields of a moment row binding and assigns them from constructor arguments
 * after handing the binding component, root view and observable count to ViewDataBinding;
 * subclasses must pass views in the constructor's parameter order.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.widget.liked.ShineButton;

public abstract class KitMomentInfoImage4Binding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView bodyText;
    public final TextView sendStatusText;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final LinearLayout deleteView;
    public final ShineButton likeButton;
    public final TextView nameText;
    public final TextView createTimeText;
    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    public MomentInfoItemViewModel mViewModel;

    /**
     * centerLine, layout and line1 are accepted but never stored, so their positions only shape
     * the argument order.
     */
    public KitMomentInfoImage4Binding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, Guideline centerLine, TextView bodyText, TextView sendStatusText, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ConstraintLayout layout, LinearLayout deleteView, ShineButton likeButton, Guideline line1, TextView nameText, TextView createTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.bodyText = bodyText;
        this.sendStatusText = sendStatusText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.deleteView = deleteView;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.createTimeText = createTimeText;
    }
}
