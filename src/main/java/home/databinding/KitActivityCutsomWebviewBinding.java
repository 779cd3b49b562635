/*
 * Holds the toolbar and webParent views and the KitCustomWebViewViewModel variable for one layout.
 * The subclass supplies the views found in the inflated tree and writes mViewModel, which its
 * binding pass reads for the title.
 */
package home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.home.vm.KitCustomWebViewViewModel;

public abstract class KitActivityCutsomWebviewBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final LinearLayout webParent;

  public KitCustomWebViewViewModel mViewModel;

  public KitActivityCutsomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout webParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webParent = webParent;
  }
}
