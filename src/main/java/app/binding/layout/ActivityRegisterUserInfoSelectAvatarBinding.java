/*
 * Abstract base for the avatar-selection screen's binding. It keeps the preview image, the avatar
 * RecyclerView and the toolbar that the subclass constructor pulls from its binding array, plus
 * the RegisterSelectAvatarViewModel that the subclass's setViewModel assigns.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jm.wind.vm.RegisterSelectAvatarViewModel;

public abstract class ActivityRegisterUserInfoSelectAvatarBinding extends ViewDataBinding {

    public final ImageView previewImage;
    public final RecyclerView avatarList;
    public final Toolbar toolbar;
    public RegisterSelectAvatarViewModel viewModel;

    public ActivityRegisterUserInfoSelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView previewImage, RecyclerView avatarList, Toolbar toolbar, TextView tvAvatarTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.previewImage = previewImage;
        this.avatarList = avatarList;
        this.toolbar = toolbar;
    }
}
