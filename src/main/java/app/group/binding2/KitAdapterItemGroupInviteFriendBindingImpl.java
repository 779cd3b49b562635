/*
 * Binds a GroupInviteFriendItem to one row of a friend list. The item's friend field supplies the
 * avatar and name, and its checked flag drives both checkboxes. Its selectable flag and
 * clickListener control the row's click handling and how the checkboxes are bound. setItem and the
 * three onChange methods set bits in mDirtyFlags. executeBindings re-reads only the item fields
 * whose bits are set and re-registers them as observable slots 0 to 2.
 */
package app.group.binding2;

import android.view.View;

import group.binding.BR;
import app.group.action.GroupInviteFriendItem;
import app.group.binding.GroupMemberViews;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;

public class KitAdapterItemGroupInviteFriendBindingImpl extends FriendItemBaseBinding   {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = null;
	}
	// views

	public final android.widget.LinearLayout rootLayout;
	public final com.selmetix.kit.ui.widget.WindCheckBox muteCheckBox;
	public final com.selmetix.kit.ui.widget.WindCheckBox adminCheckBox;
	public final android.widget.ImageView avatarImage;
	public final android.widget.TextView nameText;

	public KitAdapterItemGroupInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// All five views are found through their tags, which is why sViewsWithIds stays null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.inviteFriendItem == variableId) {
			setItem((GroupInviteFriendItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

		@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			// The slots match the updateRegistration calls below (0 friend, 1 checked, 2
			// selectable), and each handler sets bit 1 << slot.
			switch (localFieldId) {
				case 0 :
					return onChangeGroupField((androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtraInGroup>) object, fieldId);
				case 1 :
					return onChangeFlagState((androidx.databinding.ObservableBoolean) object, fieldId);
				case 2 :
					return onChangeMuteFlag((androidx.databinding.ObservableBoolean) object, fieldId);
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
			// 0x10 alone meets every group mask in executeBindings (0x19, 0x1a, 0x1c), so the
			// first pass after construction fills all views.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}
	public KitAdapterItemGroupInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3
			);

		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.muteCheckBox = (com.selmetix.kit.ui.widget.WindCheckBox) bindings[1];
		this.muteCheckBox.setTag(null);
		this.adminCheckBox = (com.selmetix.kit.ui.widget.WindCheckBox) bindings[2];
		this.adminCheckBox.setTag(null);
		this.avatarImage = (android.widget.ImageView) bindings[3];
		this.avatarImage.setTag(null);
		this.nameText = (android.widget.TextView) bindings[4];
		this.nameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void setItem(GroupInviteFriendItem Item) {
		this.item = Item;
		synchronized(this) {
			// 0x8 is in every group mask, so a new item re-reads and re-registers all three
			// observables; with a null item, the views get a null friend and false flags.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.inviteFriendItem);
		super.requestRebind();
	}

	public final boolean onChangeGroupField(androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtraInGroup> GroupField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFlagState(androidx.databinding.ObservableBoolean FlagState, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeMuteFlag(androidx.databinding.ObservableBoolean MuteFlag, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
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
		GroupInviteFriendItem item = this.item;
		com.selmetix.imlib.db.inner.FriendExtraInGroup itemFriendRead = null;
		java.lang.String itemFriendAvatar = null;
		boolean itemCheckedRead = false;
		android.view.View.OnClickListener itemClickListener = null;
		boolean itemSelectableRead = false;
		androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtraInGroup> itemFriend = null;
		androidx.databinding.ObservableBoolean itemChecked = null;
		androidx.databinding.ObservableBoolean itemSelectable = null;
		if ((dirtyFlags & 0x1fL) != 0) {

			// 0x19 is friend 0x1, item 0x8 and full refresh 0x10. For example, a new friend value
			// sets only 0x1, so the avatar and name are redrawn while click and checkbox state are
			// left alone.
			if ((dirtyFlags & 0x19L) != 0) {

				if (item != null) {
					// read item.friend
					itemFriend = item.friend;
				}
				updateRegistration(0, itemFriend);

				if (itemFriend != null) {
					// read item.friend.get()
					itemFriendRead = itemFriend.get();
				}
				// With a null friend, the avatar stays null and null is still passed to
				// setFriendName, so both views are updated rather than skipped.
				if (itemFriendRead != null) {
					// read item.friend.get().getAvatar()
					itemFriendAvatar = itemFriendRead.getAvatar();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {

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
			// clickListener is read in this group, so it is refreshed only when selectable, the
			// item, or everything is dirty; changing the listener field on its own is not
			// observed.
			if ((dirtyFlags & 0x1cL) != 0) {

				if (item != null) {
					// read item.clickListener
					itemClickListener = item.clickListener;
					// read item.selectable
					itemSelectable = item.enabled;
				}
				updateRegistration(2, itemSelectable);

				if (itemSelectable != null) {
					// read item.selectable.get()
					itemSelectableRead = itemSelectable.get();
				}
			}
		}
		if ((dirtyFlags & 0x1cL) != 0) {

			// ViewBindingAdapter.setOnClick attaches the listener and sets the row clickable only
			// when selectable is true.
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, itemClickListener, itemSelectableRead);
			GroupMemberViews.setCheckBoxVisible(this.muteCheckBox, itemSelectableRead);
			GroupMemberViews.setCheckBoxHidden(this.adminCheckBox, itemSelectableRead);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			// Both checkboxes always receive the same checked value.
			GroupMemberViews.setCheckBoxChecked(this.muteCheckBox, itemCheckedRead);
			GroupMemberViews.setCheckBoxChecked(this.adminCheckBox, itemCheckedRead);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			ImageBinding.loadAvatarUrl(this.avatarImage, itemFriendAvatar);
			TextBinding.setGroupMemberName(this.nameText, itemFriendRead);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item.friend
		flag 1 (0x2L): item.checked
		flag 2 (0x4L): item.selectable
		flag 3 (0x8L): item
		flag 4 (0x10L): null
	flag mapping end*/
}
