/*
 * Drives the app's login flows end to end under Robolectric against the inherited server. Each
 * test seeds users or site text directly in the server's shared State while holding its monitor,
 * starts from MainActivity through AppHarness.loginPage, and clicks through the screens by their
 * data bindings. The checks look at which screen the router starts next, which toast is shown, or
 * what the server stored. Small helpers resolve the home route to its class, collect toast texts,
 * finish a first third-party sign-up, and play the WeChat and QQ clients' answers.
 */
package com.jm.wind;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.activity.ForgetPasswordActivity;
import com.jm.wind.activity.ForgetPasswordInputAnswerActivity;
import com.jm.wind.activity.ForgetPasswordSetNewPasswordActivity;
import com.jm.wind.activity.KitWaiverActivity;
import com.jm.wind.activity.LoginActivity;
import com.jm.wind.activity.RegisterAccountActivity;
import com.jm.wind.activity.RegisterUserInfoActivity;
import com.jm.wind.vm.RegisterUserInfoViewModel;
import com.jm.wind.wxapi.WXEntryActivity;
import com.selmetix.im.MainActivity;
import com.selmetix.im.push.receiver.HuaweiHmsMessageService;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.layout.ActivityRegisterAccountBinding;
import app.binding.layout.ActivityRegisterUserInfoBindingImpl;
import app.binding.layout.ActivityForgetPasswordInputAccountBindingImpl;
import app.binding.layout.ActivityForgetPasswordInputAnswerBindingImpl;
import app.binding.layout.ActivityForgetPasswordSetPasswordBindingImpl;
import app.binding.layout.ActivityLoginBindingImpl;
import app.binding.layout.LoginFragmentLoginByAccountBinding;
import app.binding.layout.LoginFragmentLoginByPhoneBindingImpl;
import home.databinding.KitActivityWaiverBinding;
import wind.server.SignInHosts;
import wind.server.State;

import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.logIn;
import static com.jm.wind.AppHarness.next;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login jobs from the app's start (MainActivity, its route to /wind/login) against the stand-in
 * server on loopback, behind the signing check.
 */
public class LoginJobsTest extends WithServer {

    /** The next screen the app started is the home screen (the router's /home/kit/). */
    private static void nextIsHome() throws Exception {
        // The postcard is built only to learn which activity class sits behind the route;
        // completion fills in its destination from the router's table without navigating anywhere.
        Postcard home = ARouter.getInstance().build("/home/kit/");
        LogisticsCenter.completion(home);
        // await polls until an intent is queued and takes it off the queue, so a later next or
        // open sees only the starts that come after this one.
        Intent intent = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(home.getDestination().getName(), intent.getComponent().getClassName());
    }

    private static LoginFragmentLoginByAccountBinding start() throws Exception {
        return AppHarness.loginPage();
    }

    /** Waits until a toast with the text has been shown (the app's toasts carry their text in toast_text). */
    private static void awaitToast(String text) throws Exception {
        // The list lives outside the lambda so that the texts seen on the last poll are still
        // there after a timeout.
        List<String> shown = new ArrayList<>();
        try {
            await(() -> {
                // getShownToasts returns every toast since the test began, so the list is rebuilt
                // on each poll rather than appended to.
                shown.clear();
                for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                    // Every shown toast must have a custom view holding toast_text; a toast
                    // without such a view would throw here.
                    shown.add(((TextView) toast.getView().findViewById(com.selmetix.kit.R.id.toast_text)).getText().toString());
                }
                return shown.contains(text);
            });
        } catch (AssertionError e) {
            // await signals a timeout with an AssertionError; this turns it into a comparison
            // failure that prints the expected text against the texts last seen, such as [other
            // text].
            assertEquals(text, String.valueOf(shown));
        }
    }

    /** With a push token that a vendor SDK handed the app, the register chain and the log-in bind it for the user. */
    @Test
    public void registeredAccountLogsInWithItsPassword() throws Exception {
        // The token reaches the app before the login page is built, so the register and login
        // requests can carry it.
        Robolectric.setupService(HuaweiHmsMessageService.class).onNewToken("hms-token");
        start().registerButton.performClick();
        ActivityRegisterAccountBinding account = (ActivityRegisterAccountBinding) next(RegisterAccountActivity.class).binding;
        account.accountEdit.setText("newbie1");
        account.passwordEdit.setText("secret123");
        account.submitButton.performClick();

        RegisterUserInfoActivity info = next(RegisterUserInfoActivity.class);
        RegisterUserInfoViewModel vm = info.viewModel;
        // Save is pressed only after the view model's avatar field holds a value.
        await(() -> vm.avatar.get());
        ((ActivityRegisterUserInfoBindingImpl) info.binding).saveButton.performClick();
        nextIsHome();
        State.User user;
        synchronized (server.state()) {
            // The push token is checked as stored by registration and then cleared, so the wait
            // after the login shows that the login bound it again.
            user = server.state().userBy("account", "newbie1");
            assertEquals("hms-token", user.pushToken);
            user.pushToken = null;
        }

        // start() logs the client out and runs the app's start again, giving a new login page.
        logIn(start(), "newbie1", "secret123");
        nextIsHome();
        // Polled under the server's monitor because server threads write the user's fields. The
        // binding may land after the home screen has started, so it is awaited rather than
        // asserted once.
        await(() -> {
            synchronized (server.state()) {
                return "hms-token".equals(user.pushToken);
            }
        });
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // The user is made directly in the server's state; holding the monitor keeps server
        // threads from seeing it half filled.
        synchronized (server.state()) {
            State.User user = server.state().newUser();
            user.account = "amy2";
            user.password = "right12";
        }
        logIn(start(), "amy2", "wrong12");
        awaitToast("wrong account or password");
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        synchronized (server.state()) {
            State.User user = server.state().newUser();
            user.account = "bob2";
            user.password = "forgot1";
            // The answer screen later shows the text of question 2 from the server's state.
            user.questionId = 2;
            user.answer = "Paris";
        }
        start().forgetPasswordView.performClick();
        ActivityForgetPasswordInputAccountBindingImpl account = (ActivityForgetPasswordInputAccountBindingImpl) next(ForgetPasswordActivity.class).binding;
        account.accountEdit.setText("bob2");
        account.nextButton.performClick();

        ActivityForgetPasswordInputAnswerBindingImpl answer = (ActivityForgetPasswordInputAnswerBindingImpl) next(ForgetPasswordInputAnswerActivity.class).binding;
        assertEquals(server.state().question(2).question, answer.questionText.getText().toString());
        answer.answerEdit.setText("Paris");
        answer.primaryActionButton.performClick();

        ActivityForgetPasswordSetPasswordBindingImpl password = (ActivityForgetPasswordSetPasswordBindingImpl) next(ForgetPasswordSetNewPasswordActivity.class).binding;
        password.passwordEdit.setText("newpass1");
        password.confirmPasswordEdit.setText("newpass1");
        password.submitButton.performClick();
        // Waiting for the toast ensures the reset has finished before the new password is tried.
        awaitToast("修改成功");

        logIn(start(), "bob2", "newpass1");
        nextIsHome();
    }

    @Test
    public void anAccountWithoutAQuestionStaysOnTheAnswerScreen() throws Exception {
        // No question or answer is set for this account.
        synchronized (server.state()) {
            State.User user = server.state().newUser();
            user.account = "carl2";
            user.password = "forgot1";
        }
        start().forgetPasswordView.performClick();
        ActivityForgetPasswordInputAccountBindingImpl account = (ActivityForgetPasswordInputAccountBindingImpl) next(ForgetPasswordActivity.class).binding;
        account.accountEdit.setText("carl2");
        account.nextButton.performClick();

        ForgetPasswordInputAnswerActivity screen = next(ForgetPasswordInputAnswerActivity.class);
        ActivityForgetPasswordInputAnswerBindingImpl answer = (ActivityForgetPasswordInputAnswerBindingImpl) screen.binding;
        answer.answerEdit.setText("Paris");
        answer.primaryActionButton.performClick();
        // Runs 500 ms of the main looper's clock so that any screen the answer might start would
        // have been started by now. None may be queued, and the answer screen must stay open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    private static LoginActivity loginScreen(LoginFragmentLoginByAccountBinding page) {
        // The page's root view has the hosting LoginActivity as its context, which is what the
        // cast relies on.
        return (LoginActivity) page.getRoot().getContext();
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        synchronized (server.state()) {
            server.state().newUser().phone = "13800138001";
        }
        LoginActivity login = loginScreen(start());
        // Tab 1 holds the phone login page.
        login.binding.tabLayout.getTabAt(1).select();
        // Yields null until the page tagged f1 exists and has a view, since selecting the tab does
        // not make it at once.
        LoginFragmentLoginByPhoneBindingImpl phone = await(() -> {
            Fragment page = login.getSupportFragmentManager().findFragmentByTag("f1");
            return page == null || page.getView() == null ? null : DataBindingUtil.getBinding(page.getView());
        });
        phone.accountInput.setText("13800138001");
        // The click makes the app ask the server for a code; phoneCode is polled until the server
        // holds one for this number, and that code is typed into the password input.
        phone.tvSwitchLogin.performClick();
        phone.passwordInput.setText(await(() -> server.phoneCode("13800138001")));
        phone.loginButton.performClick();
        nextIsHome();
    }

    @Test
    public void probedDelayShowsOnTheLoginScreen() throws Exception {
        // The client pings the server every 30 s from the app's start (package iputils-ping); WindApp posts each delay.
        ActivityLoginBindingImpl login = (ActivityLoginBindingImpl) loginScreen(start()).binding;
        // Any whole number of milliseconds inside the parentheses matches, for example (35ms). The
        // first delay shows only after a probe has answered.
        await(() -> String.valueOf(login.contentText.getText()).matches("当前网络延迟\\(\\d+ms\\)"));
        Spanned text = (Spanned) login.contentText.getText();
        // The first foreground span colours the delay; the test expects the normal ping colour for
        // the delay measured on loopback.
        ForegroundColorSpan colour = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(login.getRoot().getResources().getColor(com.selmetix.kit.R.color.kitPingNormalColor), colour.getForegroundColor());
    }

    @Test
    public void disabledNotificationsArePrompted() throws Exception {
        // Notifications are turned off before the login screen opens, so the screen shows its
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt's open button must start the system's notification settings for the app.
        prompt.findViewById(R.id.kit_login_push_dialog_open).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
    }

    @Test
    public void userAgreementShowsTheSitesText() throws Exception {
        synchronized (server.state()) {
            server.state().protocol = "<p>Terms of <b>use</b></p>";
        }
        start().waiverView.performClick();
        KitActivityWaiverBinding waiver = (KitActivityWaiverBinding) next(KitWaiverActivity.class).binding;
        // The site's HTML is shown without its tags; trim allows surrounding whitespace in the
        // rendered text.
        await(() -> "Terms of use".equals(String.valueOf(waiver.title.getText()).trim()));
    }

    /** The sign-up screen of a first sign-in: it carries the service's nickname; saving it registers the open id and goes home. */
    private static void signUp(String nickname) throws Exception {
        RegisterUserInfoActivity info = next(RegisterUserInfoActivity.class);
        // The first sign-in screen comes prefilled with the nickname the service returned.
        assertEquals(nickname, info.viewModel.nickname.get());
        await(() -> info.viewModel.avatar.get());
        ((ActivityRegisterUserInfoBindingImpl) info.binding).saveButton.performClick();
        nextIsHome();
    }

    /**
     * Plays the WeChat client (installed for the SDK's check with the certificate the SDK expects): takes the login
     * screen's authorisation request and answers the app's WXEntryActivity with a code for the person signed in to it.
     */
    private static void weChatAnswers(LoginFragmentLoginByAccountBinding page, String person) throws Exception {
        // The SDK looks for an installed client package signed with its own expected certificate.
        // That certificate is read from the SDK's private constant by reflection and installed in
        // Robolectric's package manager.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        page.wxLoginButton.performClick();
        Intent ask = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("com.tencent.mm", ask.getComponent().getPackageName());

        SendAuth.Resp resp = new SendAuth.Resp();
        // SignInHosts makes a code that the server maps to this person.
        resp.code = SignInHosts.weChatCode(person);
        // The reply echoes the state of the request the app sent, as read from that request's
        // extras.
        resp.state = new SendAuth.Req(ask.getExtras()).state;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = answer;
        // Sent from a context that reports the client's package name, so the SDK delivers the
        // reply as coming from the client to the app's WXEntryActivity.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // next asserts that WXEntryActivity was started and builds it so that it handles the
        // reply.
        next(WXEntryActivity.class);
    }

    @Test
    public void weChatSignsUpOnceThenSignsIn() throws Exception {
        // The first sign-in registers the person through signUp; the second finds the open id
        // already registered and goes straight home.
        weChatAnswers(start(), "Wendy");
        signUp("Wendy");

        weChatAnswers(start(), "Wendy");
        nextIsHome();
    }

    /** Plays the QQ client: takes the login screen's request to it and answers for the person signed in to it. */
    private static void qqAnswers(LoginFragmentLoginByAccountBinding page, String person) throws Exception {
        page.qqLoginButton.performClick();
        Intent ask = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The app's request must be aimed at the QQ client's package.
        assertEquals("com.tencent.mobileqq", ask.getPackage());
        LoginActivity login = loginScreen(page);
        // Delivers the result to the login screen as if the QQ screen returned RESULT_OK, with a
        // response built by SignInHosts for this app's QQ id and person.
        shadowOf(login).receiveResult(ask, Activity.RESULT_OK,
                new Intent().putExtra("key_response", SignInHosts.qqAnswer(login.getString(R.string.qq_app_id), person)));
    }

    @Test
    public void qqSignsUpOnceThenSignsIn() throws Exception {
        // As with WeChat, the first sign-in goes through sign-up and the second goes straight
        // home.
        qqAnswers(start(), "Quinn");
        signUp("Quinn");

        qqAnswers(start(), "Quinn");
        nextIsHome();
    }
}
