/*
 * Connects the contacts fragment layout to a ContactsViewModel through data binding. Click
 * listeners from the view model go to ten icons and the right container, and two count labels are
 * shown or hidden from the view model's showBadge and showCount booleans. Every change only sets a
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears all bits at once and touches only the views whose bits were set. The constructor ends
 * with invalidateAll so that the first pass applies every binding.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.R;
import com.evtaza.user.vm.ContactsViewModel;

import kit.user.databinding.BR;
import app.ui.binding.BindingAdapters;

public class FragmentContactsBindingImpl extends FragmentContactsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 14 to 35 hold views that only
     * need to be looked up by id; slots 0 to 13 are the bound views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.kit_user_contacts_line1, 16);
        sViewsWithIds.put(R.id.kit_user_contacts_line2, 17);
        sViewsWithIds.put(R.id.kit_user_contacts_line3, 18);
        sViewsWithIds.put(R.id.kit_user_contacts_line4, 19);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_add_friend, 20);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_create_group, 21);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_scan, 22);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_new_friend_notice, 23);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_new_group_member_join_notice, 24);
        sViewsWithIds.put(R.id.kit_user_contacts_line5, 25);
        sViewsWithIds.put(R.id.kit_user_contacts_line6, 26);
        sViewsWithIds.put(R.id.kit_user_contacts_line7, 27);
        sViewsWithIds.put(R.id.kit_user_contacts_line8, 28);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_client_history, 29);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_blank_list, 30);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_sign_in, 31);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_collect, 32);
        sViewsWithIds.put(R.id.kit_user_contacts_tv_more, 33);
        sViewsWithIds.put(R.id.magic, 34);
        sViewsWithIds.put(R.id.viewpager, 35);
    }
    // views
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final TextView firstCountText;
    @NonNull
    public final TextView secondCountText;

    public FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 36 must be one more than the highest slot used, which is 35 for the
        // viewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, matching local field ids 0
        // and 1 in onFieldChange. The casts must follow the base class constructor's parameter
        // order exactly.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            );
        // Clears the layout tags on the bound views once their slots have been filled.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.iconSix.setTag(null);
        this.iconSeven.setTag(null);
        this.iconEight.setTag(null);
        this.iconNine.setTag(null);
        this.iconTen.setTag(null);
        this.leftContainer = (android.widget.LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (android.widget.LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        this.firstCountText = (android.widget.TextView) bindings[6];
        this.firstCountText.setTag(null);
        this.secondCountText = (android.widget.TextView) bindings[8];
        this.secondCountText.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask that executeBindings tests (0xf, 0xc, 0xd, 0xe),
                // so a full invalidation reruns every branch. For example, 0x8 & 0xc = 0x8, which
                // is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the contactsViewModel id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.contactsViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new view model rebinds the listeners and both
     * label visibilities. With a null view model, every listener becomes null and both labels get
     * false.
     */
    public void setViewModel(@Nullable ContactsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contactsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // showBadge, 1 for showCount.
        switch (localFieldId) {
            case 0 :
                return onChangeShowBadge((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowCount((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowBadge(ObservableBoolean ShowBadge, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCount(ObservableBoolean ShowCount, int fieldId) {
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
            // The bits are copied and cleared in one locked step. A change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean secondCountValue = false;
        android.view.View.OnClickListener iconTwoListener = null;
        android.view.View.OnClickListener iconSixListener = null;
        android.view.View.OnClickListener iconSevenListener = null;
        android.view.View.OnClickListener iconTenListener = null;
        android.view.View.OnClickListener iconEightListener = null;
        android.view.View.OnClickListener iconNineListener = null;
        boolean firstCountValue = false;
        android.view.View.OnClickListener iconOneListener = null;
        android.view.View.OnClickListener iconRightListener = null;
        android.view.View.OnClickListener iconFourListener = null;
        android.view.View.OnClickListener iconFiveListener = null;
        android.view.View.OnClickListener iconThreeListener = null;
        com.evtaza.user.vm.ContactsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowBadge = null;
        ObservableBoolean viewModelShowCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xc excludes the two observable bits, so a toggle of showBadge or showCount
                // never rereads the listeners.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onRightClick
                        iconRightListener = viewModel.onRightClick;
                        // read viewModel::onClick3
                        iconThreeListener = viewModel.onClick3;
                        // read viewModel::onClick1
                        iconOneListener = viewModel.onClick1;
                        // read viewModel::onClick2
                        iconTwoListener = viewModel.onClick2;
                        // read viewModel::onClick9
                        iconNineListener = viewModel.onClick9;
                        // read viewModel::onClick10
                        iconTenListener = viewModel.onClick10;
                        // read viewModel::onClick7
                        iconSevenListener = viewModel.onClick7;
                        // read viewModel::onClick4
                        iconFourListener = viewModel.onClick4;
                        // read viewModel::onClick6
                        iconSixListener = viewModel.onClick6;
                        iconEightListener = viewModel.onClick8;
                        // read viewModel::onClick5
                        iconFiveListener = viewModel.onClick5;
                    }
                }
                // Mask 0xd is showBadge, view model or initial. For example, a showBadge change
                // sets 0x1: 0x1 & 0xd = 0x1 rereads it, while 0x1 & 0xe = 0 leaves the showCount
                // label alone.
                if (((dirtyFlags & 0xdL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.showBadge
                            viewModelShowBadge = viewModel.showBadge;
                        }
                        // Points observation slot 0 at the current showBadge, dropping any earlier
                        // one. This step runs even when the value is null, so a removed view model
                        // stops being observed.
                        updateRegistration(0, viewModelShowBadge);


                        if (viewModelShowBadge != null) {
                            // read viewModel.showBadge.get()
                            secondCountValue = viewModelShowBadge.get();
                        }
                }
                if (((dirtyFlags & 0xeL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.showCount
                            viewModelShowCount = viewModel.showCount;
                        }
                        // Does the same for showCount in slot 1, feeding firstCountValue.
                        updateRegistration(1, viewModelShowCount);


                        if (viewModelShowCount != null) {
                            // read viewModel.showCount.get()
                            firstCountValue = viewModelShowCount.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Null listeners from a null view model are set as well, so clicks from an earlier
            // view model are cleared.
            this.iconOne.setOnClickListener(iconOneListener);
            this.iconTwo.setOnClickListener(iconTwoListener);
            this.iconThree.setOnClickListener(iconThreeListener);
            this.iconFour.setOnClickListener(iconFourListener);
            this.iconFive.setOnClickListener(iconFiveListener);
            this.iconSix.setOnClickListener(iconSixListener);
            this.iconSeven.setOnClickListener(iconSevenListener);
            this.iconEight.setOnClickListener(iconEightListener);
            this.iconNine.setOnClickListener(iconNineListener);
            this.iconTen.setOnClickListener(iconTenListener);
            this.rightContainer.setOnClickListener(iconRightListener);
        }
        // The visibility updates run outside the listener branch, so a showCount change alone
        // redraws only firstCountText.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisible(this.firstCountText, firstCountValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisible(this.secondCountText, secondCountValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBadge
        flag 1 (0x2L): viewModel.showCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
