/*
 * Binds one selectable phone-contact row to an AvatarItemViewModel, which supplies a selected
 * flag, a contact card and a toggle click listener. The row shows the card's name on the avatar
 * and name views, shows its phone number, and drives a check box. Setters and observable callbacks
 * only set bits in dirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and updates just the views whose inputs changed. The check box is two-way: checkedCallback
 * copies user toggles back into the selected flag.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import message.databinding.BR;
import app.message.binding.MessageIconBinder;
import message.item.AvatarItemViewModel;
import com.evtaza.message.bean.MobileContactCard;
import com.evtaza.message.ui.widget.CharAvatarView;
import com.selmetix.kit.ui.widget.WindCheckBox;

public class AdapterMessageMobileContactCardItemBindingImpl extends AdapterMessageMobileContactCardItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout rootLayout;

  public final TextView phoneText;

  public final WindCheckBox checkBox;

  // Writes the check box state back into the item's selected flag
  public InverseBindingListener checkedCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // When no item or no selected flag is bound, the toggle is dropped. Otherwise set() notifies
      // slot 0, so onCheckedChanged marks bit 0x1 and the next pass writes the same value back to
      // the box.
      boolean checked = WindCheckBox.getCheckedState(AdapterMessageMobileContactCardItemBindingImpl.this.checkBox);
      AvatarItemViewModel item = AdapterMessageMobileContactCardItemBindingImpl.this.item;
      if ((item != null) ) {
        ObservableBoolean inselected = item.selected;
        if ((inselected != null) ) {
          inselected.set(checked);
        }
      }
    }
  };

  /**
   * Bits: 0x1 selected flag changed, 0x2 contact card changed, 0x4 view model replaced, 0x8 full
   * rebind. The -1 start value is overwritten with 0x8 by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public AdapterMessageMobileContactCardItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
  }
  public AdapterMessageMobileContactCardItemBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // 2 is the number of observable slots: slot 0 watches the selected flag and slot 1 the contact
    // card field, matching the cases in onFieldChange.
    super(_bindingComponent, _root, 2
        , (CharAvatarView) _bindings[1]
        , (TextView) _bindings[2]
        );
    this.avatarView.setTag(null);
    this.nameView.setTag(null);
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.phoneText = (TextView) _bindings[3];
    this.phoneText.setTag(null);
    this.checkBox = (WindCheckBox) _bindings[4];
    this.checkBox.setTag(null);
    setRootTag(_root);
    // The first pass is a full one, so every block runs, including the one that attaches the check
    // box listener.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, which tells the caller that the variable does not
    // belong to this layout.
    if (BR.mobileContactCard == variableId) {
      setViewModel((AvatarItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(AvatarItemViewModel item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.mobileContactCard);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int id, Object _ref, int fieldId) {
    switch (id) {
      case 0 :
        return onCheckedChanged((ObservableBoolean) _ref, fieldId);
      case 1 :
        return onContactChanged((ObservableField<MobileContactCard>) _ref, fieldId);
    }
    return false;
  }
  public final boolean onCheckedChanged(ObservableBoolean checked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onContactChanged(ObservableField<MobileContactCard> contact, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean checkedBoolean = false;
    java.lang.String contactPhone = null;
    java.lang.String contactName = null;
    View.OnClickListener toggleClick = null;
    AvatarItemViewModel item = this.item;
    ObservableBoolean checked = null;
    ObservableField<MobileContactCard> contact = null;
    MobileContactCard contactCard = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd covers selected, model or full. For example, after setViewModel sets 0x4, the new
      // item's flag is re-registered and read; a null item or flag leaves the box unchecked.
      if ((dirtyFlags & 0xdL) != 0) {

        if (item != null) {
          checked = item.selected;
        }
        // Moves slot 0's listener to the current observable, or drops it when that is null, so an
        // old item's flag no longer triggers rebinds.
        updateRegistration(0, checked);


        if (checked != null) {
          checkedBoolean = checked.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (item != null) {
          contact = item.contactCard;
        }
        updateRegistration(1, contact);


        if (contact != null) {
          contactCard = contact.get();
        }


        // With no card, name and phone stay null and are still passed to the views.
        if (contactCard != null) {
          contactPhone = contactCard.getPhone();
          contactName = contactCard.getName();
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {

        if (item != null) {
          toggleClick = item.toggleClick;
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      MessageIconBinder.setAvatarText(this.avatarView, contactName);
      TextViewBindingAdapter.setText(this.nameView, contactName);
      TextViewBindingAdapter.setText(this.phoneText, contactPhone);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      rootLayout.setOnClickListener(toggleClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      WindCheckBox.setCheckedState(this.checkBox, checkedBoolean);
    }
    // Only full passes attach the inverse listener, so it is set once per invalidateAll rather
    // than on every item change.
    if ((dirtyFlags & 0x8L) != 0) {
      WindCheckBox.setCheckedStateListener(this.checkBox, this.checkedCallback);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x8 rather than adding to them, which also clears the -1 start
      // value.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
