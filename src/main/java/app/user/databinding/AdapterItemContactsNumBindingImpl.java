/*
 * Shows a contact count in one TextView as FriendSectionItemViewModel.getLastIndex() followed by a
 * fixed suffix. Nothing is observed (local field count 0), so the text is recomputed only when
 * setContactInfo marks 0x1 or the constructor's invalidateAll marks 0x2. A later change inside the
 * same view model object is not picked up until the variable is set again.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendSectionItemViewModel;

public class AdapterItemContactsNumBindingImpl extends AdapterItemContactsNumBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; both views come from binding tags into a 2-slot array.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView contactCountText;

    public AdapterItemContactsNumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdapterItemContactsNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactCountText = (TextView) bindings[1];
        this.contactCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.contactItemViewModel is accepted; other ids return false.
        if (BR.contactItemViewModel == variableId) {
            setContactInfo((FriendSectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactInfo(FriendSectionItemViewModel ContactInfo) {
        this.contactInfo = ContactInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactItemViewModel);
        super.requestRebind();
    }

    /**
     * Always false: with no registered observables, no field change can arrive here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contactInfoLastIndexJavaLangStringJavaLang0 = null;
        int contactInfoLastIndex = 0;
        FriendSectionItemViewModel contactInfo = this.contactInfo;

        // Either bit leads here. Example: getLastIndex returning 25 gives 25 followed by the
        // suffix. A null contactInfo leaves the number at 0, so the text shows 0 with the suffix
        // rather than being empty.
        if ((dirtyFlags & 0x3L) != 0) {

                if (contactInfo != null) {
                    // read contactInfo.getLastIndex()
                    contactInfoLastIndex = contactInfo.getLastIndex();
                }

                // read (contactInfo.getLastIndex()) + "位联系人"
                contactInfoLastIndexJavaLangStringJavaLang0 = (contactInfoLastIndex) + "位联系人";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contactCountText, contactInfoLastIndexJavaLangStringJavaLang0);
        }
    }
}
