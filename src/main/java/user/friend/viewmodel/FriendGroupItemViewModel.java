/*
 * Backs one friend-group row: it holds the group entity, loads how many friends the group
 * contains, and routes taps to the parent view model. The count query runs on the IO scheduler and
 * delivers on the main thread into friendCount, which the click listener reads.
 */
package user.friend.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evtaza.user.vm.FriendGroupViewModel;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;

import app.ui.base.viewmodel.ViewModelHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class FriendGroupItemViewModel extends ViewModelHolder<FriendGroupViewModel> {

  public ObservableField<FriendGroupEntity> group = new ObservableField<>();

  /**
   * Stays 0 until the query delivers, and keeps its last value if the query fails, because onError
   * does nothing.
   */
  public ObservableInt friendCount = new ObservableInt(0);

  public FriendGroupItemViewModel(FriendGroupViewModel viewModel, FriendGroupEntity entity) {
    super(viewModel);
    group.set(entity);
    UserDaoImpl.getFriendInFriendGroupCountRx(entity.getNid())
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Integer>() {
          @Override public void onSubscribe(Disposable d) {
            // The subscription is handed to the parent view model rather than kept in this row.
            viewModel.addDisposable(d);
          }

          @Override public void onNext(Integer number) {
            friendCount.set(number);
          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onComplete() {

          }
        });
  }

  public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
    @Override public boolean onLongClick(View v) {
      viewModel.onGroupClick(group.get());
      return true;
    }
  };
  public View.OnClickListener clickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // A group with no counted friends does not open the friend list, and neither does any group
      // whose count has not loaded yet.
      if (friendCount.get() == 0) {
        return;
      }
      viewModel.openFriendList(group.get());
    }
  };


  /**
   * Equality and hashCode depend only on the group entity currently held, so two rows holding
   * equal groups compare equal whatever their friendCount.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && FriendGroupItemViewModel.class == o.getClass()) {
      FriendGroupItemViewModel that = (FriendGroupItemViewModel) o;
      return Objects.equals(group.get(), that.group.get());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Objects.hash(group.get());
  }
}
