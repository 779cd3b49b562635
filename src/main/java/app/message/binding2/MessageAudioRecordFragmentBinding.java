package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageAudioRecordFragmentBinding extends ViewDataBinding {
  public final ImageView avatar;
  public final ImageView statusIcon;
  public final TextView timeText;
  public MessageAudioRecordFragmentBinding(final Object _bindingComponent, final View _root,
    final int _localFieldCount, final ImageView avatar, final ImageView icon,
      final TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.statusIcon = icon;
    this.timeText = timeText;
  }
}
