/*
 * Drives the form that sends a fixed-amount group red packet and then pays for it. A send click
 * turns the per-packet amount and the count into a total in hundredths and asks the server to
 * create the packet. The returned transaction id and server amount go to PayPasswordInputListener,
 * and payTransaction then pays that transaction with the entered password, closing the screen on
 * success. loadMemberCount stores the group id the send request uses, so it must run before
 * sending. The tip text carries a link that posts 0 on the group_red_pack_type_change bus.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.user.R;
import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.request.ApiGroupRedPackRequest;
import com.evtaza.user.api.request.ApiPayRequest;
import com.evtaza.user.bean.TransactionIdMoneyExitsBean;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoRxImpl;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import com.im.core.net.rx.observer.ApiCallback;
import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class NormalRedPackViewModel extends BaseViewModel {

  /**
   * Receives the locally computed total, the amount the server returned, and the transaction id to
   * pay.
   */
  public interface PayPasswordInputListener {
    void showPayPasswordInputDialog(long money, long serverMoney, String transactionId);
  }

  /**
   * Set only by loadMemberCount and copied into each send request, so it stays 0 until that call.
   */
  public long groupId;

  /**
   * Per-packet amount as typed, with decimals allowed; it is multiplied by 100 when sending.
   */
  public ObservableField<String> amount = new ObservableField<>("");
  public ObservableField<String> count = new ObservableField<>("");
  public ObservableField<SpannableStringBuilder> tip = new ObservableField<>();
  public ObservableLong memberCount = new ObservableLong(0);
  public ObservableField<String> comment = new ObservableField<>("");
  public ObservableField<String> note = new ObservableField<>("");

  public PayPasswordInputListener listener;

  public void setListener(PayPasswordInputListener listener) {
    this.listener = listener;
  }

  public NormalRedPackViewModel(Application application) {
    super(application);

    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append("当前为普通红包，改为拼手气红包");
    // The span covers the last five characters of the tip, so the offset of 5 must match the
    // length of the linked wording if the text changes.
    builder.setSpan(new ClickableSpan() {
      @Override public void onClick(View widget) {
        LiveEventBus.get("group_red_pack_type_change", Integer.class).post(0);
      }

      @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Drops the default link underline, so only the colour span marks the link.
        ds.setUnderlineText(false);
      }
    }, builder.length() - 5, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    builder.setSpan(
        new ForegroundColorSpan(WindClient.getContext().getResources().getColor(R.color.kit_red_pack_text_color_red)),
        builder.length() - 5, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    tip.set(builder);
  }

  /**
   * 点击 发送红包
   */
  public View.OnClickListener sendClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Hides the soft keyboard before the input is parsed.
      KitKeyBoardUtils.hideKeyBoard(v);
      sendRedPack(amount.get());
    }
  };

  private void sendRedPack(String amount) {
    String count = this.count.get();

    long money;
    int redCount;
    try {
      // Total = amount × 100 × count, truncated by longValue. For example, "0.5" and "3" give 0.5
      // × 100 × 3 = 150. Empty or non-numeric text throws NumberFormatException from BigDecimal or
      // parseInt and ends in a toast. A fractional count such as "2.5" passes BigDecimal but fails
      // parseInt.
      money = new BigDecimal(amount).multiply(new BigDecimal(100))
          .multiply(new BigDecimal(count))
          .longValue();
      redCount = Integer.parseInt(count);
    } catch (NumberFormatException e) {
      NormalRedPackViewModel.this.showToast("请输入正确的金额和个数");
      return;
    }

    ApiGroupRedPackRequest request = new ApiGroupRedPackRequest();
    request.setMoney(money);
    request.setComment(comment.get());
    request.setGroupId(groupId);
    // Red type 1 is sent for every packet from this screen.
    request.setRedType(1);
    request.setCount(redCount);

    UserApiClient.sendGroupRedPack(request, new ApiCallback<TransactionIdMoneyExitsBean>() {
      @Override public void onSubscribe(Disposable d) {
        NormalRedPackViewModel.this.addDisposable(d);
        // The loading indicator shown on subscribe is hidden in onFinish.
        NormalRedPackViewModel.this.showLoading();
      }

      @Override public void onNext(TransactionIdMoneyExitsBean bean) {
        if (listener != null) {
          // Passes both the local total and the server's amount, so the dialog receives the two
          // side by side.
          listener.showPayPasswordInputDialog(money, bean.getMoney(), bean.getTransactionId());
        }
      }

      @Override public void onApiError(ApiException e) {
        NormalRedPackViewModel.this.showToast(e.getDisplayMessage());
      }

      @Override public void onFinish() {
        NormalRedPackViewModel.this.hideLoading();
      }
    });
  }

  /**
   * Records the group id for later sends, then reads the member count from the database on the io
   * scheduler into memberCount on the main thread.
   */
  public void loadMemberCount(long groupId) {
    this.groupId = groupId;

    // unsubscribeOn keeps disposal work off the main thread as well.
    GroupMemberDaoRxImpl.getGroupMemberCountRx(groupId).subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Integer>() {
          @Override public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override public void onNext(Integer integer) {
            memberCount.set(integer);
          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Pays the transaction that sendRedPack created. Success shows a toast and finishes the screen;
   * API errors show their message. No loading indicator is shown here.
   */
  public void payTransaction(String transactionId, String payPassword) {
    ApiPayRequest request = new ApiPayRequest();
    request.setPaymentPassword(payPassword);
    request.setTransactionId(transactionId);
    UserApiClient.payTransactionId(request, new ApiCallback<ApiResult<String>>() {
      @Override public void onSubscribe(Disposable d) {
        NormalRedPackViewModel.this.addDisposable(d);
      }

      @Override public void onApiError(ApiException e) {
        NormalRedPackViewModel.this.showToast(e.getDisplayMessage());
      }

      @Override public void onNext(ApiResult<String> stringApiResult) {
        NormalRedPackViewModel.this.showSuccessToast("支付成功");
        NormalRedPackViewModel.this.finish();
      }

      @Override public void onFinish() {

      }
    });
  }
}
