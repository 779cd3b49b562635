/*
 * Base binding for a received-transfer row. It keeps the card, icon, title and time views given by
 * the subclass as final fields, along with a replaceable UserMessageItemViewModel.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemTransferReceiveBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;

    public UserMessageItemViewModel viewModel;

    /**
     * progressVar is forwarded as the ViewDataBinding local field count. The transfer logo view is
     * accepted as a parameter but not stored as a field.
     */
    public MessageUserAdapterItemTransferReceiveBinding(Object bindingComponent, View root, int progressVar,
            @NonNull CardView cardView,
            @NonNull ImageView iconView,
            @NonNull TextView titleView,
            @NonNull final ImageView transferLogoView,
            @NonNull final TextView timeView
    ) {
        super(bindingComponent, root, progressVar);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.timeView = timeView;
    }
}
