/*
 * Abstract data-binding base for a message item layout. It keeps final references to a root
 * LinearLayout, an ImageView and a title TextView, plus a public, non-final viewModel slot; the
 * constructor only stores the three views and passes the rest to ViewDataBinding.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemTextReceiveReplyBinding extends ViewDataBinding {
  
  public final LinearLayout rootLayout;
  
  public final ImageView imageView;
  
  public final TextView titleView;
  
  public UserMessageItemViewModel item;

  public MessageUserAdapterItemTextReceiveReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
  }

}
