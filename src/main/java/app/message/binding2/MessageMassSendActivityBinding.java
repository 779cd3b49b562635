package app.message.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtaza.message.vm.MassMessageViewModel;
import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageExtraFrameLayout;
import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageRootLinearLayout;

public abstract class MessageMassSendActivityBinding extends ViewDataBinding {

    // views
    public final KitMessageRootLinearLayout rootLayout;

    public final ImageView attachImage;

    public final ImageView emojiImage;

    public final ImageView extraButton;

    public final ImageView galleryButton;

    public final ImageView sendButton;

    public final ImageView voiceImage;

    public final RecyclerView recyclerView;

    public final AppCompatEditText inputEdit;

    public final ViewPager2 pager;

    public final KitMessageExtraFrameLayout extraLayout;

    public final Toolbar toolbar;

    public MassMessageViewModel viewModel;

    public MessageMassSendActivityBinding(Object bindingComponent, View root, int localFieldCount
            , KitMessageRootLinearLayout rootLayout
            , ImageView attachImage
            , ImageView emojiImage
            , ImageView sendImage
            , ImageView photoImage
            , ImageView videoImage
            , ImageView voiceImage
            , RecyclerView recyclerView
            , AppCompatEditText inputEdit
            , ViewPager2 pager
            , KitMessageExtraFrameLayout extraLayout
            , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.attachImage = attachImage;
        this.emojiImage = emojiImage;
        this.extraButton = sendImage;
        this.galleryButton = photoImage;
        this.sendButton = videoImage;
        this.voiceImage = voiceImage;
        this.recyclerView = recyclerView;
        this.inputEdit = inputEdit;
        this.pager = pager;
        this.extraLayout = extraLayout;
        this.toolbar = toolbar;
    }
}
