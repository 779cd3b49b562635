/*
 * Backs one row of a friend-group picker: it holds the group, loads the group's friend count on
 * the IO scheduler into friendCount on the main thread, and flips its own selected flag on each
 * tap. The selection lives only in this object; the tap handler does not tell the parent view
 * model.
 */
package user.friend.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evtaza.user.vm.UserFriendGroupSelectViewModel;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;

import app.ui.base.viewmodel.ViewModelHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class FriendGroupSelectItemViewModel
    extends ViewModelHolder<UserFriendGroupSelectViewModel> {
  public ObservableField<FriendGroupEntity> group = new ObservableField<>();

  public ObservableInt friendCount = new ObservableInt(0);
  public ObservableBoolean selected = new ObservableBoolean(false);

  public FriendGroupSelectItemViewModel(UserFriendGroupSelectViewModel viewModel, FriendGroupEntity entity) {
    super(viewModel);
    group.set(entity);
    UserDaoImpl.getFriendInFriendGroupCountRx(entity.getNid())
        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Integer>() {
          // The subscription goes to the parent view model; a failed query leaves friendCount at
          // 0.
          @Override public void onSubscribe(Disposable d) {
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

  public View.OnClickListener toggleClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      selected.set(!selected.get());
    }
  };
}
