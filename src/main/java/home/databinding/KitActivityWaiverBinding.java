/*
 * Holds the title TextView, the toolbar and the KitWaiverViewModel variable for one layout. The
 * subclass supplies the views found in the inflated tree and writes mViewModel, which its binding
 * pass reads.
 */
package home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.home.vm.KitWaiverViewModel;

public abstract class KitActivityWaiverBinding extends ViewDataBinding {
  public final TextView title;

  public final Toolbar toolbar;

  public KitWaiverViewModel mViewModel;

  public KitActivityWaiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toolbar = toolbar;
  }
}
