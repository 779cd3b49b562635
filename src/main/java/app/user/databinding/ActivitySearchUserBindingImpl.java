/*
 * Binds a search screen to a SearchUserViewModel. The keyword observable field is shown in
 * searchEditText and edits flow back into it, while the search and clear buttons take the view
 * model's two click listeners. Setting the view model marks bit 0x2, a keyword change marks 0x1,
 * and invalidateAll sets 0x4 for the first bind. executeBindings takes and clears these bits and
 * refreshes only the parts each mask covers.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kit.user.databinding.BR;

import com.evtaza.user.R;
import com.evtaza.user.vm.SearchUserViewModel;

public class ActivitySearchUserBindingImpl extends ActivitySearchUserBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the id-only views: the toolbar at slot 4 and the title text at slot 5, matching the
     * casts passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.kit_contacts_search_me_id, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView searchButton;
    public final android.widget.ImageView clearButton;
    // listeners
    public InverseBindingListener searchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of searchEditText back into searchUserViewModel.keyword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            SearchUserViewModel searchUserViewModel = ActivitySearchUserBindingImpl.this.searchUserViewModel;
            // searchUserViewModel != null
            boolean searchUserViewModelJavaLangObjectNull = false;
            searchUserViewModelJavaLangObjectNull = (searchUserViewModel) != (null);
            if (searchUserViewModelJavaLangObjectNull) {
                // searchUserViewModel.keyword != null
                boolean searchUserViewModelKeywordJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> searchUserViewModelKeyword = null;

                searchUserViewModelKeyword = searchUserViewModel.searchText;

                searchUserViewModelKeywordJavaLangObjectNull = (searchUserViewModelKeyword) != (null);
                if (searchUserViewModelKeywordJavaLangObjectNull) {
                    searchUserViewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped. Slots 0 to 3 hold the root, search edit text, search button and
        // clear button, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used by updateRegistration(0, keyword).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.searchEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton = (android.widget.TextView) bindings[1];
        this.searchButton.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[3];
        this.clearButton.setTag(null);
        setRootTag(root);
        // Requests the first bind, which fills the listeners and text and attaches the watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes everything, because 0x4 lies inside the 0x6 and
                // 0x7 masks as well as the watcher mask 0x4.
                mDirtyFlags = 0x4L;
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
            // Any id other than BR.searchUserViewModel returns false and leaves this binding
            // unchanged.
            if (BR.searchUserViewModel == variableId) {
                setSearchUserViewModel((SearchUserViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSearchUserViewModel(SearchUserViewModel searchUserViewModel) {
        this.searchUserViewModel = searchUserViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 and 0x7 masks but not 0x4, so a new view model rereads the
            // listeners and keyword without reattaching the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchUserViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0, the keyword field, is the only registered observable; any other index returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelKeyword(ObservableField<String> viewModelKeyword, int fieldId) {
        // Only a whole-field notice (BR._all, which ObservableField.set sends) marks the keyword
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any bits set by another thread
        // during this pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchUserViewModel searchUserViewModel = this.searchUserViewModel;
        java.lang.String viewModelKeywordGet = null;
        ObservableField<String> viewModelKeyword = null;
        android.view.View.OnClickListener cleanClickListener = null;
        android.view.View.OnClickListener searchClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are read only when the view model bit or first-bind bit is set. A keyword
            // change alone (0x1) leaves both locals null, and they are not applied then either,
            // because 0x1 misses mask 0x6.
            if ((dirtyFlags & 0x6L) != 0 && searchUserViewModel != null) {
                // read 1.searchUserViewModel.searchClickListener
                searchClickListener = searchUserViewModel.searchClickListener;
                // read 1.searchUserViewModel.cleanClickListener
                cleanClickListener = searchUserViewModel.cleanClickListener;
            }

            // The keyword is reread for any dirty bit, since mask 0x7 already gated this block.
            if (searchUserViewModel != null) {
                // read 1.searchUserViewModel.keyword
                viewModelKeyword = searchUserViewModel.searchText;
            }
            // Re-registering slot 0 on each pass moves the change listener to the current view
            // model's keyword, or clears it when the view model is null.
            updateRegistration(0, viewModelKeyword);

            if (viewModelKeyword != null) {
                // read 1.searchUserViewModel.keyword.get()
                viewModelKeywordGet = viewModelKeyword.get();
            }
        }
        // A null view model passes null to both buttons.
        if ((dirtyFlags & 6L) != 0) {
            this.searchButton.setOnClickListener(searchClickListener);
            this.clearButton.setOnClickListener(cleanClickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            // This runs for every dirty bit, so a view model with a null keyword writes null into
            // the edit text.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
        }
        if ((dirtyFlags & 4L) != 0) {
            // The watcher is attached only on the first bind; later passes keep the existing one.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchUserViewModel.keyword
        flag 1 (0x2L): searchUserViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
