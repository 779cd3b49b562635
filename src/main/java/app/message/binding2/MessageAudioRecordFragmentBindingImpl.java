/*
 * Binds the audio-record fragment's layout, which has no binding expressions. The constructor
 * wires the four views into fields, and the rest only keeps the dirty-flag bookkeeping the data
 * binding runtime calls into. No observable is registered, so the only dirty state ever set is the
 * invalidate-all flag.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import com.evtaza.message.R;
import com.evtaza.message.vm.MessageAudioRecordViewModel;

public class MessageAudioRecordFragmentBindingImpl extends MessageAudioRecordFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The three inner views are located by id into slots 1 to 3 of the 4-slot array; slot 0 is the
    // root LinearLayout.
    sViewsWithIds.put(R.id.tv_message_audio_record_tips, 1);
    sViewsWithIds.put(R.id.ic_message_audio_record_btn, 2);
    sViewsWithIds.put(R.id.ic_audio_bg, 3);
  }
  // views
  @NonNull
  public final LinearLayout audioRecordLayout;

  public MessageAudioRecordFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MessageAudioRecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are reserved, which is why onFieldChange simply returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.audioRecordLayout = (LinearLayout) bindings[0];
    this.audioRecordLayout.setTag(null);
    setRootTag(root);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The viewModel id is accepted and reported as set even though setViewModel stores nothing.
    if (BR.audioRecordViewModel == variableId) {
      setViewModel((MessageAudioRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the layout binds nothing from the view model
  public void setViewModel(@Nullable MessageAudioRecordViewModel ViewModel) {
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so a pass only clears the flags, and hasPendingBindings stays
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
