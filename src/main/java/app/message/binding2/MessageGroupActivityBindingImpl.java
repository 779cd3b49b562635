/*
 * Binds the group chat screen to a GMessageViewModel. It shows the group name and pinned
 * announcement from groupInfo, a mute hint and input lock from forbidSpeakEnd, and the
 * scroll-to-bottom icon from newMessageCount. It also drives the reply bar from replyTarget, the
 * message list from itemBinding and messageItems, and the input box both ways with inputText. Six
 * observable fields sit in slots 0 to 5, each with its own dirty bit; setModel sets 0x40 and
 * invalidateAll sets 0x80. executeBindings takes and clears the mask, recomputes only the groups
 * whose masks it touches, then applies them to views. Typed text flows back through inputCallback.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import com.evtaza.message.R;

public class MessageGroupActivityBindingImpl extends MessageGroupActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids name views that are looked up but get no bound values. They take slots 18 to
        // 23, after the bound views, and the superclass constructor reads them as toolbar, bottom
        // line, input parent, text parent, extra frame and ViewPager2.
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.message_single_bottom_line, 19);
        sViewsWithIds.put(R.id.message_bottom_input_parent, 20);
        sViewsWithIds.put(R.id.message_group_et_input_text_parent, 21);
        sViewsWithIds.put(R.id.message_group_extra_parent, 22);
        sViewsWithIds.put(R.id.message_group_extra_fragment_parent, 23);
    }
    // views
    @NonNull
    public final com.selmetix.kit.ui.widget.inputkeyboard.KitMessageRootLinearLayout rootView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.LinearLayout announcementLayout;
    @NonNull
    public final com.selmetix.kit.ui.widget.KitMarqueeTextView announcementView;
    @NonNull
    public final android.widget.ImageView noticeIconView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ImageView arrowView;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.inputText.get()
            //         is model.inputText.set(streamValue)
            java.lang.String streamValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.evtaza.message.vm.GMessageViewModel model = viewModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.inputText != null
                boolean modelInputTextJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> modelInputTextSet = model.inputText;
                // model.inputText != null
                modelInputTextJavaLangObjectNull = (modelInputTextSet) != (null);
                if (modelInputTextJavaLangObjectNull) {
                    modelInputTextSet.set(((java.lang.String) streamValue));
                }
            }
        }
    };

    public MessageGroupActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 views are collected: slots 0 to 17 are the bound views assigned here or in the
        // superclass, and 18 to 23 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public MessageGroupActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves observable slots 0 to 5, in order, for newMessageCount, groupInfo,
        // inputText, messageItems, replyTarget and forbidSpeakEnd, matching onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (com.selmetix.kit.ui.widget.inputkeyboard.KitMessageExtraFrameLayout) bindings[22]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        this.rootView = (com.selmetix.kit.ui.widget.inputkeyboard.KitMessageRootLinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (android.widget.TextView) bindings[11];
        this.countView.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.announcementLayout = (android.widget.LinearLayout) bindings[3];
        this.announcementLayout.setTag(null);
        this.announcementView = (com.selmetix.kit.ui.widget.KitMarqueeTextView) bindings[4];
        this.announcementView.setTag(null);
        this.noticeIconView = (android.widget.ImageView) bindings[6];
        this.noticeIconView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[8];
        this.subtitleView.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[9];
        this.arrowView.setTag(null);
        this.container.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.emojiButton.setTag(null);
        this.imageButton.setTag(null);
        this.fileButton.setTag(null);
        this.videoButton.setTag(null);
        this.messageList.setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every group mask in executeBindings. It is also the only bit
                // that installs inputCallback as the text watcher, so the watcher is attached on
                // the first pass and after each invalidateAll.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setModel((com.evtaza.message.vm.GMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evtaza.message.vm.GMessageViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x40 is in every group mask except the lone 0x80 test, so a new model refreshes all
            // reads and registrations without reinstalling the text watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The handler names do not match the
        // fields, so go by slot: 0 newMessageCount, 1 groupInfo, 2 inputText, 3 messageItems, 4
        // replyTarget, 5 forbidSpeakEnd.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMemberCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelGroupExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupExtra>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMembers((androidx.databinding.ObservableList<message.item.MessageItemViewModel>) object, fieldId);
            case 4 :
                return onChangeModelExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra>) object, fieldId);
            case 5 :
                return onChangeModelTimestamp((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler for newMessageCount: sets 0x1 on BR._all; other field ids return false.
     */
    public final boolean onChangeModelMemberCount(androidx.databinding.ObservableInt ModelMemberCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelGroupExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupExtra> ModelGroupExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler for inputText; it is also reached when inputCallback writes typed text into
     * the field.
     */
    public final boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler for messageItems; it sets 0x8 only on BR._all, which reruns the list binding.
     */
    public final boolean onChangeModelMembers(androidx.databinding.ObservableList<message.item.MessageItemViewModel> ModelMembers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> ModelExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 handler for forbidSpeakEnd; 0x20 drives the mute hint, input visibility, button
     * clickability and the send listener.
     */
    public final boolean onChangeModelTimestamp(androidx.databinding.ObservableLong ModelTimestamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int modelNewMessageCount3 = 0;
        com.selmetix.imlib.db.entity.MessageExtra extra = null;
        android.view.View.OnClickListener modelClearReplyClickListener = null;
        boolean modelExtraNull = false;
        com.selmetix.imlib.db.inner.GroupExtra groupExtra = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<message.item.MessageItemViewModel> modelItemBinding = null;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupExtra> modelGroupExtra = null;
        boolean groupExtraIsAnnouncementTop = false;
        java.lang.String groupExtraAnnouncement = null;
        android.view.View.OnClickListener modelAnnouncementClickListener = null;
        android.view.View.OnClickListener modelGroupProfileClickListener = null;
        java.lang.String modelInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelInputText = null;
        long modelForbidSpeakEnd = 0;
        android.view.View.OnClickListener modelSendClickListener = null;
        androidx.databinding.ObservableLong modelForbidSpeakEnd1 = null;
        androidx.databinding.ObservableList<message.item.MessageItemViewModel> modelMessageItems = null;
        int AnnouncementTopEmbeddedModelGroupExtraAnnouncementTopViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> modelReplyTarget = null;
        int ModelForbidSpeakEndLong0LModelForbidSpeakEndLong0LEmbeddedViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt modelNewMessageCount = null;
        android.view.View.OnClickListener modelScrollToEndClickListener = null;
        // Every derived value starts at a default, so a null model or field yields 0, false or
        // null. For example, forbidSpeakEnd then reads as 0 and the input stays usable.
        com.evtaza.message.vm.GMessageViewModel model = viewModel;
        int modelExtraNullViewVISIBLEViewGONE = 0;
        boolean modelForbidSpeakEndLong0L = false;
        int modelForbidSpeakEndLong0LModelForbidSpeakEndLong0LEmbeddedViewGONEViewVISIBL1 = 0;

        // 0xff covers bits 0 to 7, every input. When none is set nothing is read and only views
        // guarded by the same bits would change.
        if ((dirtyFlags & 0xffL) != 0) {
            // Listeners are plain model fields, not observables, so they are reread only when the
            // model is replaced or on a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (model != null) {
                    // read model.clearReplyClickListener
                    modelClearReplyClickListener = model.clearReplyClickListener;
                    // read model.groupProfileClickListener
                    modelGroupProfileClickListener = model.groupProfileClickListener;
                    // read model.scrollToEndClickListener
                    modelScrollToEndClickListener = model.scrollToEndClickListener;
                    // read model.announcementClickListener
                    modelAnnouncementClickListener = model.announcementClickListener;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (model != null) {
                    // read model.newMessageCount
                    modelNewMessageCount = model.newMessageCount;
                }
                // Registering the field just read, possibly null, drops the slot 0 listener on a
                // previous model's counter.
                updateRegistration(0, modelNewMessageCount);

                if (modelNewMessageCount != null) {
                    // read model.newMessageCount.get()
                    modelNewMessageCount3 = modelNewMessageCount.get();
                }
            }
            // sendClickListener is read together with forbidSpeakEnd because its binding below
            // also takes the mute flag.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (model != null) {
                    // read model.sendClickListener
                    modelSendClickListener = model.sendClickListener;
                    // read model.forbidSpeakEnd
                    modelForbidSpeakEnd1 = model.forbidSpeakEnd;
                }
                updateRegistration(5, modelForbidSpeakEnd1);

                if (modelForbidSpeakEnd1 != null) {
                    // read model.forbidSpeakEnd.get()
                    modelForbidSpeakEnd = modelForbidSpeakEnd1.get();
                }

                // read (model.forbidSpeakEnd.get()) == (0L)
                modelForbidSpeakEndLong0L = (modelForbidSpeakEnd) == (0L);
                // The bits from 0x100 up are set only on this local copy to record which branch a
                // conditional took; they never reach mDirtyFlags.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelForbidSpeakEndLong0L) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read (model.forbidSpeakEnd.get()) == (0L) ? View.VISIBLE : View.GONE
                modelForbidSpeakEndLong0LModelForbidSpeakEndLong0LEmbeddedViewGONEViewVISIBL1 = ((modelForbidSpeakEndLong0L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.forbidSpeakEnd.get()) == (0L) ? View.GONE : View.VISIBLE
                ModelForbidSpeakEndLong0LModelForbidSpeakEndLong0LEmbeddedViewGONEViewVISIBLE = ((modelForbidSpeakEndLong0L) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (model != null) {
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                    // read model.messageItems
                    modelMessageItems = model.messageItems;
                }
                updateRegistration(3, modelMessageItems);
            }
            // groupInfo may hold null; then isAnnouncementTop stays false and the announcement
            // text stays null, which hides the announcement bar.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (model != null) {
                    // read model.groupInfo
                    modelGroupExtra = model.groupInfo;
                }
                updateRegistration(1, modelGroupExtra);

                if (modelGroupExtra != null) {
                    // read model.groupInfo.get()
                    groupExtra = modelGroupExtra.get();
                }

                if (groupExtra != null) {
                    // read model.groupInfo.get().isAnnouncementTop()
                    groupExtraIsAnnouncementTop = groupExtra.isAnnouncementTop();
                    // read model.groupInfo.get().getAnnouncement()
                    groupExtraAnnouncement = groupExtra.getAnnouncement();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(groupExtraIsAnnouncementTop) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read model.groupInfo.get().isAnnouncementTop() ? View.VISIBLE : View.GONE
                AnnouncementTopEmbeddedModelGroupExtraAnnouncementTopViewVISIBLEViewGONE = ((groupExtraIsAnnouncementTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (model != null) {
                    // read model.inputText
                    modelInputText = model.inputText;
                }
                updateRegistration(2, modelInputText);

                if (modelInputText != null) {
                    // read model.inputText.get()
                    modelInputTextGet = modelInputText.get();
                }
            }
            // The reply bar depends only on whether replyTarget holds a value: null hides the
            // container and any MessageExtra shows it.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (model != null) {
                    // read model.replyTarget
                    modelReplyTarget = model.replyTarget;
                }
                updateRegistration(4, modelReplyTarget);

                if (modelReplyTarget != null) {
                    // read model.replyTarget.get()
                    extra = modelReplyTarget.get();
                }

                // read model.replyTarget.get() == null
                modelExtraNull = (extra) == (null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelExtraNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read model.replyTarget.get() == null ? View.GONE : View.VISIBLE
                modelExtraNullViewVISIBLEViewGONE = ((modelExtraNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // setGroupName receives the GroupExtra itself, possibly null, not a name string.
            app.ui.binding2.TextBinding.setGroupName(this.titleView, groupExtra);
            this.announcementLayout.setVisibility(AnnouncementTopEmbeddedModelGroupExtraAnnouncementTopViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementView, groupExtraAnnouncement);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The mute hint is built from the raw forbidSpeakEnd value, while visibility is set
            // separately. With 0 the hint is still bound but hidden.
            app.message.binding.MessageBinders.bindMuteHint(this.countView, modelForbidSpeakEnd);
            this.countView.setVisibility(ModelForbidSpeakEndLong0LModelForbidSpeakEndLong0LEmbeddedViewGONEViewVISIBLE);
            this.leftButton.setClickable(modelForbidSpeakEndLong0L);
            this.rightButton.setClickable(modelForbidSpeakEndLong0L);
            this.emojiButton.setClickable(modelForbidSpeakEndLong0L);
            this.imageButton.setClickable(modelForbidSpeakEndLong0L);
            // fileButton is the only button given a listener here. setOnClick attaches
            // modelSendClickListener and applies the same clickable flag as the others, so it is
            // not clickable while muted.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.fileButton, modelSendClickListener, modelForbidSpeakEndLong0L);
            this.videoButton.setClickable(modelForbidSpeakEndLong0L);
            this.inputText.setVisibility(modelForbidSpeakEndLong0LModelForbidSpeakEndLong0LEmbeddedViewGONEViewVISIBL1);
        }
        // These four listeners follow the model; a null model clears all of them.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.avatarView.setOnClickListener(modelGroupProfileClickListener);
            this.announcementLayout.setOnClickListener(modelAnnouncementClickListener);
            this.noticeIconView.setOnClickListener(modelScrollToEndClickListener);
            this.arrowView.setOnClickListener(modelClearReplyClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The scroll-to-bottom icon is chosen from the new message count; 0 is passed when the
            // model or counter is null.
            app.message.binding.MessageIconBinder.setScrollToBottomIcon(this.noticeIconView, modelNewMessageCount3);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            app.message.binding.MessageBinders.bindSenderName(this.subtitleView, extra);
            this.container.setVisibility(modelExtraNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The list receives the item binding and the observable list together, so replacing
            // the model or the messageItems field rebinds the RecyclerView. The four trailing
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.messageList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelMessageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // On the first pass the text is written before the watcher below is installed, so the
            // initial value does not flow back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, modelInputTextGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when 0x80 is set. The three null callbacks leave inputCallback as the only
            // active listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.newMessageCount
        flag 1 (0x2L): model.groupInfo
        flag 2 (0x4L): model.inputText
        flag 3 (0x8L): model.messageItems
        flag 4 (0x10L): model.replyTarget
        flag 5 (0x20L): model.forbidSpeakEnd
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.forbidSpeakEnd.get() == 0L ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.forbidSpeakEnd.get() == 0L ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.forbidSpeakEnd.get() == 0L ? View.GONE : View.VISIBLE
        flag 11 (0x800L): model.forbidSpeakEnd.get() == 0L ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): model.groupInfo.get().isAnnouncementTop() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): model.groupInfo.get().isAnnouncementTop() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.replyTarget.get() == null ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): model.replyTarget.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
