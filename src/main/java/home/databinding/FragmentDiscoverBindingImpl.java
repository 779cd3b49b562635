/*
 * Binds the discover screen to its view model. The empty flag switches the top icons, the list and
 * the empty layout. The item list and item binding feed the recycler adapter, the loading flag
 * hides the banner, and the title fills the empty text. Each observable is registered as a
 * numbered field whose change sets one bit; setViewModel sets a bit that all parts depend on, and
 * executeBindings re-reads and pushes only the parts whose bits are set. The bits are 0x1 empty,
 * 0x2 list, 0x4 title, 0x8 loading, 0x10 view model and 0x20 full.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.home.R;
import com.evtaza.home.vm.DiscoverViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import home.BR;
import app.discover.viewmodel.DiscoverItemViewModel;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id, in slot 8. The other bound views come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView tvEmpty;
    // bit set of pending rebinds, -1 until the first pass
    public long mDirtyFlags = -1L;

    public FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // Allocates nine slots: the root, seven tagged views and the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observed fields, slots 0 to 3 in onFieldChange. The array is indexed by
        // slot: ivMenu 1, ivBanner 2, ivAvatar 4, ivSearch 5, recycler 6, empty layout 7 and
        // toolbar 8, with the root at 0 and the empty text at 3.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[8]
            , (LinearLayout) bindings[7]
            );
        // Lookup tags are cleared on the tagged views only. The toolbar, found by id, is not
        // touched.
        this.ivMenu.setTag(null);
        this.ivBanner.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty = (TextView) bindings[3];
        this.tvEmpty.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, above the four field bits and the view model's
                // 0x10.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets a layout variable by its BR id
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts only BR.DiscoverVM (id 1). Any other id, BR.viewModel included, returns
            // false and leaves the binding unchanged.
            if (BR.DiscoverVM == variableId) {
                setViewModel((DiscoverViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(DiscoverViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new model may bring new observables, so every part must be re-read. Each group
            // mask in executeBindings therefore contains both 0x10 and 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.DiscoverVM);
        super.requestRebind();
    }

    // called when an observed field changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 empty, 1 list,
        // 2 title, 3 loading. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelList((androidx.databinding.ObservableList<DiscoverItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A value change arrives as BR._all. Each handler sets only its own field's bit, so only that
     * part is rebound.
     */
    public final boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported with BR._all sets 0x2, so setAdapter runs again with the list and the item
     * binding.
     */
    public final boolean onChangeViewModelList(androidx.databinding.ObservableList<DiscoverItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // runs the pending bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags under the lock. A change made during the pass sets new
            // bits and is handled in a later pass.
            mDirtyFlags = 0;
        }
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelEmpty = null;
        boolean viewModelEmptyGet = false;
        DiscoverViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<DiscoverItemViewModel> viewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean viewModelLoading = false;
        int viewModelEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        ObservableField<java.lang.String> viewModelTitle1 = null;
        ObservableBoolean viewModelLoading1 = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;

        // 0x3f covers all six input bits. If none is set, no value is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Mask 0x31 means the empty flag, a new model or a full rebind. A loading change
                // alone (0x8) skips this block and leaves the icons as they were.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.empty
                            viewModelEmpty = viewModel.empty;
                        }
                        // Registers the model's empty flag as field 0 and replaces any earlier
                        // registration. It passes null when there is no model.
                        updateRegistration(0, viewModelEmpty);

                        // With no model or no flag, empty counts as false: the icons and the empty
                        // layout are hidden and the list is shown.
                        if (viewModelEmpty != null) {
                            // read viewModel.empty.get()
                            viewModelEmptyGet = viewModelEmpty.get();
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelEmptyGet) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = viewModelEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.empty.get() ? View.GONE : View.VISIBLE
                    viewModelEmptyViewGONEViewVISIBLE = viewModelEmptyGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // Mask 0x32. The list and the item binding are read together because both go into
                // one adapter call.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.list
                            viewModelList = viewModel.list;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Only the list is observed. The item binding is re-read only for a new
                        // model or a full rebind.
                        updateRegistration(1, viewModelList);

                }
                // Mask 0x34. A missing model or field leaves the title null, which clears the
                // empty text.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle1 = viewModel.title;
                        }
                        updateRegistration(2, viewModelTitle1);

                        if (viewModelTitle1 != null) {
                            // read viewModel.title.get()
                            viewModelTitle = viewModelTitle1.get();
                        }
                }
                // Mask 0x38. A missing model counts as not loading, so the banner is shown.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading1 = viewModel.loading;
                        }
                        // Registers the loading flag as field 3, replacing the earlier one.
                        updateRegistration(3, viewModelLoading1);

                        if (viewModelLoading1 != null) {
                            // read viewModel.loading.get()
                            viewModelLoading = viewModelLoading1.get();
                        }
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelLoading) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    // read viewModel.loading ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = viewModelLoading ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // When empty, the menu, avatar, search and empty layout are VISIBLE and the recycler is
        // GONE. When not empty, it is the reverse.
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivMenu.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.ivAvatar.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.ivSearch.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
            this.emptyLayout.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Hands the list and the item binding to the collection adapter library. The four
            // nulls pass no further options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Loading hides the banner with GONE; otherwise it is VISIBLE.
            this.ivBanner.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Sets the empty-state text from the title. A null title clears it.
            TextViewBindingAdapter.setText(this.tvEmpty, viewModelTitle);
        }
    }
}
