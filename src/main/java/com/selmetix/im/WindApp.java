/*
 * Application setup that wires the IM client, push handling and several app-wide event channels.
 * It initializes shared components and crash reporting, and runs main-process setup only in the
 * main process. It then configures the WindClient singleton to use HTTP over SSL on port 443 with
 * a connection callback. That callback turns client events into "ping" bus posts, logging, or a
 * forced logout with navigation to login. Because Application.onCreate runs before any activity in
 * the process, this configuration is in place before MainActivity calls connect. Three
 * LiveEventBus channels get observers that live as long as the process.
 */
package com.selmetix.im;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.process.ProcessUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.home.ImKitHome;
import message.databinding.MessageRemindFormatter;
import com.tencent.bugly.crashreport.CrashReport;
import com.selmetix.common.AppInitializer;
import app.ui.dialog.ToastUtils;
import app.session.AccountStore;
import com.selmetix.core.client.callback.ConnectionCallback;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.bean.PushType;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.connect.http.error.TokenInvalidException;
import com.selmetix.imlib.protocol.event.MessageRemindEvent;
import push.manager.PushCallback;
import push.manager.PushManager2;
import com.selmetix.push.manager.badge.BadgeManager;
import timber.log.Timber;

public class WindApp extends Application implements PushCallback {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.getInstance().init(this);
        // The channel set on this strategy is attached to crash reports sent by the initialized
        // crash reporter.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel("com.jm.wind");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);

        // Application.onCreate runs in every process of the app, so this guard keeps main-process
        // setup out of the others. Everything after it runs in all processes.
        if (ProcessUtils.isMainProcess(getApplicationContext())) {
            ProcessUtils.initMainProcess(getApplicationContext());
        }
        // The returned instance is discarded; the call only makes sure the singleton exists.
        ImKitHome.getInstance();
        WindClient client = WindClient.getInstance();
        client.setConnectMethod(WindClient.ConnectMethod.HTTP);
        client.setHost("api.service.example");
        client.setPort(443);
        client.setSsl(true);
        client.setConnectionCallback(new ConnectionCallback() {

                    @Override
                    public void onPing(int delay) {
                        // Each measured delay is forwarded to whoever observes the "ping" channel.
                        LiveEventBus.get("ping", Integer.class).post(delay);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException e1 = (ApiException) e;
                            // An ApiException with code 1004 posts 999 on the "ping" channel and
                            // is not logged. Other ApiExceptions log their display message, and
                            // any other Throwable is logged with its stack trace.
                            if (e1.getCode() == 1004) {
                                LiveEventBus.get("ping", Integer.class).post(999);
                                return;
                            }
                            Timber.e(((ApiException) e).getDisplayMessage());
                            return;
                        }
                        Timber.e(e);
                    }

                    @Override
                    public void onConnectSuccess(WindClient.ConnectMethod method) {
                        Timber.i("%s Connect Success", method.name());
                        Timber.i("userId=%s", AccountStore.getUserId());
                    }

                    @Override
                    public void onTokenInvalid(TokenInvalidException e) {
                        Timber.e(e.getDisplayMessage());
                        // Logs the client out before showing the toast that says the account is
                        // signed in elsewhere and opening the login route.
                        WindClient.getInstance().logout();
                        ToastUtils.showError("您的账号已在它处登录");
                        ARouter.getInstance().build("/wind/login").navigation();
                    }

                    @Override
                    public void onReady() {
                        // Push handling is paused once the client reports it is ready.
                        PushManager2.getInstance().pause();
                    }
                });

        // Registers this application as the push callback, so push tokens and push errors arrive
        // at onReceivedToken and onError below.
        PushManager2.getInstance().init(this, this);

        // observeForever takes no lifecycle owner, so these observers stay registered for the life
        // of the process. That is why they are registered here rather than in an activity.
        LiveEventBus.get("message_remind", MessageRemindEvent.class).observeForever(new Observer<MessageRemindEvent>() {
            @Override
            public void onChanged(MessageRemindEvent event) {
                MessageRemindFormatter.getInstance().formatRemindText(event);
            }
        });
        LiveEventBus.get("push_enable", Boolean.class).observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value releases the push manager and false starts it. A null posted on
                // this channel would throw on unboxing.
                if (aBoolean) {
                    PushManager2.getInstance().release();
                } else {
                    PushManager2.getInstance().start();
                }
            }
        });
        LiveEventBus.get("message_desktop_badge", Integer.class).observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer total) {
                Timber.i("Desktop badge:" + total);
                // The total posted on the channel becomes the launcher badge number; a null total
                // would throw here.
                BadgeManager.setBadge(getApplicationContext(), total.intValue());
            }
        });
    }

    // Push
    @Override
    public void onReceivedToken(PushType type, String token) {

    }

    @Override
    public void onError(PushType type, String error) {

    }
}
