/*
 * Abstract base for bindings of a red-pack list item; it holds the UserRedPackItemViewModel that
 * subclasses assign and read while binding.
 */
package app.message.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.vm.UserRedPackItemViewModel;

public abstract class AdapterItemUserRedPackInfoBinding extends ViewDataBinding {
  public UserRedPackItemViewModel viewModel;

  public AdapterItemUserRedPackInfoBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
