/*
 * Abstract base for the change-sign screen binding: keeps the toolbar given by the subclass
 * constructor and the view model field that the subclass sets and binds from.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.ChangeUserSignViewModel;

public abstract class ActivityChangeUserSignBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ChangeUserSignViewModel mViewModel;

  public ActivityChangeUserSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
