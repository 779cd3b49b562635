/*
 * Base for bindings that keep a root LinearLayout passed in by the subclass and a
 * GroupTranslateOwnerItem variable named model for rebinding.
 */
package app.group.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.group.action.GroupTranslateOwnerItem;

public abstract class KitAdapterItemGroupTranslateMemberBinding extends ViewDataBinding {

  // views
  public final LinearLayout rootLayout;
  // variables
  public GroupTranslateOwnerItem model;

  public KitAdapterItemGroupTranslateMemberBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

}
