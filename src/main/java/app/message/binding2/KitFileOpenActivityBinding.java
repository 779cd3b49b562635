package app.message.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.vm.KitFileViewModel;

public abstract class KitFileOpenActivityBinding extends ViewDataBinding {

    // views
    public final Toolbar toolbar;

    public KitFileViewModel viewModel;

    public KitFileOpenActivityBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
