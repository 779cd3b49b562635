/*
 * Binds one GroupMemberRequestItem to a swipeable request row. Two observable slots are watched, 0
 * for item.title and 1 for item.request, and each is registered again whenever the row is rebound.
 * mDirtyFlags bits are 0x1 for a title change, 0x2 for a request change, 0x4 for a new item and
 * 0x8 for invalidateAll. executeBindings updates only the views whose mask overlaps the set bits.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.group.R;
import com.selmetix.imlib.api.response.ApiGroupMemberRequestResponse;
import com.selmetix.kit.ui.widget.WindSwipeMenuLayout;

import group.binding.BR;
import app.group.action.GroupMemberRequestItem;

import app.ui.binding2.ImageBinding;

public class KitAdapterGroupMemberRequestItemBindingImpl extends KitAdapterGroupMemberRequestItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the content layout is found by id, at slot 7; slots 0 to 6 are found through their
    // layout tags.
    sViewsWithIds.put(R.id.adapter_group_member_request_item_content, 7);
  }

  public long mDirtyFlags = -1L;

  // views
  public final WindSwipeMenuLayout swipeMenu;

  public final TextView nameView;

  public final TextView messageView;

  public final TextView timeView;

  public final AppCompatButton acceptButton;

  public KitAdapterGroupMemberRequestItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public KitAdapterGroupMemberRequestItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7 is the content layout, 6 the title text and 1 the avatar, passed to the base class in
    // that order.
    super(bindingComponent, root, 2, (LinearLayout) bindings[7], (TextView) bindings[6],
        (ImageView) bindings[1]);
    this.titleView.setTag(null);
    this.avatarView.setTag(null);
    this.swipeMenu = (WindSwipeMenuLayout) bindings[0];
    this.swipeMenu.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    this.messageView = (TextView) bindings[3];
    this.messageView.setTag(null);
    this.timeView = (TextView) bindings[4];
    this.timeView.setTag(null);
    this.acceptButton = (AppCompatButton) bindings[5];
    this.acceptButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 falls inside every mask executeBindings tests, so a full invalidation refreshes all
      // views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.requestItem == variableId) {
      setItem((GroupMemberRequestItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(GroupMemberRequestItem item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.requestItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 carries the title field and slot 1 the request field, as registered in
        // executeBindings; each callback marks its own bit.
        return onChangeRequestName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeRequestResponse((androidx.databinding.ObservableField<ApiGroupMemberRequestResponse>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeRequestResponse(
      androidx.databinding.ObservableField<ApiGroupMemberRequestResponse> RequestResponse,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeRequestName(
      androidx.databinding.ObservableField<java.lang.String> RequestName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String responseMessage = null;
    androidx.databinding.ObservableField<ApiGroupMemberRequestResponse> requestResponse = null;
    java.lang.String responseAvatar = null;
    java.lang.String requestNameGet = null;
    android.view.View.OnClickListener itemRejectClickListener = null;
    java.lang.String responseName = null;
    android.view.View.OnClickListener itemAcceptClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> requestName = null;
    GroupMemberRequestItem item = this.item;
    ApiGroupMemberRequestResponse requestResponseGet = null;

    // 0xf is the union of all four bits, so any set bit enters the read phase.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd means title, new item or full refresh. 0xc means new item or full refresh only, since
      // the listeners are plain fields with nothing to report a change. 0xe means request, new
      // item or full refresh. Example: if only item.request changes, the flags are 0x2, so only
      // the 0xe blocks run and the title field is not read.
      if ((dirtyFlags & 0xdL) != 0) {
        if (item != null) {
          // read item.title
          requestName = item.title;
        }
        // Register before reading, so a later set on this field calls back into
        // onChangeRequestName. A null item registers null, which stops watching the old title.
        updateRegistration(0, requestName);
        if (requestName != null) {
          requestNameGet = requestName.get();
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (item != null) {
          // read item.rejectClickListener
          itemRejectClickListener = item.rejectClickListener;
          // read item.acceptClickListener
          itemAcceptClickListener = item.acceptClickListener;
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (item != null) {
          // read item.request
          requestResponse = item.request;
        }
        // The request field is registered the same way on slot 1, and its value supplies the
        // avatar, name and message; a null response leaves all three null.
        updateRegistration(1, requestResponse);
        if (requestResponse != null) {
          requestResponseGet = requestResponse.get();
        }

        if ((dirtyFlags & 0xeL) != 0) {
          if (requestResponseGet != null) {
            // read request.message
            responseMessage = requestResponseGet.getMessage();
            // read request.avatar
            responseAvatar = requestResponseGet.getAvatar();
            // read request.name
            responseName = requestResponseGet.getName();
          }
        }
      }
    }
    // Listeners are attached again only when the item changes or on a full refresh: titleView gets
    // the reject listener and the accept button the accept listener.
    if ((dirtyFlags & 0xcL) != 0) {
      this.titleView.setOnClickListener(itemRejectClickListener);
      this.acceptButton.setOnClickListener(itemAcceptClickListener);
    }
    // The request data fills the avatar, nameView and timeView, and timeView shows the response
    // message.
    if ((dirtyFlags & 0xeL) != 0) {
      ImageBinding.loadAvatarUrl(this.avatarView, responseAvatar);
      TextViewBindingAdapter.setText(this.nameView, responseName);
      TextViewBindingAdapter.setText(this.timeView, responseMessage);
    }
    // messageView shows the title string.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.messageView, requestNameGet);
    }
  }
}
