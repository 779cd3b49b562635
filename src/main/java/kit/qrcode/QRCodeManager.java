/*
 * Handles scanned QR links for this app: handleQrUriString checks the scheme and host, reads the
 * code query parameter and, for a group-join link, starts an asynchronous join request. The
 * response picks the next screen: a group that needs verification opens the join-request activity,
 * and any other group opens the group chat route. Failures show the server's message as a toast
 * when it is an API error, and every failure is logged.
 */
package kit.qrcode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.group.ui.GroupRequestJoinActivity;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiGroupJoinByScanQRCodeRequest;
import com.selmetix.imlib.api.response.ApiGroupQRCodeJoinResponse;
import com.selmetix.imlib.connect.http.error.ApiException;

import app.model.ApiResult;
import app.ui.dialog.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * 二维码处理：扫到的本应用链接（JoinLinkBuilder 生成的 jm://类型?code=...）按类型处理。
 * join_group: 用群二维码的 code 加群；群需要验证时打开申请入群，否则进入群聊。
 */
public class QRCodeManager {

    private static final String SCHEME = "jm";

    private static final String TYPE_JOIN_GROUP = "join_group";

    private static final QRCodeManager INSTANCE = new QRCodeManager();

    public static QRCodeManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return false when the link is not one of this app's
     */
    public boolean handleQrUriString(String uriString) {
        Uri uri = Uri.parse(uriString);
        // Any other scheme, or a string with no scheme at all, is reported as not handled so the
        // caller can deal with it another way.
        if (!SCHEME.equals(uri.getScheme())) {
            return false;
        }
        if (TYPE_JOIN_GROUP.equals(uri.getHost())) {
            String code = uri.getQueryParameter("code");
            // A join link with a missing or empty code is not handled and sends no request; links
            // of this scheme with any other host also fall through to false.
            if (TextUtils.isEmpty(code)) {
                return false;
            }
            joinGroup(code);
            return true;
        }
        return false;
    }

    private void joinGroup(String code) {
        KitApiClient.joinGroupByScanQRCode(ApiGroupJoinByScanQRCodeRequest.ApiGroupJoinByScanQRCodeRequestBuilder
                .anApiGroupJoinByScanQRCodeRequest()
                .withTempId(code)
                .build(), new Observer<ApiResult<ApiGroupQRCodeJoinResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResult<ApiGroupQRCodeJoinResponse> result) {
                ApiGroupQRCodeJoinResponse response = result.get();
                // A verify value of 1 means the group needs approval; any other value goes
                // straight to the chat, with the group id passed as roomId.
                if (response.getVerify() == 1) {
                    //需要验证：申请入群
                    Context context = WindClient.getContext();
                    Intent intent = new Intent(context, GroupRequestJoinActivity.class);
                    intent.putExtra("gid", response.getGroupId());
                    // The context is not known to be an activity, and starting an activity from a
                    // non-activity context requires the new-task flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    ARouter.getInstance()
                            .build("/gp/message/kit")
                            .withLong("roomId", response.getGroupId())
                            .navigation();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only ApiException carries a message meant for display, so other errors show
                // nothing but are still logged.
                if (e instanceof ApiException) {
                    ToastUtils.showError(((ApiException) e).getDisplayMessage());
                }
                Timber.e(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
