package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtaza.message.vm.UserRedPackItemViewModel;

public abstract class AdapterItemUserRedPackDetailBinding extends ViewDataBinding {

    // views
    public final ImageView avatarView;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;
    // variables
    public UserRedPackItemViewModel viewModel;

    public AdapterItemUserRedPackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , TextView nameText
        , TextView statusText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

}
