/*
 * Keeps the friend-search screen and a SearchFriendViewModel in sync both ways. viewModel.keyword
 * feeds searchEdit, and text typed in searchEdit flows back into keyword through the callback.
 * viewModel.friendItems and viewModel.itemBinding feed friendList. Each source owns one bit of
 * mDirtyFlags. setViewModel, the change handlers reached through b() and invalidateAll set bits,
 * and a() snapshots and clears them, then refreshes only the views whose mask overlaps the
 * snapshot.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import user.friend.viewmodel.SearchFriendItemViewModel;
import com.evtaza.user.R;
import com.evtaza.user.vm.SearchFriendViewModel;

public class ActivitySearchFriendBindingImpl extends ActivitySearchFriendBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is listed because it has no binding expression. searchEdit (slot 1) and
     * friendList (slot 2) are bound, and the root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    public final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener callback = new androidx.databinding.InverseBindingListener() {
        // Copies searchEdit's content into viewModel.keyword. If viewModel or keyword is null the
        // value is dropped, so typing before a model is set changes nothing.
        @Override
        public void onChange() {
            //         is viewModel.keyword.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel
            SearchFriendViewModel ViewModel = mViewModel;
            // viewModel.keyword
            ObservableField<String> keyword = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean ViewModelKeywordJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                keyword = ViewModel.keyword;

                ViewModelKeywordJavaLangObjectNull = (keyword) != (null);
                if (ViewModelKeywordJavaLangObjectNull) {




                    keyword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 friendItems changed, 0x2 keyword changed, 0x4 view model replaced, 0x8 full
     * invalidate. The constructor's invalidateAll replaces the all-ones start with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySearchFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching cases 0 and 1 in b(). The array has four
        // slots: root 0, searchEdit 1, friendList 2, toolbar 3.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.searchEdit.setTag(null);
        this.friendList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, so any pending bits collapse into 0x8. Every mask in
                // a() contains 0x8, so the next pass refreshes everything and also attaches the
                // callback.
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
        if (BR.searchFriendViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.SearchFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evtaza.user.vm.SearchFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xe and 0xd masks, so a new model re-reads the keyword and the
            // list together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchFriendViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is viewModel.friendItems and id 1 is viewModel.keyword, the same ids a() passes
        // with those fields. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<SearchFriendItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<SearchFriendItemViewModel> ViewModelItems, int fieldId) {
        // Only BR._all marks the list dirty. Any other fieldId returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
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
            // The flags are read and zeroed under one lock, so a change that arrives while the
            // views update sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        com.evtaza.user.vm.SearchFriendViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<SearchFriendItemViewModel> viewModelItems = null;

        // 0xe is keyword (0x2), model (0x4) and invalidate (0x8). Example: a keyword change alone
        // leaves 0x2. Then 0x2 & 0xe is nonzero but 0x2 & 0xd is zero, so only the text path runs
        // and friendList is not re-bound.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(1, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.friendItems
                    viewModelItems = viewModel.friendItems;
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
        }
        // Only the full-invalidate bit wires the callback, so it is attached once per
        // invalidateAll, not on every keyword change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null
            , callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.friendList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
