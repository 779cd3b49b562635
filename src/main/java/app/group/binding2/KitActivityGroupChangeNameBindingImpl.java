/*
 * Binds a GroupChangeNameViewModel to a rename screen. viewModel.groupName is shown in nameEdit,
 * and edits flow back into it through nameCallback. viewModel.saveClickListener is attached to
 * confirmText. setViewModel, onChangeNameField and invalidateAll set bits in mDirtyFlags, and
 * executeBindings takes and clears them, then pushes only what changed. Bit 0x4 marks a full
 * refresh, which also installs the text watcher.
 */
package app.group.binding2;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.evtaza.group.R;

import group.binding.BR;

public class KitActivityGroupChangeNameBindingImpl extends KitActivityGroupChangeNameBinding  {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// The toolbar is placed in slot 3 by id; slots 0 to 2 come from tagged views.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 3);
	}
	// views

	public final android.widget.LinearLayout rootLayout;
	public final androidx.appcompat.widget.AppCompatEditText nameEdit;
	// Inverse Binding Event Handlers
	public InverseBindingListener nameCallback = new InverseBindingListener() {
		// Copies the edited text into viewModel.groupName; if the view model or groupName is null,
		// the edit stays only in the view.
		@Override
		public void onChange() {

			String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);

			com.evtaza.group.vm.GroupChangeNameViewModel viewModel = KitActivityGroupChangeNameBindingImpl.this.viewModel;
			boolean viewModelJavaLangObjectNull = false;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
				viewModelGroupName = viewModel.groupName;

				boolean viewModelGroupNameJavaLangObjectNull = false;
				viewModelGroupNameJavaLangObjectNull = (viewModelGroupName) != (null);
				if (viewModelGroupNameJavaLangObjectNull) {

					viewModelGroupName.set(callbackArg_0);
				}
			}
		}
	};

	public KitActivityGroupChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.changeNameViewModel is accepted; any other id, including a plain view model id,
		// returns false.
		if (BR.changeNameViewModel == variableId) {
			setViewModel((com.evtaza.group.vm.GroupChangeNameViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

		@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			// Slot 0 is groupName, matching updateRegistration(0, ...) in executeBindings, and its
			// handler sets bit 0x1.
			switch (localFieldId) {
				case 0 :
					return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			}
			return false;
		}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 meets the masks 0x6 and 0x7 and the watcher mask 0x4, so it forces a complete
			// pass.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	public KitActivityGroupChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[1]
			, (androidx.appcompat.widget.Toolbar) bindings[3]
			);

		this.confirmText.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
		this.nameEdit.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void setViewModel(com.evtaza.group.vm.GroupChangeNameViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x2 meets 0x6 and 0x7 but not 0x4, so a new view model refreshes the listener and
			// text without attaching the watcher again.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.changeNameViewModel);
		super.requestRebind();
	}

	public final boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// items
		com.evtaza.group.vm.GroupChangeNameViewModel viewModel = this.viewModel;
		android.view.View.OnClickListener viewModelSaveClickListener = null;
		java.lang.String viewModelGroupNameRead = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
		if ((dirtyFlags & 0x7L) != 0) {


			// 0x6 is viewModel 0x2 plus full refresh 0x4; the click listener is a plain field and
			// is not re-read when only groupName changes.
			if ((dirtyFlags & 0x6L) != 0) {



					if (viewModel != null) {
						// read viewModel.saveClickListener
						viewModelSaveClickListener = viewModel.saveClickListener;
					}
			}
			// 0x7 includes the groupName bit 0x1. An edit sent through nameCallback sets groupName
			// and so dirties slot 0, which leads here again; setText then sees equal text and
			// leaves the view alone.
			if ((dirtyFlags & 0x7L) != 0) {

				if (viewModel != null) {
					// read viewModel.groupName
					viewModelGroupName = viewModel.groupName;
				}
				updateRegistration(0, viewModelGroupName);


				if (viewModelGroupName != null) {
					// read viewModel.groupName.get()
					viewModelGroupNameRead = viewModelGroupName.get();
				}
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.confirmText.setOnClickListener(viewModelSaveClickListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelGroupNameRead);
		}
		// On the first pass the initial text is set above before the watcher is attached, so it is
		// not copied back into groupName.
		if ((dirtyFlags & 0x4L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameCallback);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.groupName
		flag 1 (0x2L): viewModel
		flag 2 (0x4L): null
	flag mapping end*/
}
