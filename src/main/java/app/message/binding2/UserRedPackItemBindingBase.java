package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.message.vm.UserRedPackItemViewModel;

public abstract class UserRedPackItemBindingBase extends ViewDataBinding {
    public UserRedPackItemViewModel viewModel;
    public UserRedPackItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
