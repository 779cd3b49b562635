/*
 * Base binding for invite-friend rows: it holds the bound GroupInviteFriendItem and passes the
 * caller's observable-slot count on to ViewDataBinding.
 */
package app.group.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.group.action.GroupInviteFriendItem;

public abstract class FriendItemBaseBinding extends ViewDataBinding {

	// variables
	public GroupInviteFriendItem item;

	public FriendItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
