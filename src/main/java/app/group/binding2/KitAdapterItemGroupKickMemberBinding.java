/*
 * Base binding for kick-member rows: it holds the bound GroupKickUserItem and passes the caller's
 * observable-slot count on to ViewDataBinding.
 */
package app.group.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.group.action.GroupKickUserItem;

public abstract class KitAdapterItemGroupKickMemberBinding extends ViewDataBinding {

	// variables
	public GroupKickUserItem item;

	public KitAdapterItemGroupKickMemberBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
