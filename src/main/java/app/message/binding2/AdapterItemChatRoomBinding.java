package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selmetix.kit.ui.widget.WindNoPaddingTextView;

import message.item.RoomItem;

public abstract class AdapterItemChatRoomBinding extends ViewDataBinding {
  public RoomItem item;
  public final ImageView icon;
  public final ConstraintLayout container;
  public final WindNoPaddingTextView titleText;
  public final WindNoPaddingTextView subtitleText;
  public final TextView timeText;
  public AdapterItemChatRoomBinding(final Object _bindingComponent, final View _root,
    final int _localFieldCount, final ImageView icon,
      final ConstraintLayout container, final WindNoPaddingTextView titleText,
      final WindNoPaddingTextView subtitleText, final LinearLayout frame,
      final TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }
}
