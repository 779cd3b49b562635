/*
 * Abstract binding base for the group announcement screen. It holds the checkbox, text input and
 * toolbar given to its constructor, plus a GroupAnnouncementViewModel field for a subclass to
 * fill.
 */
package app.group.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.group.vm.GroupAnnouncementViewModel;
import com.selmetix.kit.ui.widget.WindCheckBox;

public abstract class KitActivityGroupAnnouncementBinding extends ViewDataBinding {
  public final WindCheckBox checkBox;

  public final AppCompatEditText inputView;

  public final Toolbar toolbar;

  public GroupAnnouncementViewModel viewModel;

  public KitActivityGroupAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WindCheckBox checkBox, AppCompatEditText inputView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.inputView = inputView;
    this.toolbar = toolbar;
  }
}
