/*
 * Binds a GroupAnnouncementViewModel to an announcement screen. One way, it pushes the view
 * model's canEdit, announcementHint, announcementTop, announcement and two click listeners into
 * the views. The other way, it copies the checkbox state and the edited text back into
 * announcementTop and announcement. setViewModel, the four onChange methods and invalidateAll
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and re-reads and re-applies only the groups whose bits are set. Bit 0x20 marks
 * a full refresh, which also installs the two inverse listeners.
 */
package app.group.binding2;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.evtaza.group.R;

import group.binding.BR;

public class KitActivityGroupAnnouncementBindingImpl extends KitActivityGroupAnnouncementBinding  {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Puts the toolbar into slot 6 of the view array that mapBindings fills by id; slots 0 to 5
	 * are the tagged views whose tags the constructor later clears.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 6);
	}
	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public final android.widget.TextView descriptionText;
	public final android.widget.LinearLayout actionLayout;

	public final android.widget.TextView publishTimeText;
	// listeners
	public InverseBindingListener checkBoxCallback = new InverseBindingListener() {
		// Runs when the checkbox reports a change and copies its checked state into
		// viewModel.announcementTop; if the view model or that field is null, the new state is
		// dropped and stays only in the view.
		@Override
		public void onChange() {

			boolean callbackArg_0 = com.selmetix.kit.ui.widget.WindCheckBox.isChecked(checkBox);

			com.evtaza.group.vm.GroupAnnouncementViewModel viewModel = KitActivityGroupAnnouncementBindingImpl.this.viewModel;
			boolean viewModelJavaLangObjectNull = false;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				androidx.databinding.ObservableBoolean viewModelAnnouncementTop = null;
				viewModelAnnouncementTop = viewModel.announcementTop;

				boolean viewModelAnnouncementTopJavaLangObjectNull = false;
				viewModelAnnouncementTopJavaLangObjectNull = (viewModelAnnouncementTop) != (null);
				if (viewModelAnnouncementTopJavaLangObjectNull) {




					viewModelAnnouncementTop.set(callbackArg_0);


				}
			}
		}
	};
	/**
	 * Reads the input field's current text and stores it in viewModel.announcement, with the same
	 * two null guards, so edits made while no view model is set are never written anywhere.
	 */
	public InverseBindingListener nameCallback = new InverseBindingListener() {
		@Override
		public void onChange() {

			String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputView);

			com.evtaza.group.vm.GroupAnnouncementViewModel viewModel = KitActivityGroupAnnouncementBindingImpl.this.viewModel;
			boolean viewModelJavaLangObjectNull = false;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				androidx.databinding.ObservableField<java.lang.String> viewModelAnnouncement = null;
				viewModelAnnouncement = viewModel.announcement;

				boolean viewModelAnnouncementJavaLangObjectNull = false;
				viewModelAnnouncementJavaLangObjectNull = (viewModelAnnouncement) != (null);
				if (viewModelAnnouncementJavaLangObjectNull) {

					viewModelAnnouncement.set(callbackArg_0);
				}
			}
		}
	};

	public KitActivityGroupAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Seven views are collected and the array goes to the three-argument constructor, which
		// does all the field setup.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the viewModel id is accepted; any other id returns false so the caller knows this
		// binding does not hold that variable.
		if (BR.viewModel == variableId) {
			setViewModel((com.evtaza.group.vm.GroupAnnouncementViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

		@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			// Routes a change from observable slot n to the handler that sets dirty bit 1 << n;
			// the slots must match the updateRegistration calls in executeBindings: 0 canEdit, 1
			// announcementHint, 2 announcementTop, 3 announcement.
			switch (localFieldId) {
				case 0 :
					return onChangeCheckedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
				case 1 :
					return onChangeContentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
				case 2 :
					return onChangeStatusFlag((androidx.databinding.ObservableBoolean) object, fieldId);
				case 3 :
					return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			}
			return false;
		}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, even when the re-read values turn out unchanged.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning instead of OR-ing is enough, because 0x20 alone meets every mask tested in
			// executeBindings (0x31, 0x32, 0x34, 0x38, 0x30, 0x20), so everything is re-read and
			// re-applied.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}
	public KitActivityGroupAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observable slots and must cover slots 0 to 3; checkBox, inputView
		// and toolbar come from array indices 4, 2 and 6.
		super(bindingComponent, root, 4
			, (com.selmetix.kit.ui.widget.WindCheckBox) bindings[4]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[2]
			, (androidx.appcompat.widget.Toolbar) bindings[6]
			);

		this.checkBox.setTag(null);
		this.inputView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.descriptionText = (android.widget.TextView) bindings[1];
		this.descriptionText.setTag(null);
		this.actionLayout = (android.widget.LinearLayout) bindings[3];
		this.actionLayout.setTag(null);
		this.publishTimeText = (android.widget.TextView) bindings[5];
		this.publishTimeText.setTag(null);
		setRootTag(root);
		// Starts with a full refresh, so the first pass fills every view and installs both inverse
		// listeners.
		invalidateAll();
	}

	public void setViewModel(com.evtaza.group.vm.GroupAnnouncementViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x10 is in every group mask, so a new view model makes the next pass re-read and
			// re-register all four observables; with null, the views get GONE, disabled input,
			// unchecked, and null hint and text.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	public final boolean onChangeCheckedFlag(androidx.databinding.ObservableBoolean CheckedFlag, int fieldId) {
		// Only a whole-object notification (BR._all) marks canEdit dirty; any other fieldId
		// returns false and leaves the flags as they are.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeContentField(androidx.databinding.ObservableField<java.lang.String> ContentField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeStatusFlag(androidx.databinding.ObservableBoolean StatusFlag, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// The flags are taken and cleared under the lock, so a bit set by another thread after
		// this point survives in mDirtyFlags for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// items
		com.evtaza.group.vm.GroupAnnouncementViewModel viewModel = this.viewModel;
		android.view.View.OnClickListener viewModelToggleTopClickListener = null;
		android.view.View.OnClickListener viewModelSaveClickListener = null;
		int viewModelCanEditEditableVisibilityViewGONEViewVISIBLE = 0;
		boolean viewModelCanEditRead = false;
		androidx.databinding.ObservableBoolean viewModelCanEdit = null;
		java.lang.String viewModelAnnouncementHintRead = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelAnnouncementHint = null;
		androidx.databinding.ObservableBoolean viewModelAnnouncementTop = null;
		java.lang.String viewModelAnnouncementRead = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelAnnouncement = null;
		boolean viewModelAnnouncementTopRead = false;
		if ((dirtyFlags & 0x3fL) != 0) {


			// Mask 0x31 is canEdit 0x1, viewModel 0x10 and full refresh 0x20. For example, a
			// canEdit change sets only 0x1, so this block and its view updates run while the hint,
			// top, text and listener blocks are skipped.
			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					// read viewModel.canEdit
					viewModelCanEdit = viewModel.canEdit;
				}
				// Re-registering on every pass moves the observer to the current canEdit object; a
				// null value leaves slot 0 observing nothing.
				updateRegistration(0, viewModelCanEdit);


				if (viewModelCanEdit != null) {
					// read viewModel.canEdit.get()
					viewModelCanEditRead = viewModelCanEdit.get();
				}
				if((dirtyFlags & 0x31L) != 0) {
					if(viewModelCanEditRead) {
							dirtyFlags |= 0x80L;
						}
						else {
							dirtyFlags |= 0x40L;
						}
				}


					// read viewModel.canEdit.get() ? View.VISIBLE : View.GONE
					viewModelCanEditEditableVisibilityViewGONEViewVISIBLE = ((viewModelCanEditRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			if ((dirtyFlags & 0x32L) != 0) {

				if (viewModel != null) {
					// read viewModel.announcementHint
					viewModelAnnouncementHint = viewModel.announcementHint;
				}
				updateRegistration(1, viewModelAnnouncementHint);


				if (viewModelAnnouncementHint != null) {
					// read viewModel.announcementHint.get()
					viewModelAnnouncementHintRead = viewModelAnnouncementHint.get();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewModel != null) {
					// read viewModel.announcementTop
					viewModelAnnouncementTop = viewModel.announcementTop;
				}
				updateRegistration(2, viewModelAnnouncementTop);


				if (viewModelAnnouncementTop != null) {
					// read viewModel.announcementTop.get()
					viewModelAnnouncementTopRead = viewModelAnnouncementTop.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {

				if (viewModel != null) {
					// read viewModel.announcement
					viewModelAnnouncement = viewModel.announcement;
				}
				updateRegistration(3, viewModelAnnouncement);


				if (viewModelAnnouncement != null) {
					// read viewModel.announcement.get()
					viewModelAnnouncementRead = viewModelAnnouncement.get();
				}
			}
			if ((dirtyFlags & 0x30L) != 0) {



					if (viewModel != null) {
						// read viewModel.toggleTopClickListener
						viewModelToggleTopClickListener = viewModel.toggleTopClickListener;
						// read viewModel.saveClickListener
						viewModelSaveClickListener = viewModel.saveClickListener;
					}
			}
		}
		if ((dirtyFlags & 0x31L) != 0) {

			// When canEdit is true, the checkbox, description and publish time are shown and the
			// input is enabled. When it is false, they are set to GONE, giving up their layout
			// space, and editing is disabled.
			this.checkBox.setVisibility(viewModelCanEditEditableVisibilityViewGONEViewVISIBLE);
			this.inputView.setEnabled(viewModelCanEditRead);
			this.descriptionText.setVisibility(viewModelCanEditEditableVisibilityViewGONEViewVISIBLE);
			this.publishTimeText.setVisibility(viewModelCanEditEditableVisibilityViewGONEViewVISIBLE);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			// On the first pass this runs before checkBoxCallback is attached below, so the
			// initial value is not echoed back into the view model.
			com.selmetix.kit.ui.widget.WindCheckBox.setChecked(this.checkBox, viewModelAnnouncementTopRead);
		}
		if ((dirtyFlags & 0x20L) != 0) {

			// The listener objects never change, so they are attached only on a full refresh; the
			// text watcher gets nameCallback as its only callback.
			com.selmetix.kit.ui.widget.WindCheckBox.setCheckedChangeListener(this.checkBox, checkBoxCallback);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameCallback);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			this.inputView.setHint(viewModelAnnouncementHintRead);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			// TextViewBindingAdapter.setText leaves the view alone when the text is equal, so text
			// coming back through nameCallback does not loop or reset the cursor.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, viewModelAnnouncementRead);
		}
		if ((dirtyFlags & 0x30L) != 0) {

			// These listeners are plain fields, not observables, so they are refreshed only with a
			// new view model or a full refresh (0x30).
			this.descriptionText.setOnClickListener(viewModelSaveClickListener);
			this.actionLayout.setOnClickListener(viewModelToggleTopClickListener);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.canEdit
		flag 1 (0x2L): viewModel.announcementHint
		flag 2 (0x4L): viewModel.announcementTop
		flag 3 (0x8L): viewModel.announcement
		flag 4 (0x10L): viewModel
		flag 5 (0x20L): null
		flag 6 (0x40L): viewModel.canEdit.get()? View.VISIBLE: View.GONE
		flag 7 (0x80L): viewModel.canEdit.get()? View.VISIBLE: View.GONE
	flag mapping end*/
}
