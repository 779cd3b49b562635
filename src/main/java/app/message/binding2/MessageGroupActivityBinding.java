package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtaza.message.vm.GMessageViewModel;
import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageExtraFrameLayout;

public abstract class MessageGroupActivityBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 extraPager;
    @NonNull
    public final KitMessageExtraFrameLayout extraLayout;
    public final ImageView videoButton;
    public final ImageView leftButton;
    public final ImageView rightButton;
    public final ImageView emojiButton;
    public final ImageView imageButton;
    public final ImageView fileButton;
    @NonNull
    public final AppCompatEditText inputText;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final Toolbar toolbar;

    public GMessageViewModel viewModel;

    public MessageGroupActivityBinding(Object bindingComponent, View root, int progressVar
            , @NonNull LinearLayout voiceReco
            , @NonNull LinearLayout headerBar
            , @NonNull ImageView leftButton
            , @NonNull ImageView rightButton
            , @NonNull ImageView emoji
            , @NonNull ImageView image
            , @NonNull ImageView file
            , @NonNull ImageView video
            , @NonNull RecyclerView messageList
            , @NonNull AppCompatEditText inputStart
            , @NonNull FrameLayout inputEnd
            , @NonNull ViewPager2 extraStart
            , @NonNull KitMessageExtraFrameLayout extraEnd
            , @NonNull View input2
            , @NonNull Toolbar toolbar
    ) {
        super(bindingComponent, root, progressVar);
        this.container = headerBar;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.emojiButton = emoji;
        this.imageButton = image;
        this.fileButton = file;
        this.videoButton = video;
        this.messageList = messageList;
        this.inputText = inputStart;
        this.extraPager = extraStart;
        this.extraLayout = extraEnd;
        this.toolbar = toolbar;
    }
    @NonNull public final LinearLayout container;
}
