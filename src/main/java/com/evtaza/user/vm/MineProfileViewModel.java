/*
 * Backs the user's own profile screen. The constructor at once loads the logged-in user from the
 * local database into the observable user field. Click listeners then do one of three things:
 * forward the edit to a host-supplied ProfileListener, send a sex or age change straight to the
 * server, or route to another screen by path. Server replies to sex and age changes are not
 * written back into user; only API errors surface, as toasts. Each subscription is handed to
 * addDisposable.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MineProfileViewModel extends BaseViewModel {
  /**
   * Callbacks the host registers through setListener. The avatar and name handlers call them
   * without a null check, so the listener must be set before those views can be clicked; the age
   * handler checks for null.
   */
  public interface ProfileListener {
    /**
     * 修改头像
     */
    void onChangeMineAvatar();

    /**
     * 修改名字
     */
    void onChangeMineName(String nickName);

    /**
     * 修改年龄
     */
    void changeAge();
  }

  public MineProfileViewModel(Application application) {
    super(application);

    // Loading starts during construction, so user stays null until the database emission arrives
    // on the main thread.
    loadMineUser();
  }

  /**
   * Set on every onNext from getMineRx, so a later emission replaces the earlier user.
   */
  public ObservableField<UserEntity> user = new ObservableField<>();

  public void loadMineUser() {
    UserDaoImpl.getMineRx()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UserEntity>() {
          @Override public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override public void onNext(UserEntity userEntity) {
            user.set(userEntity);
          }

          // A failed load is ignored, and user keeps its previous value, which is null on the
          // first load.
          @Override public void onError(Throwable e) {

          }

          @Override public void onComplete() {

          }
        });
  }

  public ProfileListener listener;

  public void setListener(ProfileListener listener) {
    this.listener = listener;
  }

  public View.OnClickListener avatarClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      listener.onChangeMineAvatar();
    }
  };

  public View.OnClickListener nameClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Passes the current name read from user, so it depends on the load having already delivered
      // a user.
      listener.onChangeMineName(user.get().getName());
    }
  };

  public View.OnClickListener maleClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Sex code 1 is sent here and 2 in femaleClickListener. The returned string is ignored and
      // user is not updated.
      KitApiClient.changeMineSex(1, new Observer<String>() {
        @Override public void onSubscribe(Disposable d) {
          addDisposable(d);
        }

        @Override public void onNext(String s) {

        }

        // Only an ApiException produces a toast, showing its display message; other throwables are
        // dropped.
        @Override public void onError(Throwable e) {
          if (e instanceof ApiException) {
            showToast(((ApiException) e).getDisplayMessage());
          }
        }

        @Override public void onComplete() {

        }
      });
    }
  };

  public View.OnClickListener femaleClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      KitApiClient.changeMineSex(2, new Observer<String>() {
        @Override public void onSubscribe(Disposable d) {
          addDisposable(d);
        }

        @Override public void onNext(String s) {

        }

        @Override public void onError(Throwable e) {
          if (e instanceof ApiException) {
            showToast(((ApiException) e).getDisplayMessage());
          }
        }

        @Override public void onComplete() {

        }
      });
    }
  };

  public View.OnClickListener ageClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      if (listener != null) {
        listener.changeAge();
      }
    }
  };

  /**
   * 修改年龄
   */
  public void changeAge2(int index) {
    // The server value is index + 1, so index 0 sends 1 and index 4 sends 5.
    KitApiClient.changeMineAge(index + 1, new Observer<String>() {
      @Override public void onSubscribe(Disposable d) {
        addDisposable(d);
      }

      @Override public void onNext(String s) {

      }

      @Override public void onError(Throwable e) {
        if (e instanceof ApiException) {
          showToast(((ApiException) e).getDisplayMessage());
        }
      }

      @Override public void onComplete() {

      }
    });
  }

  public View.OnClickListener signClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Navigation is by router path only; no extras are attached.
      ARouter.getInstance().build("/v31/mine/change/sign")
          .navigation();
    }
  };

  public View.OnClickListener qrClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      ARouter.getInstance()
          .build("/v23/user/qr/code")
          .navigation();
    }
  };
}
