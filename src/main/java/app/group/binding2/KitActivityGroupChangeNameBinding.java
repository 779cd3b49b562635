/*
 * Base binding for the group rename screen: it holds the bound GroupChangeNameViewModel and the
 * confirm text and toolbar views. The constructor caller supplies those views from its mapped view
 * array, together with its observable-slot count.
 */
package app.group.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.group.vm.GroupChangeNameViewModel;

public abstract class KitActivityGroupChangeNameBinding extends ViewDataBinding {

	// views
	public final android.widget.TextView confirmText;
	public final androidx.appcompat.widget.Toolbar toolbar;
	public KitActivityGroupChangeNameBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.TextView confirmText
		, androidx.appcompat.widget.Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.confirmText = confirmText;
		this.toolbar = toolbar;
	}

	public GroupChangeNameViewModel viewModel;
}
