package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.CommSettingViewModel;

public abstract class ActivityCommSettingBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public CommSettingViewModel viewModel;

  public ActivityCommSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
