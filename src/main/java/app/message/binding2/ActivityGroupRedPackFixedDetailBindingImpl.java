/*
 * Binds a group red-packet detail screen. It fills a row whose visibility and text depend on the
 * view model's myReceive and tipText fields, an amount view, a view carrying a click listener, and
 * a RecyclerView fed by the view model's items. Three local fields are observed: slot 0 for
 * tipText, slot 1 for myReceive and slot 2 for items. Their changes and setViewModel OR bits into
 * mDirtyFlags. executeBindings snapshots the bits, reads only the values each dirty bit needs,
 * re-registers the observed fields, then writes each view under the mask of the bits it depends
 * on.
 */
package app.message.binding2;

import android.view.View;

import com.evtaza.message.R;
import com.evtaza.message.api.response.OpenGroupRedPackResponse;
import com.evtaza.message.vm.GroupRedPackFixedItemViewModel;
import com.evtaza.message.vm.GroupRedPackFixedViewModel;

import message.databinding.BR;
import app.message.binding.MessageBinders;

public class ActivityGroupRedPackFixedDetailBindingImpl extends ActivityGroupRedPackFixedDetailBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, into slot 6; slots 0 to 5 are the other views.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    /**
     * Views in slots 0 to 4 as used below: 0 is the root, 1 a row hidden when titleEmpty, 2 the
     * amount text, 3 the title or literal text, and 4 the view with the click listener.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    // dirty flags: 0x1 viewModel.title, 0x2 viewModel.bean, 0x4 viewModel.items, 0x8 viewModel,
    // 0x10 invalidate all; higher bits record which branch of each condition was taken
    public long mDirtyFlags = -1L;

    public ActivityGroupRedPackFixedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityGroupRedPackFixedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches slots 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and each view-writing mask in executeBindings
                // (0x1a, 0x18, 0x1c, 0x1b) includes it.
                mDirtyFlags = 0x10L;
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
        if (BR.groupRedPackViewModel == variableId) {
            setViewModel((GroupRedPackFixedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GroupRedPackFixedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x1c, 0x1b, 0x1a and 0x18, so a new view model rereads items,
            // myReceive and the click listener and rewrites every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.groupRedPackViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 tipText, 1 myReceive, 2 items; each
        // handler marks only its own bit, and only on BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBean((androidx.databinding.ObservableField<OpenGroupRedPackResponse.GroupRedPackReceivesBean>) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList<GroupRedPackFixedItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBean(androidx.databinding.ObservableField<OpenGroupRedPackResponse.GroupRedPackReceivesBean> Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(androidx.databinding.ObservableList<GroupRedPackFixedItemViewModel> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared under the lock; the branch bits added later exist only in
        // this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupRedPackFixedViewModel ViewModel = viewModel;
        androidx.databinding.ObservableList<GroupRedPackFixedItemViewModel> ViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<GroupRedPackFixedItemViewModel> ViewModelItemBinding = null;
        androidx.databinding.ObservableField<OpenGroupRedPackResponse.GroupRedPackReceivesBean> ViewModelBean = null;
        OpenGroupRedPackResponse.GroupRedPackReceivesBean ViewModelBeanGet = null;
        boolean ViewModelBeanNull = false;
        int ViewModelBeanNullViewGone = 0;
        android.view.View.OnClickListener ViewModelDetailClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelTitleGet = null;
        boolean ViewModelTitleEmpty = false;
        int ViewModelTitleEmptyViewGone = 0;
        java.lang.String ViewModelBeanNullTitleUnit = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c: items, view model or invalidate all; a tipText or myReceive change alone skips
            // the list.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = ViewModel.itemBinding;
                        // read ViewModel.items
                        ViewModelItems = ViewModel.items;
                    }
                    updateRegistration(2, ViewModelItems);
            }
            // 0x1b includes the tipText bit because the row's text and visibility combine
            // myReceive with tipText, so a tipText change still rereads myReceive to learn which
            // one is used.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.bean
                        ViewModelBean = ViewModel.myReceive;
                    }
                    // Rebinds slot 1 to the current myReceive field, or unregisters it when there
                    // is no view model.
                    updateRegistration(1, ViewModelBean);


                    if (ViewModelBean != null) {
                        // read ViewModel.bean.get()
                        ViewModelBeanGet = ViewModelBean.get();
                    }
                    // A null view model, a null field or a field holding null all count as no
                    // bean.
                    ViewModelBeanNull = ViewModelBeanGet == null;
                if((dirtyFlags & 0x1bL) != 0) {
                    // Records the branch: 0x40 and 0x400 when there is no bean, 0x20 and 0x200
                    // otherwise; 0x40 and 0x400 drive the tipText read below.
                    if(ViewModelBeanNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelBeanNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // With no bean the amount and click views are hidden; otherwise the value stays 0,
                // which is View.VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0 && ViewModelBeanNull) {
                    ViewModelBeanNullViewGone = android.view.View.GONE;
                }
            }
            // 0x18: the click listener only changes with the view model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.detailClick
                        ViewModelDetailClick = ViewModel.onWalletClick;
                    }
            }
        }
        // the title is only read when no bean is shown
        if ((dirtyFlags & 0x440L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.tipText;
                }
                updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
                // TextUtils.isEmpty counts both null and a zero-length string as empty, so a
                // missing tipText also hides the row.
                if ((dirtyFlags & 0x40L) != 0) {
                    ViewModelTitleEmpty = android.text.TextUtils.isEmpty(ViewModelTitleGet);
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // A present bean forces titleEmpty to false, so the row stays visible.
                if (!ViewModelBeanNull) {
                    ViewModelTitleEmpty = false;
                }
                // With a bean the text is a fixed string literal; without one it is tipText,
                // possibly null.
                ViewModelBeanNullTitleUnit = !ViewModelBeanNull ? "\u5143" : ViewModelTitleGet;
            if((dirtyFlags & 0x1bL) != 0) {
                if(ViewModelTitleEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: no bean and tipText "" gives titleEmpty true, so mboundView1 is GONE;
                // no bean and tipText "abc" leaves it visible showing abc; a bean always leaves it
                // visible.
                if (ViewModelTitleEmpty) {
                    ViewModelTitleEmptyViewGone = android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // bindReceivedAmount gets the bean even when it is null; in that case the amount and
            // click views are also hidden.
            MessageBinders.bindReceivedAmount(this.mboundView2, ViewModelBeanGet);
            this.mboundView2.setVisibility(ViewModelBeanNullViewGone);
            this.mboundView4.setVisibility(ViewModelBeanNullViewGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setOnClickListener(ViewModelDetailClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // toItemBinding wraps the view model's OnItemBind in the ItemBinding that setAdapter
            // expects.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelItemBinding), ViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The row and its text are rewritten under 0x1b because both depend on tipText as well
            // as myReceive.
            this.mboundView1.setVisibility(ViewModelTitleEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelBeanNullTitleUnit);
        }
    }
}
