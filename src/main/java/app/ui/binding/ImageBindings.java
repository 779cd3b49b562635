/*
 * Static helpers that set an ImageView's icon from either a bill entry's numeric type or a
 * client-history entry's client name. Each method tests the value against fixed cases and sets one
 * mipmap resource. A value matching no case leaves the view's current image unchanged.
 */
package app.ui.binding;

import android.widget.ImageView;

import java.util.Locale;

import com.evtaza.user.R;
import com.evtaza.user.api.response.ApiBillResponse;
import com.evtaza.user.api.response.ApiClientHistoryResponse;

/**
 * 图片绑定
 *
 */
public class ImageBindings {


    /**
     * The type sets tested by the separate if statements do not overlap, so at most one branch
     * sets an image. Types 3 to 6 and 13 to 14 share the red-pack icon, and 11, 12, 15 and 16
     * share the withdrawal icon. Any other type, such as 0 or 17, sets nothing.
     */
    public static void setBillTypeIcon(ImageView imageView, ApiBillResponse.ContentBean contentBean) {

        if (contentBean.getBillType() == 1) {
            imageView.setImageResource(R.mipmap.ic_user_bill_type_gift);
        }
        if (contentBean.getBillType() == 2) {
            imageView.setImageResource(R.mipmap.ic_user_bill_type_top_up);
        }
        if (contentBean.getBillType() == 3 || contentBean.getBillType() == 4 || contentBean.getBillType() == 5 || contentBean.getBillType() == 6) {
            imageView.setImageResource(R.mipmap.ic_user_bill_type_red_pack);
        }
        if (contentBean.getBillType() == 7 || contentBean.getBillType() == 8) {
            imageView.setImageResource(R.mipmap.ic_user_bill_type_transfer);
        }
        if (contentBean.getBillType() == 9) {
            imageView.setImageResource(R.mipmap.ic_user_bill_type_sign_in);
        }
        if (contentBean.getBillType() == 10) {
            imageView.setImageResource(R.mipmap.ic_user_bill_type_manage_change);
        }
        if (contentBean.getBillType() == 11 || contentBean.getBillType() == 12 || contentBean.getBillType() == 15 || contentBean.getBillType() == 16) {
            imageView.setImageResource(R.mipmap.ic_user_bill_type_withdrawal);
        }

        if (contentBean.getBillType() == 13 || contentBean.getBillType() == 14) {
            imageView.setImageResource(R.mipmap.ic_user_bill_type_red_pack);
        }

    }

    /**
     * Uppercasing the client name makes the match case-insensitive, so "android" and "Android"
     * both get the Android icon. A null client name throws NullPointerException at the first
     * comparison.
     */
    public static void setClientHistoryIcon(ImageView imageView, ApiClientHistoryResponse clientHistoryResponse) {

        if (clientHistoryResponse.getClient().toUpperCase(Locale.ROOT).equals("ANDROID")) {
            imageView.setImageResource(R.mipmap.ic_client_history_item_android);
        } else if (clientHistoryResponse.getClient().toUpperCase(Locale.ROOT).equals("IOS")) {
            imageView.setImageResource(R.mipmap.ic_client_history_item_ios);
        } else if (clientHistoryResponse.getClient().toUpperCase().equals("WEB")) {
            imageView.setImageResource(R.mipmap.ic_client_history_item_web);
        } else if (clientHistoryResponse.getClient().toUpperCase().equals("H5")) {
            imageView.setImageResource(R.mipmap.ic_client_history_item_h5);
        } else if (clientHistoryResponse.getClient().toUpperCase().equals("PC")) {
            imageView.setImageResource(R.mipmap.ic_client_history_item_pc);
        }

    }


}
