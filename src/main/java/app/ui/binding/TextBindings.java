/*
 * Fills TextViews for wallet, bill, profile and friend screens. It formats money strings or cent
 * amounts to two decimals, builds bill titles and signed amounts from a bill entry, and picks a
 * time format by calendar day. It also styles the gender and friend-action buttons. Every money
 * helper builds a fresh NumberFormat in the default locale with the same two-decimal settings and
 * falls back to a zero text when the input cannot be parsed. Bill titles for group types read the
 * local group store. The friend button compares against the signed-in account's uid.
 */
package app.ui.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evtaza.user.R;
import com.evtaza.user.api.response.ApiBillResponse;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.db.inner.GroupExtra;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.session.AccountStore;
import im.kit.widget.text.LinkMovementHelper;

/**
 * 文字绑定
 *
 */
public class TextBindings {

    /**
     * The shared movement method from the helper lets clickable spans in the text respond to taps.
     */
    public static void enableLinkMovement(TextView textView, long t) {
        // 可点击连接
        textView.setMovementMethod(LinkMovementHelper.getInstance());
    }

    /**
     * NumberFormat.getInstance follows the device locale, so "1234.5" shows as "1,234.50" under an
     * English locale. A null or non-numeric string throws inside the try and shows "0.00".
     */
    public static void setFormattedAmountText(TextView textView, String moneyString) {

        try {
            double money = Double.parseDouble(moneyString);
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置精确到小数点后2位
            numberFormat.setMinimumFractionDigits(2);
            // Equal minimum and maximum fraction digits fix the output at exactly two decimals,
            // padding "3" to "3.00" and rounding longer fractions.
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMaximumIntegerDigits(100);
            numberFormat.setMinimumIntegerDigits(1);
            textView.setText(numberFormat.format(money));
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText("0.00");
        }

    }

    /**
     * Computes unit price times count. An empty, unparseable or zero count is left at 0 by the
     * inner catch and skips the multiplication. So "9.9" with "" shows "9.90", while "9.9" with
     * "3" shows "29.70". Only an unparseable price falls back to "0.00".
     */
    public static void setProductTotal(TextView textView, String money, String count) {
        try {
            double moneyDouble = Double.parseDouble(money);
            int countInt = 0;
            try {
                countInt = Integer.parseInt(count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (countInt != 0) {
                moneyDouble = moneyDouble * countInt;
            }

            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置精确到小数点后2位
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMaximumIntegerDigits(100);
            numberFormat.setMinimumIntegerDigits(1);
            textView.setText(numberFormat.format(moneyDouble));


        } catch (Exception e) {
            e.printStackTrace();
            textView.setText("0.00");
        }

    }

    /**
     * Formats and falls back exactly like setFormattedAmountText.
     */
    public static void setFormattedAmount(TextView textView, String moneyString) {

        try {
            double money = Double.parseDouble(moneyString);
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置精确到小数点后2位
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMaximumIntegerDigits(100);
            numberFormat.setMinimumIntegerDigits(1);
            textView.setText(numberFormat.format(money));

        } catch (Exception e) {
            e.printStackTrace();
            textView.setText("0.00");
        }
    }

    /**
     * Converts cents to yuan by dividing as a double before formatting, so 12345 shows as
     * "¥123.45".
     */
    public static void setCentsAsYuan(TextView textView, long amountCents) {

        try {
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置精确到小数点后2位
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMaximumIntegerDigits(100);
            numberFormat.setMinimumIntegerDigits(1);
            textView.setText("¥" + numberFormat.format(amountCents / 100D));
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText("¥0.00");
        }

    }



    /**
     * The text is cleared and then built by append, so the sign and the amount end up in one
     * string. An isIncome of 1 gives "+" in amber. Any other value gives "-" in dark grey. The
     * money value is treated as cents, so 500 shows as "+5.00".
     */
    public static void setBillAmountWithSign(TextView textView, ApiBillResponse.ContentBean contentBean) {

        try {
            textView.setText("");
            if (contentBean.getIsIncome() == 1) {
                textView.append("+");
                textView.setTextColor(Color.parseColor("#EFAA00"));
            } else {
                textView.append("-");
                textView.setTextColor(Color.parseColor("#303030"));
            }

            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置精确到小数点后2位
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMaximumIntegerDigits(100);
            numberFormat.setMinimumIntegerDigits(1);
            textView.append(numberFormat.format(contentBean.getMoney() / 100D));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Day matching uses year and day-of-year in the default time zone. A timestamp from earlier
     * today shows only "HH:mm:ss". One from yesterday at 23:00 shows the full "yyyy-MM-dd
     * 23:00:00".
     */
    public static void setSmartTimeText(TextView textView, long smartTimeMill) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        Calendar smartTimeCalendar = Calendar.getInstance();
        smartTimeCalendar.setTimeInMillis(smartTimeMill);
        if (today.get(Calendar.YEAR) == smartTimeCalendar.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == smartTimeCalendar.get(Calendar.DAY_OF_YEAR)) {
            textView.setText(new SimpleDateFormat("HH:mm:ss").format(new Date(smartTimeMill)));
        } else {
            textView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(smartTimeMill)));
        }
    }

    /** The group's name, or its id while the group is not stored on this device. */
    private static String groupName(long groupId) {
        GroupExtra group = GroupDaoImpl.getGroupEntity(groupId);
        return group == null ? String.valueOf(groupId) : group.getName();
    }

    /**
     * The type codes tested are disjoint, so at most one title is set, and an unknown type leaves
     * the view's existing text. Person transfers and red packets use the name and fall back to the
     * id when the name is empty. Group types go through groupName.
     */
    public static void setBillTitle(TextView textView, ApiBillResponse.ContentBean contentBean) {



        if (contentBean.getBillType() == 1) {
            textView.setText("注册赠送");
        }
        if (contentBean.getBillType() == 2) {
            textView.setText("充值");
        }
        if (contentBean.getBillType() == 3) {
            textView.setText("红包 - 发给" + (TextUtils.isEmpty(contentBean.getToName()) ? contentBean.getToId() : contentBean.getToName()));
        }
        if (contentBean.getBillType() == 4) {
            textView.setText("红包 - 来自" + (TextUtils.isEmpty(contentBean.getFromUserName()) ? contentBean.getFromId() : contentBean.getFromUserName()));
        }
        if (contentBean.getBillType() == 5) {
            textView.setText("红包 - 发给群" + groupName(contentBean.getGroupId()));
        }
        if (contentBean.getBillType() == 6) {
            textView.setText("红包 - 来自群" + groupName(contentBean.getGroupId()));
        }
        if (contentBean.getBillType() == 7) {
            textView.setText("转账 - 发给" + (TextUtils.isEmpty(contentBean.getToName()) ? contentBean.getToId() : contentBean.getToName()));
        }
        if (contentBean.getBillType() == 8) {
            textView.setText("转账 - 来自" + (TextUtils.isEmpty(contentBean.getFromUserName()) ? contentBean.getFromId() : contentBean.getFromUserName()));
        }
        if (contentBean.getBillType() == 9) {
            textView.setText("日常签到");
        }
        if (contentBean.getBillType() == 10) {
            textView.setText("后台调整");
        }
        if (contentBean.getBillType() == 11) {
            textView.setText("提现-申请中");
        }
        if (contentBean.getBillType() == 12) {
            textView.setText("提现-退回");
        }

        if (contentBean.getBillType() == 13 || contentBean.getBillType() == 14) {
            textView.setText("红包退回");
        }

        if (contentBean.getBillType() == 15) {
            textView.setText("提现-成功");
        }

        if (contentBean.getBillType() == 16) {
            textView.setText("提现-拒绝");
        }


    }


    /**
     * With setFemaleGenderStyle this styles a pair of buttons from one selection value. A value of
     * 1 highlights this one, 2 highlights the other, and any other value leaves both in the normal
     * style.
     */
    public static void setMaleGenderStyle(TextView textView, int currentSelectGender) {

        if (currentSelectGender == 1) {
            textView.setBackgroundResource(R.drawable.shape_user_profile_sex_select);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundResource(R.drawable.shape_user_profile_sex_normal);
            textView.setTextColor(Color.parseColor("#464954"));
        }
    }

    public static void setFemaleGenderStyle(TextView textView, int currentSelectGender) {

        if (currentSelectGender == 2) {
            textView.setBackgroundResource(R.drawable.shape_user_profile_sex_select);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundResource(R.drawable.shape_user_profile_sex_normal);
            textView.setTextColor(Color.parseColor("#464954"));
        }
    }

    public static void setFriendGroupName(TextView textView, FriendGroupEntity friendGroupEntity) {


        // A null group is shown under the default friends-group label.
        if (friendGroupEntity == null) {
            textView.setText("我的好友");
            return;
        }

        textView.setText(friendGroupEntity.getName());


    }

    /**
     * A relation of 2 gives the send-message label. Otherwise your own profile hides the button,
     * 100 gives the verify label, and anything else gives add-friend. A null entry leaves the view
     * untouched. Nothing here sets the view visible again.
     */
    public static void setFriendActionText(TextView textView, FriendExtra friendExtra) {

        if (friendExtra == null) {
            return;
        }

        if (friendExtra.getRelation() == 2) {
            textView.setText("发消息");
        } else {

            // 自己的资料页不显示按钮
            if (friendExtra.getUid() == AccountStore.getCurrentUid()) {
                textView.setVisibility(View.GONE);
                return;
            }

            if (friendExtra.getRelation() == 100) {
                textView.setText("通过验证");
            } else {
                textView.setText("加为好友");
            }
        }
    }

}
