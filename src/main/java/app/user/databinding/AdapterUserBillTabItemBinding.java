/*
 * Abstract base for a bill item row binding: holds the UserBillItemViewModel field and the marquee
 * text, icon and title views supplied through the constructor, which passes the component, root
 * and observed-field count straight to ViewDataBinding.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.UserBillItemViewModel;

import com.selmetix.kit.ui.widget.KitMarqueeTextView;

public abstract class AdapterUserBillTabItemBinding extends ViewDataBinding {

    public UserBillItemViewModel mItem;
  // views
  public final KitMarqueeTextView marqueeText;
  public final ImageView iconImage;
  public final TextView titleText;

    public AdapterUserBillTabItemBinding(Object component, View root, int localFieldCount
        , KitMarqueeTextView marqueeText
        , ImageView iconImage
        , TextView titleText
        ) {
        super(component, root, localFieldCount);
      this.marqueeText = marqueeText;
      this.iconImage = iconImage;
      this.titleText = titleText;
    }
}
