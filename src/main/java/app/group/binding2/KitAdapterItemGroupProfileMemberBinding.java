/*
 * Base for bindings that show one profile member, holding the GroupProfileItem variable that
 * subclasses set and read when rebinding.
 */
package app.group.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.group.action.GroupProfileItem;

public abstract class KitAdapterItemGroupProfileMemberBinding extends ViewDataBinding {

  // variables
  public GroupProfileItem memberModel;

  public KitAdapterItemGroupProfileMemberBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

}
