/*
 * Drives the wallet screens after a real login: accounts, friendships, groups and pay passwords
 * are made straight on the server or through its API, then screens are opened with ARouter and
 * driven through Robolectric. The route and next pair reaches each screen, pay fills the password
 * dialog a screen opens, and bills reaches the bill list's view model. Amounts typed as yuan land
 * on the server in hundredths ("12.34" becomes 1234), so the asserted balances are sums of those.
 * logIn must run before any route, because the screens act for the session it installs.
 */
package com.evtaza.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.message.ui.GroupRedPackActivity;
import com.evtaza.message.ui.KitUserMessageActivity;
import com.evtaza.message.ui.UserRedPackActivity;
import com.evtaza.message.ui.UserTransferActivity;
import com.evtaza.user.ui.activity.PayPasswordSetActivity;
import com.evtaza.user.ui.activity.PayPasswordSetAgainActivity;
import com.evtaza.user.ui.activity.RedPackActivity;
import com.evtaza.user.ui.activity.UserBillActivity;
import com.evtaza.user.ui.activity.UserPayRedPackActivity;
import com.evtaza.user.ui.activity.UserPayTransferActivity;
import com.evtaza.user.ui.activity.UserSafetyChangePasswordActivity;
import com.evtaza.user.ui.activity.UserWalletActivity;
import com.evtaza.user.ui.activity.UserWithdrawalMoneyActivity;
import com.evtaza.user.ui.fragment.LuckyRedPackFragment;
import com.evtaza.user.ui.fragment.UserBillTabFragment;
import com.evtaza.user.vm.LuckyRedPackViewModel;
import com.evtaza.user.vm.UserBillTabViewModel;
import com.evtaza.user.vm.UserWithdrawalMoneyItemViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jm.wind.AppHarness;
import com.jm.wind.WithServer;
import com.selmetix.im.MainActivity;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageBodyGroupRandomRedPack;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;

import app.session.AccountStore;
import app.user.databinding.ActivityUserSafetyChangePasswordBindingImpl;
import message.item.UserMessageItemViewModel;
import wind.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet jobs from the app's start (MainActivity, login, the wallet routes) against the stand-in
 * server on loopback, behind the signing check: a pay password set on its screens; a one-to-one red
 * packet, a transfer and a lucky group red packet paid with it (a wrong one refused); the friend opens
 * them and both balances and bills change by the amounts; a withdrawal; a new login password.
 */
public class WalletJobsTest extends WithServer {

    /**
     * Shared by every test in the JVM and bumped only in account(), so together with the server id
     * it keeps account names distinct.
     */
    private static int accounts;

    /**
     * Puts a single long extra on the route and hands the launch to AppHarness.next, which yields
     * the started screen as the given class.
     */
    private static <T extends Activity> T route(String path, String key, long value, Class<T> screen) throws Exception {
        ARouter.getInstance().build(path).withLong(key, value).navigation();
        return next(screen);
    }

    /**
     * The app's start with a session: the server's login endpoint (the login screen's own call), the
     * client's onLoginSuccess, then MainActivity, which connects (sync) and routes home.
     */
    private static void logIn(String account, String password) throws Exception {
        // Drops any session from an earlier logIn in the same test, such as Amy's before Bob's,
        // before the new one is installed.
        WindClient.getInstance().logout();
        // No user id or token is sent, since there is no session yet. The account and password are
        // pasted into the JSON as they are, so they must hold no quotes or backslashes.
        JsonObject reply = new Gson().fromJson(AppHarness.call(host, null, null, "POST", "/api/exclude/login", "{\"account\":\"" + account
                + "\",\"password\":\"" + password + "\",\"loginType\":1,\"source\":\"mobile\"}"), JsonObject.class);
        // Fails here on a refused login instead of later, when a null data field would reach
        // onLoginSuccess.
        assertEquals(200, reply.get("code").getAsInt());
        WindClient.getInstance().onLoginSuccess(new Gson().fromJson(reply.get("data"), ApiLoginResponse.class));
        // MainActivity is built only after onLoginSuccess, so it starts with the session already
        // set.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Takes MainActivity's own launch off the started-activity queue, so the next call to next
        // or route sees the wallet screen and not this one.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An account on the server (a friend of friendOf, made through the server's API). */
    private static State.User account(State.User friendOf) throws Exception {
        State.User user;
        // Holding the state's lock makes newUser and the field writes one step for any other code
        // that also locks it.
        synchronized (server.state()) {
            user = server.state().newUser();
            // For example, the third account with server id 17 is named "wallet3x17".
            user.account = "wallet" + (++accounts) + "x" + user.id;
            user.name = user.account;
            user.password = "secret123";
        }
        // With null there is no friendship; otherwise the add-then-agree pair makes the two
        // accounts friends in both directions.
        if (friendOf != null) {
            call(friendOf, "POST", "/api/user/add", "{\"remoteId\":" + user.id + ",\"message\":\"hi\"}");
            call(user, "POST", "/api/user/agree/" + friendOf.id, "{}");
        }
        return user;
    }

    /** A call to the server's API as the user; returns the envelope's data. */
    private static JsonObject call(State.User user, String method, String path, String json) throws Exception {
        String reply = AppHarness.call(host, String.valueOf(user.id), AppHarness.token(server, user), method, path, json);
        // The whole reply is parsed; callers reach into "data" themselves, as the group id lookup
        // does.
        return new Gson().fromJson(reply, JsonObject.class);
    }

    /** Types the pay password into the pay dialog that the screen opened. */
    private static void pay(String password) throws Exception {
        // Returns null while no dialog is shown or it lacks the password input, so await keeps
        // polling until the pay dialog is up.
        KitBasePasswordInputView input = await(() -> ShadowDialog.getLatestDialog() == null ? null
                : (KitBasePasswordInputView) ShadowDialog.getLatestDialog().findViewById(R.id.kit_user_pay_password_input));
        // No confirm button is pressed, so the dialog has to act on the typed digits alone.
        input.input.setText(password);
        // Clears the latest dialog, so the next pay call waits for a fresh dialog instead of
        // finding this one again.
        ShadowDialog.reset();
    }

    private static <T> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Skips fragments whose view is not created yet; returning null lets await retry until
            // one is.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static UserBillTabViewModel bills() throws Exception {
        UserBillActivity bill = route("/user/wallet/bill", "type", 0, UserBillActivity.class);
        UserBillTabFragment all = await(() -> fragment(bill, UserBillTabFragment.class));
        // The field is looked up on BaseMvvmFragment, the class that declares it, since
        // getDeclaredField does not search superclasses.
        Field viewModel = app.ui.dialog.BaseMvvmFragment.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        return (UserBillTabViewModel) viewModel.get(all);
    }

    @Test
    public void redPacksAndTransferMoveMoneyToTheFriend() throws Exception {
        State.User amy = account(null);
        State.User bob = account(amy);
        // 10000 hundredths, so 100.00 in the wallet.
        server.wallet.credit(amy.id, 10000);
        // The new group's id sits at data.groupRelationShipResponse.groupId in the reply.
        long gid = call(amy, "POST", "/api/group/create", "{\"name\":\"wallet\"}").getAsJsonObject("data")
                .getAsJsonObject("groupRelationShipResponse").get("groupId").getAsLong();
        call(amy, "POST", "/api/group/invite", "{\"groupId\":" + gid + ",\"remoteIds\":[" + bob.id + "]}");

        // Amy opens her wallet: without a pay password it sends her to set one, asked twice.
        logIn(amy.account, amy.password);
        ARouter.getInstance().build("/user/wallet").navigation();
        next(UserWalletActivity.class);
        PayPasswordSetActivity set = next(PayPasswordSetActivity.class);
        // No button is pressed; entering the six digits is what starts the repeat screen for a
        // result.
        set.binding.passwordInput.input.setText("123456");
        Intent askAgain = shadowOf(set).getNextStartedActivityForResult().intent;
        PayPasswordSetAgainActivity again = Robolectric.buildActivity(PayPasswordSetAgainActivity.class, askAgain).setup().get();
        again.binding.passwordInput.input.setText("123456");
        // Hands the repeat screen's result back to the first screen, which then finishes.
        shadowOf(set).receiveResult(askAgain, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        await(set::isFinishing);

        // A one-to-one red packet: a wrong pay password is refused, the right one pays.
        UserPayRedPackActivity redPack = route("/user/red/pack/user", "toUserId", bob.id, UserPayRedPackActivity.class);
        redPack.viewModel.money.set("12.34");
        redPack.viewModel.sendClickListener.onClick(redPack.binding.getRoot());
        // Counted before the wrong password, so the await below passes only on a new toast.
        int toasts = ShadowToast.shownToastCount();
        pay("654321");
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(redPack.isFinishing());
        // The refused attempt moves no money.
        assertEquals(10000, server.wallet.balance(amy.id));
        redPack.viewModel.sendClickListener.onClick(redPack.binding.getRoot());
        pay("123456");
        await(redPack::isFinishing);
        // "12.34" leaves as 1234 hundredths: 10000 - 1234 = 8766.
        assertEquals(10000 - 1234, server.wallet.balance(amy.id));

        UserPayTransferActivity transfer = route("/user/pay/transfer", "toUserId", bob.id, UserPayTransferActivity.class);
        transfer.viewModel.amount.set("20");
        transfer.viewModel.transferClickListener.onClick(transfer.binding.getRoot());
        pay("123456");
        await(transfer::isFinishing);

        RedPackActivity group = route("/user/pay/red/pack", "groupId", gid, RedPackActivity.class);
        LuckyRedPackFragment lucky = await(() -> fragment(group, LuckyRedPackFragment.class));
        Field field = app.ui.dialog.BaseMvvmFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        LuckyRedPackViewModel luckyModel = (LuckyRedPackViewModel) field.get(lucky);
        luckyModel.amount.set("30");
        luckyModel.count.set("1");
        luckyModel.onSubmitClick.onClick(lucky.getView());
        pay("123456");
        await(group::isFinishing);
        // The transfer of "20" is 2000 and one lucky packet of "30" is 3000: 10000 - 1234 - 2000 -
        // 3000 = 3766.
        assertEquals(10000 - 1234 - 2000 - 3000, server.wallet.balance(amy.id));
        UserBillTabViewModel amyBills = bills();
        // Three records, one per paid send; the refused red packet adds none.
        await(() -> amyBills.items.size() == 3);

        // Bob starts the app: the transfer is his already; he opens both red packets from his chats.
        logIn(bob.account, bob.password);
        // his sync has stored (and acked) Amy's messages before he opens her chat
        await(() -> AppHarness.queued(server, bob.id) == 0);
        // The one-to-one chat with Amy is keyed by her user id as roomId.
        ARouter.getInstance().build("/u2/message/kit").withLong("roomId", amy.id).navigation();
        KitUserMessageActivity chat = next(KitUserMessageActivity.class);
        UserMessageItemViewModel packet = await(() -> {
            for (UserMessageItemViewModel item : chat.viewModel.messageItems) {
                if (item.messageExtra.get().getMessageType() == MessageType.UserRedPack) {
                    return item;
                }
            }
            return null;
        });
        // Called with a null view, so the listener must not need the view it is given.
        packet.redPackClickListener.onClick(null);
        next(UserRedPackActivity.class);
        // Bob's 2000 transfer plus the opened 1234 red packet: 3234.
        await(() -> server.wallet.balance(bob.id) == 2000 + 1234);
        // Opens each transfer message Bob's chat holds; the balance check above already counts the
        // transfer's money.
        for (UserMessageItemViewModel item : chat.viewModel.messageItems) {
            if (item.messageExtra.get().getMessageType() == MessageType.Transfer) {
                item.transferClickListener.onClick(null);
                next(UserTransferActivity.class);
            }
        }
        // Takes the first record of bill type 5 on page 0 from Amy's bills; here that is the only
        // such record, taken as the group packet's.
        String groupPacket = call(amy, "POST", "/api/wallet/getBillRecord", "{\"billTypes\":[5],\"page\":0,\"size\":1}")
                .getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject().get("transactionId").getAsString();
        // The group message's id is "G-" plus that transaction id; await waits until Bob's sync
        // has stored it in group gid.
        MessageExtra message = await(() -> MessageDaoImpl.getMessage("G-" + groupPacket, gid, true));
        // The stored message body is JSON, read back to get the packet id the detail route needs.
        long groupRedPackId = new Gson().fromJson(message.getContent(), MessageBodyGroupRandomRedPack.class).getGroupRedPackId();
        route("/message/group/red/pack/detail", "redPackId", groupRedPackId, GroupRedPackActivity.class);
        // Opening the detail screen claims the one-share packet: 3234 + 3000 = 6234.
        await(() -> server.wallet.balance(bob.id) == 2000 + 1234 + 3000);

        // Set through the API so Bob's wallet does not send him to the pay password screens, as
        // Amy's did.
        call(bob, "POST", "/api/user/setPaymentPassword", "{\"paymentPassword\":\"135790\"}");
        UserWalletActivity wallet = route("/user/wallet", "type", 0, UserWalletActivity.class);
        // The wallet shows 6234, matching the server's sum above.
        await(() -> wallet.viewModel.balance.get() == 6234);
        UserBillTabViewModel bobBills = bills();
        // Bob's three records: the red packet, the transfer and the group packet.
        await(() -> bobBills.items.size() == 3);
    }

    @Test
    public void withdrawalIsRecorded() throws Exception {
        State.User amy = account(null);
        // 5000 hundredths, so 50.00.
        server.wallet.credit(amy.id, 5000);
        call(amy, "POST", "/api/user/setPaymentPassword", "{\"paymentPassword\":\"246810\"}");
        logIn(amy.account, amy.password);
        UserWithdrawalMoneyActivity withdraw = route("/user/wallet/withdrawal/money", "type", 0, UserWithdrawalMoneyActivity.class);
        // Waits for both items to be built: the one of type Bottom holds the amount, the other the
        // account.
        await(() -> withdraw.viewModel.items.size() == 2);
        for (UserWithdrawalMoneyItemViewModel item : withdraw.viewModel.items) {
            // "15" becomes 1500 hundredths; "bank 42" is the account text.
            item.amountText.set(item.getType() == UserWithdrawalMoneyItemViewModel.UserWithdrawalMoneyType.Bottom ? "15" : "bank 42");
        }
        withdraw.viewModel.submitWithdrawal();
        pay("246810");
        await(withdraw::isFinishing);
        // 5000 - 1500 = 3500.
        assertEquals(3500, server.wallet.balance(amy.id));
        assertEquals(1500L, ((Number) server.wallet.withdrawals.get(0).get("money")).longValue());
        // The account text arrives wrapped in a JSON object with an "account" key.
        assertEquals("{\"account\":\"bank 42\"}", server.wallet.withdrawals.get(0).get("comment"));
    }

    @Test
    public void unreadableAmountsSendNothing() throws Exception {
        State.User amy = account(null);
        State.User bob = account(amy);
        server.wallet.credit(amy.id, 5000);
        call(amy, "POST", "/api/user/setPaymentPassword", "{\"paymentPassword\":\"246810\"}");
        logIn(amy.account, amy.password);

        UserPayTransferActivity transfer = route("/user/pay/transfer", "toUserId", bob.id, UserPayTransferActivity.class);
        // A lone dot does not read as an amount, so the screen shows the error toast and stays
        // open.
        transfer.viewModel.amount.set(".");
        transfer.viewModel.transferClickListener.onClick(transfer.binding.getRoot());
        await(() -> ShadowToast.showedCustomToast("请输入正确的金额", R.id.toast_text));
        assertFalse(transfer.isFinishing());

        UserPayRedPackActivity redPack = route("/user/red/pack/user", "toUserId", bob.id, UserPayRedPackActivity.class);
        // No amount was set at all; the 500 ms idle gives any queued work a chance to run before
        // the checks.
        redPack.viewModel.sendClickListener.onClick(redPack.binding.getRoot());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(redPack.isFinishing());
        // Neither attempt reached the server; the balance is still the credited 5000.
        assertEquals(5000, server.wallet.balance(amy.id));
    }

    @Test
    public void changedLoginPasswordLogsIn() throws Exception {
        State.User amy = account(null);
        logIn(amy.account, amy.password);
        UserSafetyChangePasswordActivity change = route("/v25/user/safety/change/password", "type", 0, UserSafetyChangePasswordActivity.class);
        ActivityUserSafetyChangePasswordBindingImpl form = (ActivityUserSafetyChangePasswordBindingImpl) change.binding;
        form.oldPasswordInput.setText("fresh4321");
        form.newPasswordInput.setText("fresh4321");
        form.submitButton.performClick();
        await(change::isFinishing);

        // Clears the stored session so this logIn starts empty and the id check below reflects the
        // new login.
        AccountStore.clearSession();
        logIn(amy.account, "fresh4321");
        assertEquals(amy.id, AccountStore.getUserId());
        // The server has replaced the password on its own record of Amy.
        assertFalse(amy.password.equals("secret123"));
    }
}
