/*
 * Abstract data-binding base for the moment info item that holds references to the layout's
 * widgets and a view model field. Its constructor forwards the binding component, root view and
 * observable field count to ViewDataBinding, then stores the avatar, the text views, eight image
 * views, the like layout and the like button.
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

public abstract class KitMomentInfoImage8Binding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView contentText;
    public final TextView deleteView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final ImageView sixthImage;
    public final ImageView seventhImage;
    public final ImageView eighthImage;
    public final LinearLayout likeLayout;
    public final ShineButton likeButton;
    public final TextView nameText;
    public final TextView timeText;
    /**
     * Not assigned anywhere in this class, so it stays null until set elsewhere.
     */
    public MomentInfoItemViewModel mViewModel;

    /**
     * centerLine, imageParent and line1 to line3 are accepted but stored in no field. Callers must
     * still pass all twenty views in exactly this order.
     */
    public KitMomentInfoImage8Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , Guideline centerLine
        , TextView contentText
        , TextView deleteView
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , ImageView fourthImage
        , ImageView fifthImage
        , ImageView sixthImage
        , ImageView seventhImage
        , ImageView eighthImage
        , ConstraintLayout imageParent
        , LinearLayout likeLayout
        , ShineButton likeButton
        , Guideline line1
        , Guideline line2
        , Guideline line3
        , TextView nameText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.deleteView = deleteView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.likeLayout = likeLayout;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
