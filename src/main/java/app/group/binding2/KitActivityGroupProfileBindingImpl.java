/*
 * Pushes a group profile view model into the group profile screen's views and keeps them in step
 * with it. The model arrives through setViewModel or setVariable. executeBindings then reads the
 * model's listeners and four observable fields, registers each observable under local ids 0 to 3,
 * and writes text, switch states, visibility and click handlers to the views. When a registered
 * observable changes, onFieldChange turns its id into a dirty bit. The next executeBindings pass
 * refreshes only the views that depend on the bits that are set. Every read and write of the dirty
 * bits happens while synchronized on the binding, because the change callbacks and the binding
 * pass share them.
 */
package app.group.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import group.binding.BR;
import app.group.action.GroupProfileItem;
import app.group.binding.GroupExtraViews;
import app.group.binding.GroupMemberViews;
import app.ui.binding2.SwitchBinding;

import com.evtaza.group.R;
import com.evtaza.group.vm.GroupProfileViewModel;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.value.GroupRole;

public class KitActivityGroupProfileBindingImpl extends KitActivityGroupProfileBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slots 18 and 19 of the mapped array are reserved for these two ids. They go to the
		// superclass constructor as the toolbar and the image view, and their tags are not cleared
		// here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.kit_group_profile_member_item_right, 19);
	}
	/**
	 * Stored bits: 1 selfMember, 2 memberCount, 4 members, 8 groupExtra, 16 view model, 32
	 * everything. The starting value of -1 lasts only until invalidateAll in the constructor
	 * replaces it with 32.
	 */
	public long mDirtyFlags = -1L;
	// views
	public final LinearLayout groupInfoContainer;
	public final RelativeLayout avatarContainer;
	public final LinearLayout qrCodeContainer;
	public final LinearLayout announcementContainer;
	public final TextView announcementText;
	public final TextView managerText;
	public final SwitchCompat topSwitch;
	public final SwitchCompat muteSwitch;
	public final TextView clearChatButton;
	public final TextView quitGroupText;
	public final TextView memberCountText;
	public final TextView inviteText;
	public final View divider;
	public final TextView kickText;
	public final LinearLayout nameContainer;
	public final TextView groupNameText;
	public final TextView avatarText;



	/**
	 * Maps the inflated hierarchy into a 20-slot array, every slot of which is read by the other
	 * constructor.
	 */
	public KitActivityGroupProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	public KitActivityGroupProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 4 matches the four observable ids, 0 to 3, that executeBindings
		// registers. Slot 3 becomes the RecyclerView that the members list is bound into.
		super(bindingComponent, root, 4, (RecyclerView) bindings[3], (ImageView) bindings[19], (Toolbar) bindings[18]);
		this.recyclerView.setTag(null);
		// Each tagged view has its tag cleared once its reference is kept, so the marker tags used
		// while mapping do not stay on the views.
		this.groupInfoContainer = (LinearLayout) bindings[0];
		this.groupInfoContainer.setTag(null);
		this.avatarContainer = (RelativeLayout) bindings[1];
		this.avatarContainer.setTag(null);
		this.qrCodeContainer = (LinearLayout) bindings[10];
		this.qrCodeContainer.setTag(null);
		this.announcementContainer = (LinearLayout) bindings[11];
		this.announcementContainer.setTag(null);
		this.announcementText = (TextView) bindings[12];
		this.announcementText.setTag(null);
		this.managerText = (TextView) bindings[13];
		this.managerText.setTag(null);
		this.topSwitch = (SwitchCompat) bindings[14];
		this.topSwitch.setTag(null);
		this.muteSwitch = (SwitchCompat) bindings[15];
		this.muteSwitch.setTag(null);
		this.clearChatButton = (TextView) bindings[16];
		this.clearChatButton.setTag(null);
		this.quitGroupText = (TextView) bindings[17];
		this.quitGroupText.setTag(null);
		this.memberCountText = (TextView) bindings[2];
		this.memberCountText.setTag(null);
		this.inviteText = (TextView) bindings[4];
		this.inviteText.setTag(null);
		this.divider = (View) bindings[5];
		this.divider.setTag(null);
		this.kickText = (TextView) bindings[6];
		this.kickText.setTag(null);
		this.nameContainer = (LinearLayout) bindings[7];
		this.nameContainer.setTag(null);
		this.groupNameText = (TextView) bindings[8];
		this.groupNameText.setTag(null);
		this.avatarText = (TextView) bindings[9];
		this.avatarText.setTag(null);
		// Tags the root with this binding. The full invalidation that follows makes the first pass
		// fill every view.
		setRootTag(root);
		// invalidate all bindings
		invalidateAll();
	}


	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the group profile view model id is accepted. Any other id returns false and leaves
		// the binding unchanged.
		boolean variableSet = true;
		if (BR.groupProfileViewModel == variableId) {
			setViewModel((GroupProfileViewModel) variable);
			return true;
		} else {
			variableSet = false;
			return variableSet;
		}

	}


	/**
	 * Reached through onFieldChange for id 0. Only a whole-value change (BR._all) sets bit 1 and
	 * returns true. A change reported for any other property id returns false, so it causes no
	 * rebind.
	 */
	private boolean onChangeMemberExtra(ObservableField<GroupMemberExtra> until, int lastIndex) {
		if (lastIndex == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 1L;
				return true;
			}
		}

		return false;
	}


	/**
	 * Id 1 is registered to the view model's memberCount field. A full change sets bit 2, which
	 * refreshes only memberCountText.
	 */
	private boolean onChangeNickname(ObservableField<String> until, int lastIndex) {
		if (lastIndex == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 2L;
				return true;
			}
		}

		return false;
	}


	/**
	 * Id 2 tracks the members list. A full change sets bit 4, which reruns the RecyclerView call
	 * in executeBindings.
	 */
	private boolean onChangeMemberList(androidx.databinding.ObservableList<GroupProfileItem> until, int lastIndex) {
		if (lastIndex == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 4L;
				return true;
			}
		}

		return false;
	}


	/**
	 * Id 3 tracks groupExtra. Bit 8 drives every view derived from the group's role, name,
	 * announcement and switch states.
	 */
	private boolean onChangeGroupExtra(ObservableField<GroupExtra> until, int lastIndex) {
		if (lastIndex == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 8L;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any stored bit counts as pending work, including the initial -1.
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. Bit 32 is part of every mask executeBindings tests (0x3f,
			// 0x30, 0x31, 0x32, 0x34, 0x38), so this one bit forces every section to run.
			mDirtyFlags = 32L;
		}
		requestRebind();
	}

	public void setViewModel(GroupProfileViewModel variable) {
		// The field is written before bit 16 is set and the rebind is requested, so the pass
		// triggered here reads the new model. Bit 16 is in every section mask, so a new model
		// refreshes everything.
		mViewModel = variable;
		synchronized (this) {
			mDirtyFlags |= 16L;
		}

		notifyPropertyChanged(BR.groupProfileViewModel);
		super.requestRebind();
	}


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int lastIndex) {
		// The case numbers are the ids passed to updateRegistration in executeBindings. Any other
		// id returns false.
		switch (localFieldId) {
			case 0:
				return onChangeMemberExtra((ObservableField<GroupMemberExtra>) object, lastIndex);
			case 1:
				return onChangeNickname((ObservableField<String>) object, lastIndex);
			case 2:
				return onChangeMemberList((androidx.databinding.ObservableList<GroupProfileItem>) object, lastIndex);
			case 3:
				return onChangeGroupExtra((ObservableField<GroupExtra>) object, lastIndex);
		}

		return false;
	}


	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Takes and clears the bits in one locked step. A change that arrives while views are
			// being written therefore sets fresh bits for a later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		GroupProfileViewModel viewModel = this.mViewModel;

		// field declarations
		View.OnClickListener memberListClick = null;
		View.OnClickListener changeNameClick = null;
		View.OnClickListener inviteClick = null;
		View.OnClickListener announcementClick = null;
		View.OnClickListener kickClick = null;
		View.OnClickListener quitOrDismissClick = null;
		View.OnClickListener managerClick = null;
		View.OnClickListener avatarClick = null;
		View.OnClickListener clearHistoryClick = null;
		View.OnClickListener qrCodeClick = null;
		CompoundButton.OnCheckedChangeListener topChangeListener = null;
		CompoundButton.OnCheckedChangeListener muteChangeListener = null;
		GroupMemberExtra selfMember = null;
		String memberCount = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding memberItemBinding = null;
		androidx.databinding.ObservableList members = null;
		GroupExtra groupExtra = null;
		String announcement = null;
		String groupName = null;
		boolean isTop = false;
		boolean isMute = false;
		// role below a plain member, i.e. owner or administrator
		boolean aboveMember = false;
		int announcementVisibility = 0;
		int adminVisibility = 0;
		int inviteVisibility = 0;

		if ((dirtyFlags & 0x3fL) != 0) {
			// Listeners are copied only when the model itself changed or everything is dirty. With
			// a null model they stay null, and the views are handed null listeners at the end of
			// the pass.
			if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
				memberListClick = viewModel.onMemberListClick;
				topChangeListener = viewModel.onTopChangeListener;
				changeNameClick = viewModel.onChangeNameClick;
				inviteClick = viewModel.onInviteClick;
				announcementClick = viewModel.onAnnouncementClick;
				kickClick = viewModel.onKickClick;
				muteChangeListener = viewModel.onMuteChangeListener;
				quitOrDismissClick = viewModel.onQuitOrDismissClick;
				managerClick = viewModel.onManagerClick;
				avatarClick = viewModel.onAvatarClick;
				clearHistoryClick = viewModel.onClearHistoryClick;
				qrCodeClick = viewModel.onQrCodeClick;
			}
			if ((dirtyFlags & 0x31L) != 0) {
				// updateRegistration moves id 0 onto the current observable, or drops it when the
				// model or field is null. The value is read only after registering.
				ObservableField<GroupMemberExtra> memberExtra_3 = (viewModel != null) ? viewModel.selfMember : null;
				updateRegistration(0, memberExtra_3);

				selfMember = (memberExtra_3 != null) ? memberExtra_3.get() : null;
			}
			if ((dirtyFlags & 0x32L) != 0) {
				ObservableField<String> observableStringNickname = (viewModel != null) ? viewModel.memberCount : null;
				updateRegistration(1, observableStringNickname);

				memberCount = (observableStringNickname != null) ? observableStringNickname.get() : null;
			}
			if ((dirtyFlags & 0x34L) != 0) {
				if (viewModel != null) {
					memberItemBinding = viewModel.memberItemBinding;
					members = viewModel.members;
				}
				updateRegistration(2, members);
			}
			// With no group extra, both role values stay 0 and the announcement stays null. The
			// announcement is then hidden, and both role checks run against 0.
			if ((dirtyFlags & 0x38L) != 0) {
				ObservableField<GroupExtra> groupExtra_2 = (viewModel != null) ? viewModel.groupExtra : null;
				updateRegistration(3, groupExtra_2);

				groupExtra = (groupExtra_2 != null) ? groupExtra_2.get() : null;
				int memberCheckRole = 0;
				int adminCheckRole = 0;
				if (groupExtra != null) {
					announcement = groupExtra.getAnnouncementNotNull();
					isMute = groupExtra.isMute();
					groupName = groupExtra.getName();
					memberCheckRole = groupExtra.getRole();
					isTop = groupExtra.isTop();
					adminCheckRole = groupExtra.getRole();
				}

				boolean announcementEmpty = TextUtils.isEmpty(announcement);
				aboveMember = memberCheckRole < GroupRole.Member.getRole();
				// This check compares the raw role number against 2 and does not use the GroupRole
				// constants used just above.
				boolean isAdmin = adminCheckRole <= 2;

				// Bits 0x40 to 0x2000 are never stored in mDirtyFlags. They only record, in the
				// local copy, which branch each condition took; the invite step below reads 0x400.
				if ((dirtyFlags & 0x38L) != 0) {
					dirtyFlags |= announcementEmpty ? 0x80L : 0x40L;
				}
				if ((dirtyFlags & 0x38L) != 0) {
					dirtyFlags |= aboveMember ? 0x800L : 0x400L;
				}
				if ((dirtyFlags & 0x38L) != 0) {
					dirtyFlags |= isAdmin ? 0x200L : 0x100L;
				}
				adminVisibility = isAdmin ? View.VISIBLE : View.GONE;
				announcementVisibility = announcementEmpty ? View.GONE : View.VISIBLE;
			}
		}
		boolean isAllowInviteFromNormalMember = false;
		// Bit 0x400 is set only when the role is not above a plain member, so the group's invite
		// setting is read only for plain members. Example: a role below GroupRole.Member sets
		// 0x800 instead, the setting is skipped, and the check below turns invite on anyway.
		if ((dirtyFlags & 0x400L) != 0 && groupExtra != null) {
			isAllowInviteFromNormalMember = groupExtra.isAllowInviteFromNormalMember();
		}
		if ((dirtyFlags & 0x38L) != 0) {
			// owners and administrators may always invite
			if (aboveMember) {
				isAllowInviteFromNormalMember = true;
			}
			if ((dirtyFlags & 0x38L) != 0) {
				dirtyFlags |= isAllowInviteFromNormalMember ? 0x2000L : 0x1000L;
			}
			// Example: a plain member in a group whose setting disallows member invites keeps
			// false here, so inviteText becomes GONE.
			inviteVisibility = isAllowInviteFromNormalMember ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 0x34L) != 0) {
			// Runs for bits 4, 16 or 32. When there is no view model, both the item binding and
			// the list passed here are null.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, memberItemBinding, members, null, null, null, null);
		}
		// The mask 0x30 matches the listener-reading section above, so every view here gets either
		// the model's current listener or null.
		if ((dirtyFlags & 0x30L) != 0) {
			this.avatarContainer.setOnClickListener(memberListClick);
			this.qrCodeContainer.setOnClickListener(qrCodeClick);
			this.announcementContainer.setOnClickListener(announcementClick);
			this.managerText.setOnClickListener(managerClick);
			SwitchBinding.bindCheckedListener(this.topSwitch, topChangeListener);
			SwitchBinding.bindCheckedListener(this.muteSwitch, muteChangeListener);
			this.clearChatButton.setOnClickListener(clearHistoryClick);
			this.quitGroupText.setOnClickListener(quitOrDismissClick);
			this.inviteText.setOnClickListener(inviteClick);
			this.kickText.setOnClickListener(kickClick);
			this.nameContainer.setOnClickListener(changeNameClick);
			this.avatarText.setOnClickListener(avatarClick);
		}
		// adminVisibility is shared by managerText, divider, kickText and avatarText, so these
		// four views always show or hide together.
		if ((dirtyFlags & 0x38L) != 0) {
			GroupExtraViews.setQrCodeVisibility(this.qrCodeContainer, groupExtra);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementText, announcement);
			this.announcementText.setVisibility(announcementVisibility);
			this.managerText.setVisibility(adminVisibility);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.topSwitch, isTop);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.muteSwitch, isMute);
			this.inviteText.setVisibility(inviteVisibility);
			this.divider.setVisibility(adminVisibility);
			this.kickText.setVisibility(adminVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, groupName);
			this.avatarText.setVisibility(adminVisibility);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			// Runs for a selfMember change, a new model or a full refresh. selfMember is null when
			// there is no model or the field is empty.
			GroupMemberViews.setMemberRoleText(this.quitGroupText, selfMember);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, memberCount);
		}
	}

}
