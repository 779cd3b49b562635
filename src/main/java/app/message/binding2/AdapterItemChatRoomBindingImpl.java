/*
 * Keeps one chat-room list row in step with a RoomItem. setItem stores the item and marks it
 * dirty. The two observable fields inside the item, its content text and its room extra, report
 * changes through onFieldChange. executeBindings later pushes the current values into the row's
 * views. All coordination runs through the mDirtyFlags bit set: every writer updates it under the
 * object lock, and executeBindings snapshots and clears it in one step, so each change re-binds
 * only the views that depend on it.
 */
package app.message.binding2;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.RoomBackgroundBinder;
import message.item.RoomItem;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import com.evtaza.message.R;
import com.selmetix.imlib.db.inner.RoomExtra;
import com.selmetix.kit.ui.widget.WindNoPaddingTextView;
import com.selmetix.kit.ui.widget.WindSwipeMenuLayout;

public class AdapterItemChatRoomBindingImpl extends AdapterItemChatRoomBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the right-hand content view is looked up by id; it lands in slot 11 of the 12-slot
    // array from mapBindings and is passed to the superclass as a LinearLayout.
    sViewsWithIds.put(R.id.message_chat_room_item_right_content, 11);
  }
  // views
  @NonNull
  public final TextView deleteText;
  @NonNull
  public final ImageView topIcon;
  @NonNull
  public final ImageView muteIcon;
  @NonNull
  public final TextView unreadBadge;
  @NonNull
  public final TextView topText;
  @NonNull
  public final WindSwipeMenuLayout swipeMenuLayout;

  public AdapterItemChatRoomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the row's view tree into a 12-entry array, and the second constructor
    // casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public AdapterItemChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots this binding tracks, matching local field ids 0 and
    // 1 in onFieldChange and updateRegistration; the casts hand the shared views to
    // AdapterItemChatRoomBinding.
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (WindNoPaddingTextView) bindings[6]
        , (WindNoPaddingTextView) bindings[4]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[7]
        );
    this.deleteText = (TextView) bindings[10];
    // Clearing the tag removes the binding marker that mapBindings used to find the view; the same
    // is done for every bound view below, including those held by the superclass.
    this.deleteText.setTag(null);
    this.topIcon = (ImageView) bindings[2];
    this.topIcon.setTag(null);
    this.muteIcon = (ImageView) bindings[5];
    this.muteIcon.setTag(null);
    this.unreadBadge = (TextView) bindings[8];
    this.unreadBadge.setTag(null);
    this.topText = (TextView) bindings[9];
    this.topText.setTag(null);
    this.swipeMenuLayout = (WindSwipeMenuLayout) bindings[0];
    this.swipeMenuLayout.setTag(null);
    this.icon.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.timeText.setTag(null);
    // setRootTag links the root view to this binding, and invalidateAll then schedules a first
    // pass that covers every view.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the invalidate-all bit, means executeBindings has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all flag and is part of every mask in executeBindings. It replaces
        // the flags instead of OR-ing because a full pass already covers every narrower pending
        // change.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for item.contentText, 1 for
    // item.roomExtra. Returning true tells the framework to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeContentText((ObservableField<SpannableStringBuilder>) object, fieldId);
      case 1 :
        return onChangeRoomExtra((ObservableField<RoomExtra>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeContentText(ObservableField<SpannableStringBuilder> ContentText, int fieldId) {
    // ObservableField.set reports its change with BR._all, so a new contentText value sets flag
    // 0x1; other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRoomExtra(ObservableField<RoomExtra> RoomExtra, int fieldId) {
    // Same pattern for roomExtra, which drives flag 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // item is the only variable of this layout; any other id returns false so the caller can tell
    // it was not accepted.
    if (BR.chatRoomItem == variableId) {
      setItem((RoomItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable RoomItem Item) {
    // The item is stored before the flag is set, so the rebind that follows reads the new item. A
    // null item is allowed: executeBindings then clears the listeners, hides the top and mute
    // icons and passes nulls and zeros to the binder methods.
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.chatRoomItem);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step, so a change that arrives while views are
      // being updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RoomItem item = this.item;
    View.OnClickListener itemDeleteCallback = null;
    View.OnClickListener itemTopCallback = null;
    View.OnClickListener itemInfoCallback = null;
    ObservableField<SpannableStringBuilder> itemContentText = null;
    SpannableStringBuilder itemContentTextGet = null;
    ObservableField<RoomExtra> itemRoomExtra = null;
    RoomExtra itemRoomExtraConversation = null;
    long itemRoomExtraConversationMessageTime = 0;
    String itemRoomExtraConversationAvatar = null;
    boolean itemRoomExtraConversationIsTopBoolean = false;
    boolean itemRoomExtraConversationIsMute = false;
    int itemRoomExtraConversationUnreadNum = 0;
    int itemRoomExtraConversationIsTopIconVISIBLEDefault = 0;
    int itemRoomExtraConversationIsMuteIconVisibility = 0;
    String itemRoomExtraConversationIsTopTextPutStringDing = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is contentText, item or invalidate-all (0x1|0x4|0x8), so the text is re-read only when
      // it or the item changed.
      if ((dirtyFlags & 0xdL) != 0) {

        if (item != null) {
          // read item.contentText
          itemContentText = item.displayText;
        }
        // Registering slot 0 even with null moves the listener from the old item's field to the
        // new one, or drops it when there is none, so the old item's edits stop marking this row
        // dirty.
        updateRegistration(0, itemContentText);

        if (itemContentText != null) {
          // read item.contentText.get()
          itemContentTextGet = itemContentText.get();
        }
      }
      // 0xc is item or invalidate-all; the three click listeners change only when the item itself
      // is replaced.
      if ((dirtyFlags & 0xcL) != 0) {

        if (item != null) {
          // read item.deleteClick
          itemDeleteCallback = item.onSwipeDeleteClick;
          // read item.topClick
          itemTopCallback = item.onSwipeTopClick;
          // read item.itemClick
          itemInfoCallback = item.onItemClick;
        }
      }
      // 0xe covers roomExtra, item and invalidate-all. Example: a roomExtra update alone gives
      // dirtyFlags 0x2, which passes this test but fails 0xd and 0xc, so only the room-derived
      // views are refreshed.
      if ((dirtyFlags & 0xeL) != 0) {

        if (item != null) {
          // read item.roomExtra
          itemRoomExtra = item.roomExtra;
        }
        updateRegistration(1, itemRoomExtra);

        if (itemRoomExtra != null) {
          // read item.roomExtra.get()
          itemRoomExtraConversation = itemRoomExtra.get();
        }

        // With no item or no room extra, these keep their defaults: time 0, null avatar, not top,
        // not muted, unread count 0.
        if (itemRoomExtraConversation != null) {
          // read item.roomExtra.get().getMessage_time()
          itemRoomExtraConversationMessageTime = itemRoomExtraConversation.getMessage_time();
          // read item.roomExtra.get().getAvatar()
          itemRoomExtraConversationAvatar = itemRoomExtraConversation.getAvatar();
          // read item.roomExtra.get().isTop()
          itemRoomExtraConversationIsTopBoolean = itemRoomExtraConversation.isTop();
          // read item.roomExtra.get().isMute()
          itemRoomExtraConversationIsMute = itemRoomExtraConversation.isMute();
          // read item.roomExtra.get().getUnreadNum()
          itemRoomExtraConversationUnreadNum = itemRoomExtraConversation.getUnreadNum();
        }
        if((dirtyFlags & 0xeL) != 0) {
          if(itemRoomExtraConversationIsTopBoolean) {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x100L;
          }
        }
        if((dirtyFlags & 0xeL) != 0) {
          if(itemRoomExtraConversationIsMute) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        // GONE rather than INVISIBLE frees the icon's space in the row when the room is not muted.
        itemRoomExtraConversationIsMuteIconVisibility = itemRoomExtraConversationIsMute ? View.VISIBLE : View.GONE;
        // One of two fixed strings is chosen by isTop; for example, isTop true gives the first
        // string here and a VISIBLE top icon below.
        if(itemRoomExtraConversationIsTopBoolean) {
            itemRoomExtraConversationIsTopTextPutStringDing = "取消置顶";
        } else {
            itemRoomExtraConversationIsTopTextPutStringDing = "置顶";
        }
        itemRoomExtraConversationIsTopIconVISIBLEDefault = itemRoomExtraConversationIsTopBoolean ? View.VISIBLE : View.GONE;
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.deleteText.setOnClickListener(itemDeleteCallback);
      this.topText.setOnClickListener(itemTopCallback);
      this.container.setOnClickListener(itemInfoCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.topIcon.setVisibility(itemRoomExtraConversationIsTopIconVISIBLEDefault);
      this.muteIcon.setVisibility(itemRoomExtraConversationIsMuteIconVisibility);
      // Both badge calls read the same snapshot: the background call gets the whole RoomExtra,
      // possibly null, and the count call gets the unread number, 0 when absent.
      MessageBinders.bindRoomDotBackground(this.unreadBadge, itemRoomExtraConversation);
      MessageBinders.setBadgeCount(this.unreadBadge, itemRoomExtraConversationUnreadNum);
      TextViewBindingAdapter.setText(this.topText, itemRoomExtraConversationIsTopTextPutStringDing);
      ImageBinding.loadAvatarUrl(this.icon, itemRoomExtraConversationAvatar);
      RoomBackgroundBinder.setRoomBackground(this.container, itemRoomExtraConversation);
      TextBinding.setRoomName(this.subtitleText, itemRoomExtraConversation);
      MessageBinders.formatClockTime(this.timeText, itemRoomExtraConversationMessageTime);
    }
    // titleText shows item.contentText, while subtitleText gets its text from the room extra
    // through setRoomName above.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemContentTextGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item.contentText
        flag 1 (0x2L): item.roomExtra
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
