/*
 * Binds a GroupKickUserItem to one row of a member list. The item's member field supplies the
 * avatar and name, its checked flag drives adminCheckBox, and its clickListener goes on the whole
 * row. setItem and the two onChange methods set bits in mDirtyFlags. executeBindings re-reads only
 * the item fields whose bits are set and re-registers member and checked as observable slots 0 and
 * 1.
 */
package app.group.binding2;

import android.view.View;

import group.binding.BR;
import app.group.action.GroupKickUserItem;
import app.group.binding.GroupMemberViews;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;

public class KitAdapterItemGroupKickMemberBindingImpl extends KitAdapterItemGroupKickMemberBinding   {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = null;
	}
	// views

	public final android.widget.LinearLayout rootLayout;
	public final com.selmetix.kit.ui.widget.WindCheckBox adminCheckBox;
	public final android.widget.ImageView avatarImage;
	public final android.widget.TextView nameText;

	public KitAdapterItemGroupKickMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// All four views are found through their tags, so no id table is used.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.kickMemberItem is accepted; other ids return false.
		if (BR.kickMemberItem == variableId) {
			setItem((GroupKickUserItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

		@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			// Slot 0 is member and slot 1 is checked, matching updateRegistration below; each
			// handler sets bit 1 << slot.
			switch (localFieldId) {
				case 0 :
					return onChangeMemberField((androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupMemberExtra>) object, fieldId);
				case 1 :
					return onChangeCheckedField((androidx.databinding.ObservableBoolean) object, fieldId);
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
			// 0x8 meets the masks 0xc, 0xd and 0xe, so the first pass fills every view.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	public KitAdapterItemGroupKickMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
			);

		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.adminCheckBox = (com.selmetix.kit.ui.widget.WindCheckBox) bindings[1];
		this.adminCheckBox.setTag(null);
		this.avatarImage = (android.widget.ImageView) bindings[2];
		this.avatarImage.setTag(null);
		this.nameText = (android.widget.TextView) bindings[3];
		this.nameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void setItem(GroupKickUserItem Item) {
		this.item = Item;
		synchronized(this) {
			// 0x4 is in all three group masks, so a new item, or null, refreshes the listener, the
			// member and checked.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.kickMemberItem);
		super.requestRebind();
	}

	public final boolean onChangeMemberField(androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupMemberExtra> MemberField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeCheckedField(androidx.databinding.ObservableBoolean CheckedField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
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
		GroupKickUserItem item = this.item;
		boolean itemCheckedRead = false;
		androidx.databinding.ObservableBoolean itemChecked = null;
		java.lang.String itemMemberAvatar = null;
		android.view.View.OnClickListener itemClickListener = null;
		com.selmetix.imlib.db.inner.GroupMemberExtra itemMemberRead = null;
		androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupMemberExtra> itemMember = null;
		if ((dirtyFlags & 0xfL) != 0) {

			// 0xc is item 0x4 plus full refresh 0x8; clickListener is a plain field, so it is
			// re-read only with a new item or a full refresh.
			if ((dirtyFlags & 0xcL) != 0) {

				if (item != null) {
					// read item.clickListener
					itemClickListener = item.clickListener;
				}
			}
			// 0xd is member, item and full refresh. For example, a member update sets 0x1: 0x1 &
			// 0xd is nonzero, so the avatar and name are redrawn, while 0x1 & 0xc and 0x1 & 0xe
			// are 0, leaving the click listener and checkbox untouched.
			if ((dirtyFlags & 0xdL) != 0) {

				if (item != null) {
					// read item.member
					itemMember = item.member;
				}
				updateRegistration(0, itemMember);

				if (itemMember != null) {
					// read item.member.get()
					itemMemberRead = itemMember.get();
				}
				// With a null member, the avatar stays null and null is passed to setMemberName,
				// so both views are still updated.
				if (itemMemberRead != null) {
					// read item.member.get().getAvatar()
					itemMemberAvatar = itemMemberRead.getAvatar();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {

				if (item != null) {
					// read item.checked
					itemChecked = item.checked;
				}
				updateRegistration(1, itemChecked);

				if (itemChecked != null) {
					// read item.checked.get()
					itemCheckedRead = itemChecked.get();
				}
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// A null listener from a null item removes any earlier listener from the row.
			this.rootLayout.setOnClickListener(itemClickListener);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			GroupMemberViews.setCheckBoxChecked(this.adminCheckBox, itemCheckedRead);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			ImageBinding.loadAvatarUrl(this.avatarImage, itemMemberAvatar);
			TextBinding.setMemberName(this.nameText, itemMemberRead);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item.member
		flag 1 (0x2L): item.checked
		flag 2 (0x4L): item
		flag 3 (0x8L): null
	flag mapping end*/
}
