package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.vm.UserTransferViewModel;

public abstract class ActivityUserTransferInfoBinding extends ViewDataBinding {

    // views
    public final ImageView avatarView;

    public final TextView nameText;

    public final TextView amountText;

    public final TextView memoText;

    public final TextView timeText;

    public final Toolbar toolbar;

    public UserTransferViewModel viewModel;

    public ActivityUserTransferInfoBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarView
            , TextView nameText
            , View line1
            , View line2
            , TextView amountText
            , TextView memoText
            , TextView timeText
            , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.amountText = amountText;
        this.memoText = memoText;
        this.timeText = timeText;
        this.toolbar = toolbar;
    }
}
