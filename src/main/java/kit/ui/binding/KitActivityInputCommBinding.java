/*
 * Abstract binding for the common text input screen: it exposes the toolbar view and holds the
 * input view model, whose setter the implementation defines so that setting a model can schedule a
 * rebind.
 */
package kit.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selmetix.kit.vm.KitCommInputViewModel;

/**
 * Binding of kit_activity_input_comm: the toolbar by id, the view model under BR.inputViewModel.
 */
public abstract class KitActivityInputCommBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  /**
   * Read by the implementation on each binding pass; stays null until a model is set.
   */
  public KitCommInputViewModel mInputViewModel;

  protected KitActivityInputCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setInputViewModel(KitCommInputViewModel inputViewModel);

  public KitCommInputViewModel getInputViewModel() {
    return mInputViewModel;
  }
}
