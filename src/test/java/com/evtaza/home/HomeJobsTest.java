/*
 * Logs a fresh account in through the login page for each test, then drives the home screen: the
 * bottom tabs, the Discover tab's site list and web view, and the Me tab's rows and the screens
 * they open. Results are checked on both sides, in the views and in what the loopback server
 * recorded (its sites, reports and the user's fields). Server data is changed while holding the
 * monitor of server.state(). Most view checks go through await because the data reaches the
 * screens asynchronously.
 */
package com.evtaza.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evtaza.user.ui.activity.ChangeUserSignActivity;
import com.evtaza.user.ui.activity.CommSettingActivity;
import com.evtaza.user.ui.activity.MineProfileActivity;
import com.evtaza.moments.MomentsMainActivity;
import com.evtaza.user.ui.activity.ReportActivity;
import com.evtaza.user.ui.activity.UserFriendGroupSelectActivity;
import com.evtaza.user.ui.activity.UserSafetyActivity;
import com.evtaza.user.ui.activity.UserWalletActivity;
import com.jm.wind.AppHarness;
import com.jm.wind.WithServer;
import com.jm.wind.activity.LoginActivity;
import com.selmetix.im.MainActivity;

import android.text.TextUtils;

import app.home.ui.DiscoverFragment;
import app.session.AccountStore;
import app.user.databinding.ActivityChangeUserSignBindingImpl;
import app.user.databinding.ActivityCommSettingBindingImpl;
import app.user.databinding.ActivityMineProfileBindingImpl;
import app.user.databinding.ActivityReportBinding;
import home.databinding.FragmentDiscoverBinding;
import home.databinding.FragmentDiscoverBindingImpl;
import home.databinding.FragmentMeBinding;
import wind.server.Home;
import wind.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.evtaza.message.ChatJobsTest.tap;
import static com.jm.wind.AppHarness.await;
import static com.jm.wind.AppHarness.loginPage;
import static com.jm.wind.AppHarness.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's jobs from the app's start (MainActivity, the login screen, /home/kit/) against the
 * stand-in server on loopback, behind the signing check.
 */
public class HomeJobsTest extends WithServer {

    /**
     * Static, so it counts logIn calls across the whole class and each account name is new; for
     * example, the third call makes "home3", named "Hanna 3".
     */
    private static int users;

    /** A new user on the server, logged in through the app from its start; returns the home screen. */
    private static HomeActivity logIn(State.User[] user) throws Exception {
        synchronized (server.state()) {
            user[0] = server.state().newUser();
            user[0].account = "home" + (++users);
            user[0].password = "secret12";
            user[0].name = "Hanna " + users;
        }
        AppHarness.logIn(loginPage(), user[0].account, user[0].password);
        return open(HomeActivity.class);
    }

    /**
     * The Me tab is page 3 of the four; its binding is read back from the fragment's root view.
     */
    private static FragmentMeBinding me(HomeActivity home) throws Exception {
        return DataBindingUtil.getBinding(AppHarness.tab(home, 3).getView());
    }

    @Test
    public void theHomeScreenShowsItsFourTabs() throws Exception {
        HomeActivity home = logIn(new State.User[1]);
        assertEquals(4, home.binding.bottomNavigation.getMenu().size());
        assertEquals(4, home.binding.viewpager.getAdapter().getCount());
        // Selecting menu item id 2 moves the pager to page 2, so that item's id doubles as its
        // page index.
        home.binding.bottomNavigation.setSelectedItemId(2);
        assertEquals(2, home.binding.viewpager.getCurrentItem());
    }

    @Test
    public void discoverListsTheServersSitesAndOpensOne() throws Exception {
        synchronized (server.state()) {
            server.home.sites.clear();
            for (String name : new String[]{"News", "Maps"}) {
                Home.Site site = new Home.Site();
                site.name = name;
                site.website = "127.0.0.1/" + name.toLowerCase();
                server.home.sites.add(site);
            }
        }
        HomeActivity home = logIn(new State.User[1]);
        Fragment discover = AppHarness.tab(home, 2);
        FragmentDiscoverBinding binding = DataBindingUtil.getBinding(discover.getView());
        // The site list arrives asynchronously, so this waits until the adapter exists and holds
        // both rows.
        await(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 2);
        // the row's click listener (adapter_item_discover binds it to the row)
        binding.viewModel.list.get(1).clickListener.onClick(binding.recyclerView);
        // Runs what the click posted to the main thread before the view checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Opening a site shows its name in tvEmpty and makes emptyLayout visible.
        assertEquals("Maps", ((FragmentDiscoverBindingImpl) binding).tvEmpty.getText().toString());
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
        WebView web = ((DiscoverFragment) discover).agentWeb.getWebView();
        assertEquals("http://127.0.0.1/maps", shadowOf(web).getLastLoadedUrl());
        // The page load sends the session token in the "wind-a" header.
        assertEquals(AccountStore.getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("wind-a"));
    }

    @Test
    public void meShowsTheLoggedInUser() throws Exception {
        State.User[] user = new State.User[1];
        FragmentMeBinding me = me(logIn(user));
        // The Me tab fills in the name after its data arrives, hence the wait.
        await(() -> user[0].name.equals(me.tvFollow.getText().toString()));
        assertEquals("账号：" + user[0].account, ((home.databinding.FragmentMeBindingImpl) me).tvUsername.getText().toString());
    }

    @Test
    public void eachMeRowOpensTheScreenItsWordNames() throws Exception {
        FragmentMeBinding me = me(logIn(new State.User[1]));
        // Each row pairs the word that tap looks for with the activity it must start; "签到" and
        // "每日签到" both lead to the web view screen.
        Object[][] rows = {{"朋友圈", MomentsMainActivity.class}, {"签到", KitCustomWebViewActivity.class},
                {"群发", UserFriendGroupSelectActivity.class}, {"钱包", UserWalletActivity.class},
                {"账号与安全", UserSafetyActivity.class}, {"举报", ReportActivity.class},
                {"每日签到", KitCustomWebViewActivity.class}, {"设置", CommSettingActivity.class}};
        for (Object[] row : rows) {
            tap(me.getRoot(), (String) row[0]);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only what
            // its own tap started. The row's word is the assert message, so a failure names the
            // row.
            Intent started = await(() -> shadowOf(AppHarness.app()).getNextStartedActivity());
            assertEquals((String) row[0], ((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void profileAndSignatureChangesReachTheServerAndShowOnMe() throws Exception {
        State.User[] user = new State.User[1];
        HomeActivity home = logIn(user);
        FragmentMeBinding me = me(home);
        await(() -> user[0].name.equals(me.tvFollow.getText().toString()));

        me.rlUserInfo.performClick();
        ActivityMineProfileBindingImpl profile = (ActivityMineProfileBindingImpl) open(MineProfileActivity.class).binding;
        await(() -> user[0].name.equals(profile.nameText.getText().toString()));
        profile.accountRow.performClick();                  // the name row (binding slot 3)
        // The name row opens an input dialog, which is the newest dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(com.selmetix.kit.R.id.wind_dialog_input_et)).setText("Hanna Renamed");
        input.findViewById(com.selmetix.kit.R.id.wind_dialog_input_ok).performClick();
        // First the server records the new name, then the Me tab shows it.
        await(() -> "Hanna Renamed".equals(user[0].name));
        await(() -> "Hanna Renamed".equals(me.tvFollow.getText().toString()));

        profile.ageRow.performClick();                      // the signature row (binding slot 10)
        ActivityChangeUserSignBindingImpl sign = (ActivityChangeUserSignBindingImpl) open(ChangeUserSignActivity.class).binding;
        sign.signEditText.setText("Out sailing");
        sign.submitButton.performClick();
        // The signature reaches the server, the profile screen and the Me tab's view model.
        await(() -> "Out sailing".equals(user[0].signature));
        await(() -> "Out sailing".equals(profile.signatureText.getText().toString()));
        assertEquals("Out sailing", me.viewModel.user.get().getSignature());
    }

    @Test
    public void settingsLogOutToTheLoginScreen() throws Exception {
        FragmentMeBinding me = me(logIn(new State.User[1]));
        tap(me.getRoot(), "设置");
        ActivityCommSettingBindingImpl settings = (ActivityCommSettingBindingImpl) open(CommSettingActivity.class).binding;
        // Logging out opens the login screen and leaves no token in AccountStore (null or empty).
        settings.textLogout.performClick();
        open(LoginActivity.class);
        assertTrue(TextUtils.isEmpty(AccountStore.getToken()));
    }

    @Test
    public void aReportReachesTheServer() throws Exception {
        State.User[] user = new State.User[1];
        FragmentMeBinding me = me(logIn(user));
        tap(me.getRoot(), "举报");
        ReportActivity report = open(ReportActivity.class);
        ((ActivityReportBinding) report.binding).contentInput.setText("spam in group 7");
        ((ActivityReportBinding) report.binding).submitButton.performClick();
        // The report is stored asynchronously; the first one must carry the typed text and the
        // logged-in user's id.
        await(() -> server.home.reports.size() > 0);
        assertEquals("spam in group 7", server.home.reports.get(0).content);
        assertEquals(user[0].id, server.home.reports.get(0).userId);
        await(() -> report.isFinishing());
        assertTrue(report.isFinishing());
    }
}
