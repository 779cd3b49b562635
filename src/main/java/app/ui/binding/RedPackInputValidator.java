/*
 * Validates red-packet send forms as the user types, enabling or disabling a submit TextView. Each
 * method posts an error text on its own LiveEventBus channel, with an empty string meaning no
 * error. The three forms are normal, single user and lucky red packets. Each method first disables
 * the view and returns at the first failed rule, so the view ends enabled only when every check
 * passes. Unparseable numbers are caught and treated like incomplete input. Observers must
 * subscribe with exactly these channel key strings.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 红包输入验证
 *
 */
public class RedPackInputValidator {

    /**
     * Accepts an amount above 0 and at most 200, and a count from 1 to 200. For example, total
     * "150" with count "3" enables the view. Total "150" with count "" clears the message but
     * leaves the view disabled.
     */
    public static void validateNormalRedPack(TextView textView, String total, String count) {

        try {

            // Disabling up front means every early return below leaves the button disabled.
            textView.setEnabled(false);

            Double amountDouble = null;


            if (!TextUtils.isEmpty(total)) {
                amountDouble = Double.parseDouble(total);
            }

            // The amount is checked before the count is parsed, so an out-of-range amount is
            // reported even while the count field is still empty.
            if (amountDouble != null && amountDouble > 200) {
                LiveEventBus.get("normal_red_pack_input_error", String.class).post("单个红包金额不可超过200元");
                return;
            }

            if (amountDouble != null && amountDouble <= 0) {
                LiveEventBus.get("normal_red_pack_input_error", String.class).post("单个红包不可低于0.01元");
                return;
            }

            Integer countInt = null;

            if (!TextUtils.isEmpty(count)) {
                countInt = Integer.parseInt(count);
            }

            // 未填写金额或个数，或个数无效，不可用
            if (amountDouble == null || count == null || countInt == null || countInt <= 0) {
                // Missing or non-positive input is not reported as an error: the message is
                // cleared and the button simply stays disabled.
                textView.setEnabled(false);
                LiveEventBus.get("normal_red_pack_input_error", String.class).post("");
                return;
            }

            // 红包个数不能大于200个
            if (countInt != null && countInt > 200) {
                LiveEventBus.get("normal_red_pack_input_error", String.class).post("一次最多发200个红包");
                return;
            }



            // 校验完毕，可用
            LiveEventBus.get("normal_red_pack_input_error", String.class).post("");
            textView.setEnabled(true);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Reached for input such as "abc", "1.2.3" or a fractional count like "2.5". The
            // message is cleared rather than showing a parse error.
            textView.setEnabled(false);
            LiveEventBus.get("normal_red_pack_input_error", String.class).post("");
        }

    }

    /**
     * Applies the same amount rules as the normal form, but there is no count: any amount above 0
     * and at most 200 enables the view.
     */
    public static void validateUserRedPack(TextView textView, String total) {

        try {

            textView.setEnabled(false);

            Double amountDouble = null;


            if (!TextUtils.isEmpty(total)) {
                amountDouble = Double.parseDouble(total);
            }

            if (amountDouble != null && amountDouble > 200) {
                LiveEventBus.get("user_normal_red_pack_input_error", String.class).post("单个红包金额不可超过200元");
                return;
            }

            if (amountDouble != null && amountDouble <= 0) {
                LiveEventBus.get("user_normal_red_pack_input_error", String.class).post("单个红包不可低于0.01元");
                return;
            }

            // 未填写金额，不可用
            if (amountDouble == null) {
                textView.setEnabled(false);
                LiveEventBus.get("user_normal_red_pack_input_error", String.class).post("");
                return;
            }


            // 校验完毕，可用
            LiveEventBus.get("user_normal_red_pack_input_error", String.class).post("");
            textView.setEnabled(true);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            textView.setEnabled(false);
            LiveEventBus.get("user_normal_red_pack_input_error", String.class).post("");
        }

    }


    /**
     * Accepts a total of at most 40000 and a count of at most 200, with a per-packet average,
     * total divided by count, between 0.01 and 200. For example, 500 over 2 gives 250 and is
     * rejected. 1 over 200 gives 0.005 and is rejected. 400 over 4 gives 100 and passes.
     */
    public static void validateLuckyRedPack(TextView textView, String total, String count) {

        try {

            textView.setEnabled(false);

            Double amountDouble = null;


            if (!TextUtils.isEmpty(total)) {
                amountDouble = Double.parseDouble(total);
            }

            // There is no separate lower bound on the total here; a zero or negative total is
            // caught only by the per-packet minimum once a count exists.
            if (amountDouble != null && amountDouble > 40000) {
                LiveEventBus.get("lucky_red_pack_input_error", String.class).post("总金额不得超过四万");
                return;
            }


            // 一次最多发200个拼手气红包
            LiveEventBus.get("lucky_red_pack_input_error", String.class).post("");

            Integer countInt = null;

            if (!TextUtils.isEmpty(count)) {
                countInt = Integer.parseInt(count);
            }

            if (countInt != null && countInt > 200) {
                LiveEventBus.get("lucky_red_pack_input_error", String.class).post("一次最多发200个红包");
                return;
            }

            // 单个最大金额不得超过200元
            LiveEventBus.get("lucky_red_pack_input_error", String.class).post("");

            if (amountDouble != null && countInt != null) {

                // A count of 0 with a positive total divides to Infinity in double arithmetic and
                // is rejected as over 200.
                if (amountDouble / countInt > 200) {
                    LiveEventBus.get("lucky_red_pack_input_error", String.class).post("单个红包金额不可超过200元");
                    return;
                }

                if (amountDouble / countInt < 0.01D) {
                    LiveEventBus.get("lucky_red_pack_input_error", String.class).post("单个红包不可低于0.01元");
                    return;
                }

                // 校验完毕，可用
                LiveEventBus.get("lucky_red_pack_input_error", String.class).post("");
                textView.setEnabled(true);
                return;
            }

            // Reached when the amount or the count is still empty; the message was already cleared
            // above.
            textView.setEnabled(false);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            textView.setEnabled(false);
            LiveEventBus.get("lucky_red_pack_input_error", String.class).post("");
        }

    }


}
