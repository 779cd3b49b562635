/*
 * Shows or hides a group's QR-code row. It is hidden when there is no group, always shown for
 * roles whose value is below Member's, and otherwise follows isAllowShowQRCode.
 */
package app.group.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.protocol.value.GroupRole;

public class GroupExtraViews {

    public static void setQrCodeVisibility(LinearLayout view, GroupExtra groupExtra) {
        if (groupExtra == null) {
            view.setVisibility(View.GONE);
        } else {
            if (groupExtra.getRole() < GroupRole.Member.getRole()) {
                // 群主 | 管理员
                view.setVisibility(View.VISIBLE);
            } else {
                if (groupExtra.isAllowShowQRCode()) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }

    }

}
