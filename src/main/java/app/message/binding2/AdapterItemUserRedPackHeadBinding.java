package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.message.vm.UserRedPackItemViewModel;

public abstract class AdapterItemUserRedPackHeadBinding extends ViewDataBinding {
    public UserRedPackItemViewModel viewModel;
    public AdapterItemUserRedPackHeadBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
