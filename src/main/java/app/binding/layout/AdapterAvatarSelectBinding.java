/*
 * Abstract base for an avatar list-item binding; it only carries the
 * RegisterSelectAvatarViewModelHolder that the subclass's setViewModel stores.
 */
package app.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login.register.RegisterSelectAvatarViewModelHolder;

public abstract class AdapterAvatarSelectBinding extends ViewDataBinding {

    public RegisterSelectAvatarViewModelHolder viewModel;

    public AdapterAvatarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
