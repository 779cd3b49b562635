/*
 * Binds the chat room fragment layout to a ChatRoomViewModel. It wires click listeners for the
 * search bar, title area and join button, and hides the title row and its two divider lines when
 * the title is empty. It also passes the enabled observable to setHiddenFlag for the join button,
 * and feeds the message list from the view model's items and itemBinding. Local slots 0 to 2 hold
 * the enabled, items and title observables with dirty bits 0x1, 0x2 and 0x4; 0x8 marks a new view
 * model and 0x10 a full invalidation. Every read group tests its own bit plus 0x18, and each view
 * write reuses its group's mask.
 */
package app.message.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import message.databinding.BR;
import app.message.binding.VisibilityBindingAdapter;
import message.item.RoomItem;
import com.evtaza.message.R;
import com.evtaza.message.vm.ChatRoomViewModel;
import com.selmetix.kit.ui.widget.KitMarqueeTextView;

public class KitMessageFragmentChatRoomBindingImpl extends KitMessageFragmentChatRoomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar and the two other id-only views get slots 8 to 10. Slots 0 to 7 are the root and
     * the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.home_menu_icon, 9);
        sViewsWithIds.put(R.id.kit_message_chat_room_search_edit, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final View titleTopLine;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final KitMarqueeTextView titleText;
    @NonNull
    public final View titleBottomLine;
    @NonNull
    public final TextView joinButton;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public KitMessageFragmentChatRoomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public KitMessageFragmentChatRoomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,  @NonNull Object[] bindings) {
        // Slots 9 and 10 go to the base constructor as its image and text view arguments, slot 7
        // as the message list and slot 8 as the toolbar; 3 is the number of observable slots.
        super(bindingComponent, root, 3, (ImageView) bindings[9]
            , (TextView) bindings[10], (RecyclerView) bindings[7]
            , (Toolbar) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout = (LinearLayout) bindings[1];
        this.searchLayout.setTag(null);
        this.titleTopLine = (View) bindings[2];
        this.titleTopLine.setTag(null);
        this.titleLayout = (LinearLayout) bindings[3];
        this.titleLayout.setTag(null);
        this.titleText = (KitMarqueeTextView) bindings[4];
        this.titleText.setTag(null);
        this.titleBottomLine = (View) bindings[5];
        this.titleBottomLine.setTag(null);
        this.joinButton = (TextView) bindings[6];
        this.joinButton.setTag(null);
        // messageList is a bound view (slot 7), so its tag is cleared here. The toolbar and the
        // other id-only views are left as they are.
        this.messageList.setTag(null);
        setRootTag(root);
        // invalidate target.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every group mask, so the first pass after construction writes every
            // view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.chatRoomViewModel is accepted; any other id returns false.
        if (BR.chatRoomViewModel == variableId) {
            setViewModel((ChatRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChatRoomViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also inside every group mask. A new view model re-reads everything and
            // re-registers the three observables on its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatRoomViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the updateRegistration slot: 0 holds viewModel.enabled, 1
        // viewModel.items and 2 viewModel.title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<RoomItem> ViewModel, int fieldId) {
        // Only a BR._all notification from the items object sets 0x2. Any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        ChatRoomViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        View.OnClickListener viewModelOnJoinClick = null;
        boolean viewModelEnabledGet = false;
        int titleVisibility = 0;
        ObservableBoolean viewModelEnabled = null;
        View.OnClickListener viewModelOnSearchClick = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean androidTextTextUtilsIsEmptyViewModelTitleGet = false;
        View.OnClickListener viewModelOnAvatarClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The three listeners come from plain fields, not observables. Only 0x8 or 0x10
            // re-reads them, so replacing a listener on the same view model takes effect only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onAvatarClick
                        viewModelOnAvatarClick = viewModel.onMarqueeClickListener;
                        // read viewModel.onJoinClick
                        viewModelOnJoinClick = viewModel.onAddClickListener;
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchFriendClickListener;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.showEmpty;
                    }
                    updateRegistration(0, viewModelEnabled);

                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            // itemBinding is read together with items even though only items is observed. An items
            // change therefore also picks up the current itemBinding.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.adapter;
                    }
                    // items is registered in slot 1 but never unwrapped. The object itself goes to
                    // the list adapter call below.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }

                    // read TextUtils.isEmpty(viewModel.title.get())
                    androidTextTextUtilsIsEmptyViewModelTitleGet = TextUtils.isEmpty(viewModelTitleGet);
                // Bits 0x20 and 0x40 record the branch in the local copy only. Example: a null or
                // empty title makes TextUtils.isEmpty true and gives View.GONE; any non-empty
                // title gives View.VISIBLE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelTitleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.title.get()) ? View.GONE : View.VISIBLE
                titleVisibility = ((androidTextTextUtilsIsEmptyViewModelTitleGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each listener may be null when there is no view model, which clears the previous
            // one.
            this.searchLayout.setOnClickListener(viewModelOnSearchClick);
            this.titleLayout.setOnClickListener(viewModelOnAvatarClick);
            this.joinButton.setOnClickListener(viewModelOnJoinClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same visibility goes to both divider lines and the title layout so they appear
            // and vanish together. The text is set even while hidden.
            this.titleTopLine.setVisibility(titleVisibility);
            this.titleLayout.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
            this.titleBottomLine.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model or no enabled observable, setHiddenFlag receives false.
            VisibilityBindingAdapter.setHiddenFlag(this.joinButton, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for 0x2, 0x8 or 0x10. It passes itemBinding and items, both null when there is
            // no view model, and leaves the remaining four arguments null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.messageList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
