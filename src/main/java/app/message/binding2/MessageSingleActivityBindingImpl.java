/*
 * Binds the single-conversation screen to a UserMessageViewModel: it maps the inflated views,
 * watches seven observables of the view model and writes their values into the views. A new view
 * model, a change in any watched observable or a call to invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the
 * affected observables, re-registers each in its slot and updates only the views that depend on
 * them. Text typed into inputEdit flows the other way, through inputTextListener into
 * viewModel.inputText.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtaza.message.vm.UserMessageViewModel;
import com.selmetix.imlib.api.response.ApiCheckUserOnlineResponse;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageExtraFrameLayout;
import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageRootLinearLayout;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.MessageIconBinder;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.TextBinding;

public class MessageSingleActivityBindingImpl extends MessageSingleActivityBinding  {

    /**
     * The layout declares no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to indexes 11 to 19 of the bindings array; indexes 0 to 10 are not listed
        // here and are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtaza.message.R.id.toolbar, 11);
        sViewsWithIds.put(com.evtaza.message.R.id.message_single_bottom_line, 12);
        sViewsWithIds.put(com.evtaza.message.R.id.message_single_bottom_voice, 13);
        sViewsWithIds.put(com.evtaza.message.R.id.message_single_bottom_extra, 14);
        sViewsWithIds.put(com.evtaza.message.R.id.message_single_bottom_camera, 15);
        sViewsWithIds.put(com.evtaza.message.R.id.message_single_bottom_gallery, 16);
        sViewsWithIds.put(com.evtaza.message.R.id.message_single_bottom_emotion, 17);
        sViewsWithIds.put(com.evtaza.message.R.id.message_single_extra_parent, 18);
        sViewsWithIds.put(com.evtaza.message.R.id.message_single_extra_fragment_parent, 19);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final ImageView mboundView8;
    // writes the edited text back into viewModel.inputText
    public InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing this text into inputText fires onChangeInputText, and the rebind that
            // follows calls TextViewBindingAdapter.setText, which leaves the view alone when the
            // text is unchanged, so typing does not loop.
            String inputTextGet = TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel
            UserMessageViewModel viewModel = mViewModel;
            // With no view model, or a model whose inputText is null, the typed text is dropped;
            // mViewModel is read on each change, so a model set later is followed.
            if (viewModel != null) {
                // viewModel.inputText
                ObservableField<String> viewModelInputText = viewModel.inputText;
                if (viewModelInputText != null) {
                    viewModelInputText.set(inputTextGet);
                }
            }
        }
    };
    // dirty flags, -1 marks every binding as pending
    public long mDirtyFlags = -1L;

    /**
     * Size 20 covers indexes 0 to 19, which the other constructor reads positionally.
     */
    public MessageSingleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x80 so every section of executeBindings re-reads the new model; passing null makes
     * the next pass unregister all seven slots and clear the bound values and click listeners.
     */
    public void setViewModel(@Nullable UserMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Assigns 0x100 rather than OR-ing it; 0x100 lies in every mask executeBindings tests, so a
     * full rebind follows, and it is the only bit that installs the text watcher.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; returning true
     * makes ViewDataBinding request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineStatus((ObservableField<ApiCheckUserOnlineResponse>) object, fieldId);
            case 1 :
                return onChangeRecords((ObservableList<UserMessageItemViewModel>) object, fieldId);
            case 2 :
                return onChangeFriend((ObservableField<FriendExtra>) object, fieldId);
            case 3 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeUserId((ObservableLong) object, fieldId);
            case 5 :
                return onChangeInputText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeExtra((ObservableField<MessageExtra>) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Each onChange method marks its bit only for BR._all, the id sent when the whole observable
     * changes; any other field id returns false and leaves the flags as they are.
     */
    public final boolean onChangeInputText(ObservableField<String> InputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFriend(ObservableField<FriendExtra> Friend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExtra(ObservableField<MessageExtra> Extra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnlineStatus(ObservableField<ApiCheckUserOnlineResponse> OnlineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecords(ObservableList<UserMessageItemViewModel> Records, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserId(ObservableLong UserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set, including the initial -1, until executeBindings clears
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMessageViewModel viewModel = this.mViewModel;
        ApiCheckUserOnlineResponse viewModelOnlineStatusGet;
        me.tatarka.bindingcollectionadapter2.OnItemBind<UserMessageItemViewModel> viewModelItemBinding;
        View.OnClickListener viewModelProfileClickListener;
        View.OnClickListener viewModelSendClickListener;
        View.OnClickListener viewModelScrollToEndListener;
        View.OnClickListener viewModelClearReplyListener;
        int viewModelUnreadCountGet;
        int viewModelUserIdGetLongLongNegative10000ViewGONEViewVISIBLE;
        String viewModelInputTextGet;
        MessageExtra viewModelExtraGet;
        ObservableList viewModelMessageItems;
        int viewModelExtraNullViewGONEViewVISIBLE;
        FriendExtra viewModelFriendInfoGet;

        // With none of the nine bits set, the final else leaves every value at null or 0, and none
        // of the guarded view writes below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x181 is slot 0's bit plus the new-model and invalidate bits; every section
            // below is guarded by its own bit OR 0x180 in the same way.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<ApiCheckUserOnlineResponse> viewModelOnlineStatus;
                if (viewModel != null) {
                    // read viewModel.onlineStatus
                    viewModelOnlineStatus = viewModel.onlineStatus;
                } else {
                    viewModelOnlineStatus = null;
                }
                // Re-points slot 0 to the current observable; a null argument unregisters whatever
                // the slot watched before.
                updateRegistration(0, viewModelOnlineStatus);
                if (viewModelOnlineStatus != null) {
                    viewModelOnlineStatusGet = viewModelOnlineStatus.get();
                } else {
                    viewModelOnlineStatusGet = null;
                }
            } else {
                viewModelOnlineStatusGet = null;
            }
            // itemBinding and messageItems are read together because the adapter call needs both,
            // but only the list is registered, in slot 1.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.messageItems
                    viewModelMessageItems = viewModel.messageItems;
                } else {
                    viewModelItemBinding = null;
                    viewModelMessageItems = null;
                }
                updateRegistration(1, viewModelMessageItems);
            } else {
                viewModelMessageItems = null;
                viewModelItemBinding = null;
            }
            // The click listeners are plain fields with no slot, so only 0x180 re-reads them; with
            // no model they become null and the four views lose their listeners.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelProfileClickListener = viewModel.profileClickListener;
                viewModelSendClickListener = viewModel.sendClickListener;
                viewModelScrollToEndListener = viewModel.scrollToEndListener;
                viewModelClearReplyListener = viewModel.clearReplyListener;
            } else {
                viewModelProfileClickListener = null;
                viewModelSendClickListener = null;
                viewModelScrollToEndListener = null;
                viewModelClearReplyListener = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<FriendExtra> viewModelFriendInfo;
                if (viewModel != null) {
                    // read viewModel.friendInfo
                    viewModelFriendInfo = viewModel.friendInfo;
                } else {
                    viewModelFriendInfo = null;
                }
                updateRegistration(2, viewModelFriendInfo);
                if (viewModelFriendInfo != null) {
                    viewModelFriendInfoGet = viewModelFriendInfo.get();
                } else {
                    viewModelFriendInfoGet = null;
                }
            } else {
                viewModelFriendInfoGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt viewModelUnreadCount;
                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.unreadCount;
                } else {
                    viewModelUnreadCount = null;
                }
                updateRegistration(3, viewModelUnreadCount);
                if (viewModelUnreadCount != null) {
                    viewModelUnreadCountGet = viewModelUnreadCount.get();
                } else {
                    viewModelUnreadCountGet = 0;
                }
            } else {
                viewModelUnreadCountGet = 0;
            }
            long userIdDirtyFlags = dirtyFlags & 0x190L;
            if (userIdDirtyFlags != 0) {
                ObservableLong viewModelUserId;
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.userId;
                } else {
                    viewModelUserId = null;
                }
                updateRegistration(4, viewModelUserId);
                // read viewModel.userId.get() == -10000
                boolean viewModelUserIdGetLongLongNegative10000 = (viewModelUserId != null ? viewModelUserId.get() : 0L) == -10000L;
                if (userIdDirtyFlags != 0) {
                    dirtyFlags |= viewModelUserIdGetLongLongNegative10000 ? 0x1000L : 0x800L;
                }
                // read viewModel.userId.get() == -10000 ? View.GONE : View.VISIBLE
                viewModelUserIdGetLongLongNegative10000ViewGONEViewVISIBLE = viewModelUserIdGetLongLongNegative10000 ? View.GONE : View.VISIBLE;
            } else {
                viewModelUserIdGetLongLongNegative10000ViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelInputText;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.inputText;
                } else {
                    viewModelInputText = null;
                }
                updateRegistration(5, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextGet = viewModelInputText.get();
                } else {
                    viewModelInputTextGet = null;
                }
            } else {
                viewModelInputTextGet = null;
            }
            long extraDirtyFlags = dirtyFlags & 0x1c0L;
            if (extraDirtyFlags != 0) {
                ObservableField<MessageExtra> viewModelExtra;
                // Slot 6 is fed from the model's replyTarget field, whose value sets both the
                // sender name in mboundView7 and whether replyLayout shows.
                if (viewModel != null) {
                    // read viewModel.extra
                    viewModelExtra = viewModel.replyTarget;
                } else {
                    viewModelExtra = null;
                }
                updateRegistration(6, viewModelExtra);
                // A null observable or a null value gives View.GONE for replyLayout; any
                // MessageExtra gives View.VISIBLE.
                if (viewModelExtra != null) {
                    viewModelExtraGet = viewModelExtra.get();
                } else {
                    viewModelExtraGet = null;
                }
                // read viewModel.extra.get() == null
                boolean viewModelExtraGetNull = viewModelExtraGet == null;
                if (extraDirtyFlags != 0) {
                    dirtyFlags |= viewModelExtraGetNull ? 0x400L : 0x200L;
                }
                // read viewModel.extra.get() == null ? View.GONE : View.VISIBLE
                viewModelExtraNullViewGONEViewVISIBLE = viewModelExtraGetNull ? View.GONE : View.VISIBLE;
            } else {
                viewModelExtraGet = null;
                viewModelExtraNullViewGONEViewVISIBLE = 0;
            }
        } else {
            viewModelFriendInfoGet = null;
            viewModelExtraGet = null;
            viewModelUnreadCountGet = 0;
            viewModelOnlineStatusGet = null;
            viewModelProfileClickListener = null;
            viewModelSendClickListener = null;
            viewModelScrollToEndListener = null;
            viewModelExtraNullViewGONEViewVISIBLE = 0;
            viewModelItemBinding = null;
            viewModelUserIdGetLongLongNegative10000ViewGONEViewVISIBLE = 0;
            viewModelInputTextGet = null;
            viewModelClearReplyListener = null;
            viewModelMessageItems = null;
        }
        // Each view write uses the same mask as the read that feeds it, so a friendInfo change
        // (0x4) reaches only mboundView1 and leaves the list adapter untouched.
        if ((dirtyFlags & 0x184L) != 0) {
            TextBinding.setFriendAliasOrName(this.mboundView1, viewModelFriendInfoGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            MessageBinders.bindOnlineStatus(this.mboundView2, viewModelOnlineStatusGet);
        }
        // The four click targets share 0x180 because their listeners are read together.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView3.setOnClickListener(viewModelProfileClickListener);
            this.mboundView5.setOnClickListener(viewModelScrollToEndListener);
            this.mboundView8.setOnClickListener(viewModelClearReplyListener);
            this.sendButton.setOnClickListener(viewModelSendClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView3.setVisibility(viewModelUserIdGetLongLongNegative10000ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            MessageIconBinder.setScrollToBottomIcon(this.mboundView5, viewModelUnreadCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            MessageBinders.bindSenderName(this.mboundView7, viewModelExtraGet);
            this.replyLayout.setVisibility(viewModelExtraNullViewGONEViewVISIBLE);
        }
        // The adapter is set again whenever slot 1 or the model changes, with itemBinding wrapped
        // by BindingCollectionAdapters.toItemBinding.
        if ((dirtyFlags & 0x182L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.messageList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelMessageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextGet);
        }
        // Only 0x100 installs the watcher, so it is attached at construction and on invalidateAll;
        // setViewModel leaves the current watcher in place.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
        }
    }

    public MessageSingleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6; the indexes follow sViewsWithIds, e.g.
        // bindings[15] is message_single_bottom_camera, passed as audioButton and stored as
        // takePhotoButton, while bindings[12] goes to spaceView, which the base does not keep.
        super(bindingComponent, root, 7, (KitMessageRootLinearLayout) bindings[0], (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[14], (ImageView) bindings[16], (View) bindings[12], (ImageView) bindings[10], (ImageView) bindings[13], (RecyclerView) bindings[4], (AppCompatEditText) bindings[9], (ViewPager2) bindings[19], (KitMessageExtraFrameLayout) bindings[18], (LinearLayout) bindings[6], (Toolbar) bindings[11]
        );
        // Indexes 1, 2, 3, 5, 7 and 8 are views only this class binds; clearing their tags, and
        // those of the base views below, removes the binding tags mapBindings used to find them.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        this.messageList.setTag(null);
        this.inputEdit.setTag(null);
        this.replyLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with 0x100 and requests the first full bind.
        invalidateAll();
    }

}
