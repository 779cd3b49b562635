/*
 * Abstract binding for a fixed-amount group red packet row, holding four views and the item view
 * model for subclasses to bind.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtaza.message.vm.GroupRedPackFixedItemViewModel;

/**
 * 群聊固定金额红包
 */

public abstract class AdapterItemGroupRedPackDetailBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public GroupRedPackFixedItemViewModel viewModel;

    /**
     * Passes the observable slot count to ViewDataBinding and keeps the four supplied views.
     */
    public AdapterItemGroupRedPackDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView, TextView subtitleView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }

}
