/*
 * Base binding for the user message screen. It keeps typed references to the root layout, toolbar,
 * message list, text input, pager, extra panel, bottom bar and input buttons, and carries the
 * UserMessageViewModel variable for subclasses to bind. Every view field is final and assigned
 * once from the constructor arguments, so the views cannot be swapped after construction.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtaza.message.vm.UserMessageViewModel;
import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageExtraFrameLayout;
import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageRootLinearLayout;

abstract public class MessageSingleActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView takePhotoButton;

    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final ImageView galleryButton;

    @NonNull
    public final KitMessageExtraFrameLayout extraPanel;

    @NonNull
    public final ImageView extraButton;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ImageView voiceButton;

    @NonNull
    public final KitMessageRootLinearLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView emotionButton;

    /**
     * Holds the view model without change tracking. Writing the field directly neither sets a
     * dirty bit nor schedules a rebind.
     */
    public UserMessageViewModel mViewModel;

    /**
     * Subclasses supply the views positionally. The parameter order, which differs from the field
     * order, is what a caller must follow when passing entries from its mapped view array.
     */
    public MessageSingleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , KitMessageRootLinearLayout rootLayout
        , ImageView audioButton
        , ImageView voiceModeButton
        , ImageView imageButton
        , ImageView cameraButton
        , View spaceView
        , ImageView sentAudioButton
        , ImageView moreButton
        , RecyclerView messageList
        , AppCompatEditText inputText
        , ViewPager2 pager
        , KitMessageExtraFrameLayout extraPanel
        , LinearLayout bottomBar
        , Toolbar toolbar
    ) {
        // The local field count is forwarded unchanged. It sizes the observable registration slots
        // a subclass can use.
        super(_bindingComponent, _root, _localFieldCount);
        this.takePhotoButton = audioButton;
        this.replyLayout = bottomBar;
        this.galleryButton = cameraButton;
        this.extraPanel = extraPanel;
        this.extraButton = imageButton;
        this.inputEdit = inputText;
        this.messageList = messageList;
        this.voiceButton = moreButton;
        this.rootLayout = rootLayout;
        this.viewPager = pager;
        this.sendButton = sentAudioButton;
        this.toolbar = toolbar;
        this.emotionButton = voiceModeButton;
    }
}
