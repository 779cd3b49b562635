/*
 * Backs the form for a group lucky red pack. The constructor builds a hint whose last four
 * characters are a red link with no underline, and clicking it posts 1 on the
 * group_red_pack_type_change bus channel. Submitting parses amount and count, converts the amount
 * to fen and asks the server to create the pack. The fen value, the returned money and the
 * transaction id go to the PayPasswordListener, and payTransaction then pays that transaction with
 * a password. loadMemberCount sets the groupId the request carries.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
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

import app.model.ApiResult;
import com.im.core.net.rx.observer.ApiCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class LuckyRedPackViewModel extends BaseViewModel {
    /**
     * Set only by loadMemberCount; 0 until that runs.
     */
    public long groupId;

    public LuckyRedPackViewModel(@NonNull Application application) {
        super(application);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("当前为拼手气红包，改为普通红包");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LiveEventBus.get("group_red_pack_type_change", Integer.class).post(1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline while keeping the rest of the paint state
                // from the superclass.
                ds.setUnderlineText(false);
            }
        }, builder.length() - 4, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Uses the same range as the click span, so only the last four characters are tinted.
        builder.setSpan(new ForegroundColorSpan(WindClient.getContext().getResources().getColor(R.color.kit_red_pack_text_color_red)), builder.length() - 4, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        this.builder.set(builder);
    }

    public ObservableLong memberCount = new ObservableLong(0);
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableField<String> comment = new ObservableField<>("");
    /**
     * Declared below the constructor, but field initializers run before the constructor body, so
     * it is already non-null when the constructor sets it.
     */
    public ObservableField<SpannableStringBuilder> builder = new ObservableField<>();

    public View.OnClickListener onSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KitKeyBoardUtils.hideKeyboard(v);
            // Hides the keyboard, then submits the amount field's current text.
            submitAmount(LuckyRedPackViewModel.this, amount.get());
        }
    };

    public static void submitAmount(LuckyRedPackViewModel viewModel, String amount) {
        viewModel.sendRedPack(amount);
    }

    public final void sendRedPack(String amount) {
        final BigDecimal decimalAmount;
        final int countS;
        try {
            decimalAmount = new BigDecimal(amount);
            countS = Integer.parseInt(this.count.get());
        } catch (NumberFormatException e) {
            return;
        }
        // Shifts two decimal places and drops the rest: 12.34 becomes 1234, and 12.345 becomes
        // 1234.5 and then 1234.
        long fen = decimalAmount.multiply(new BigDecimal("100")).longValue();
        final ApiGroupRedPackRequest request = new ApiGroupRedPackRequest();
        request.setMoney(fen);
        request.setComment(this.comment.get());
        request.setGroupId(groupId);
        // Red type 2 is always sent from this form.
        request.setRedType(2);
        request.setCount(countS);
        UserApiClient.sendGroupRedPack(request, new ApiCallback<TransactionIdMoneyExitsBean>() {
            @Override
            public void onApiError(ApiException apiException) {
                showErrorMessage(apiException.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
                // Loading is shown on subscribe and hidden in onFinish.
                showLoading();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onNext(TransactionIdMoneyExitsBean transactionIdMoneyExitsBean) {
                if (dialogListener != null) {
                    // Passes the locally computed fen together with the server's money and
                    // transaction id. With no listener set, the created transaction goes no
                    // further here.
                    dialogListener.showPayPasswordInputDialog(fen, transactionIdMoneyExitsBean.getMoney(), transactionIdMoneyExitsBean.getTransactionId());
                }
            }
        });
    }

    public interface PayPasswordListener {
        /**
         * @param mPayValue         红包金额（分）
         * @param mClientPayMoneyLd 服务端返回的金额
         * @param transactionId     交易ID
         */
        void showPayPasswordInputDialog(long mPayValue, long mClientPayMoneyLd, String transactionId);
    }

    public PayPasswordListener dialogListener;

    public void setDialogListener(PayPasswordListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * 获取群成员数量
     */
    public void loadMemberCount(long groupId) {
        this.groupId = groupId;
        // The count is queried on an io thread and delivered on the main thread.
        GroupMemberDaoRxImpl.getGroupMemberCountRx(groupId).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        memberCount.set(integer.intValue());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void payTransaction(String transactionId, String pwd) {
        ApiPayRequest request = new ApiPayRequest();
        request.setPaymentPassword(pwd);
        request.setTransactionId(transactionId);
        UserApiClient.payTransactionId(request, new ApiCallback<ApiResult<String>>() {
            @Override
            public void onApiError(ApiException e) {
                showErrorMessage(e.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ApiResult<String> stringApiResult) {
                // Success shows a message and closes the screen. Errors only show the API message,
                // and onFinish does nothing.
                showMessage("支付成功");
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
