/*
 * Binds one row of a user red-pack detail list by mapping five views and redrawing only the views
 * whose inputs changed. setModel and the two observable callbacks set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then swaps the mask for zero under the lock, rereads
 * model.response and model.toUser, moves the listeners onto them and pushes the values into the
 * avatar and text views. The model is the viewModel field held by AdapterItemUserRedPackDetailBinding.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;

import com.evtaza.message.vm.UserRedPackItemViewModel;

public class AdapterItemUserRedPackDetailBindingImpl extends AdapterItemUserRedPackDetailBinding {
  /**
   * Both tables are null because this layout has no included layouts and no views looked up by id,
   * so mapBindings locates all five views through their binding tags.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AdapterItemUserRedPackDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 5 is the number of bound views, and mapBindings returns them in an array indexed 0 to 4
    // that the next constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public AdapterItemUserRedPackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of watched observables: local field 0 is model.response and 1 is
    // model.toUser, matching the ids passed to updateRegistration and switched on in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clearing each tag removes the marker that mapBindings used to locate the view.
    this.avatarView.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This marks every binding pending, so the first executeBindings fills in all views.
    invalidateAll();
  }
  // dirty flag
  public long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): model.response
      flag 1 (0x2L): model.toUser
      flag 2 (0x4L): model
      flag 3 (0x8L): null
  flag mapping end*/

  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces any partial bits with the catch-all flag 3, which
        // is in both the 0xd and 0xe masks in executeBindings, so every view is refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id is refused with false and leaves the current model in place.
    if (BR.viewModel == variableId) {
      setModel((UserRedPackItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(UserRedPackItemViewModel model) {
    this.viewModel = model;
    synchronized(this) {
        // Flag 2 marks the model as replaced, and it is in both masks, so a new model refreshes
        // the avatar and all three text views together.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

      @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0 is the response field and 1
        // the toUser field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((androidx.databinding.ObservableField<com.evtaza.message.api.response.OpenUserRedPackResponse>) object, fieldId);
            case 1 :
                return onChangeFriendExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResponse(androidx.databinding.ObservableField<com.evtaza.message.api.response.OpenUserRedPackResponse> Response, int fieldId) {
        // Only a whole-object change (BR._all) is handled; returning true tells the base class to
        // schedule a rebind, while false leaves the view as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFriendExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra> FriendExtra, int fieldId) {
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
        // The mask is copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelToUserAvatar = null;
        java.lang.String toUserName = null;
        com.evtaza.message.api.response.OpenUserRedPackResponse response = null;
        UserRedPackItemViewModel model = viewModel;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra> modelToUser = null;
        com.selmetix.imlib.db.inner.FriendExtra toUserGetValue = null;
        androidx.databinding.ObservableField<com.evtaza.message.api.response.OpenUserRedPackResponse> modelResponse = null;

        // 0xf covers all four flags, 0xd is response plus model plus catch-all, and 0xe is toUser
        // plus model plus catch-all. For example, if only model.toUser fired the mask is 0x2, so
        // 0x2 & 0xd is zero and the response-driven texts are left alone while the avatar and name
        // are reread.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.response
                    modelResponse = model.response;
                }
                // Registration runs even when modelResponse is null, which moves the listener off
                // a previous model's field so that only the current field reports back through
                // onFieldChange.
                updateRegistration(0, modelResponse);


                if (modelResponse != null) {
                    // read model.response.get()
                    response = modelResponse.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.toUser
                    modelToUser = model.toUser;
                }
                updateRegistration(1, modelToUser);


                if (modelToUser != null) {
                    // read model.toUser.get()
                    toUserGetValue = modelToUser.get();
                }


                // A null model, field or stored value leaves the avatar URL and name null, and
                // those nulls are still passed to the binders below.
                if (toUserGetValue != null) {
                    modelToUserAvatar = toUserGetValue.getAvatar();
                    toUserName = toUserGetValue.getName();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarView, modelToUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, toUserName);
        }
        // Each write block uses the same mask as its read block, so a view is touched only when
        // its inputs were just reread.
        if ((dirtyFlags & 0xdL) != 0) {
            app.message.binding.MessageBinders.bindOpenedAmount(this.nameText, response);
            app.message.binding.MessageBinders.bindUserRedPackAmount(this.nameText, response);
            app.message.binding.MessageBinders.bindUserRedPackTime(this.statusText, response);
        }
    }
}
