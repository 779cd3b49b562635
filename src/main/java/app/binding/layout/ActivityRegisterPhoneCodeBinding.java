package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.vm.RegisterPhoneCodeViewModel;
import com.selmetix.kit.ui.widget.WindCodeInputView;

public abstract class ActivityRegisterPhoneCodeBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final WindCodeInputView codeInput;

    public RegisterPhoneCodeViewModel viewModel;

    public ActivityRegisterPhoneCodeBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
            , WindCodeInputView codeInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.codeInput = codeInput;
    }
}
