/*
 * Base binding for the create-group screen: it holds a CreateGroupViewModel and the confirm text
 * and toolbar views, set once by the constructor. The observable-slot count is passed on to
 * ViewDataBinding.
 */
package app.group.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.group.vm.CreateGroupViewModel;

public abstract class KitActivityGroupCreateGroupBinding extends ViewDataBinding {

	public CreateGroupViewModel viewModel;
	// views
	public final android.widget.TextView confirmText;
	public final androidx.appcompat.widget.Toolbar toolbar;

	public KitActivityGroupCreateGroupBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.TextView confirmText
		, androidx.appcompat.widget.Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.confirmText = confirmText;
		this.toolbar = toolbar;
	}
}
