/*
 * Holds one mention's user id, nickname and alias, and renders it as a coloured "@" label for the
 * message input. A non-empty alias takes precedence over the nickname; MentionInputHelper fills
 * alias with the member's display name and nickname with the member's name.
 */
package app.message.ui.mention;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.evtaza.message.R;
import com.selmetix.imlib.WindClient;

import e.m.a.d.a_2;
import e.m.a.d.b_2;

public class MentionSpan implements a_2, b_2 {

    public long userId;
    public String nickname;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String alias;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Either branch builds "@", the chosen name and a trailing backspace character, and colours
     * the whole string; for example, alias "Ann" gives five characters, all in kitColorPrimary.
     * The colour is read through WindClient's app context.
     */
    public Spannable buildSpan() {
        if (!TextUtils.isEmpty(alias)) {
            Spannable spannable = new SpannableString("@" + alias + "\b");
            spannable.setSpan(new ForegroundColorSpan(
                    WindClient.getAppContext().getResources().getColor(R.color.kitColorPrimary)), 0, spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } else {
            Spannable spannable = new SpannableString("@" + nickname + "\b");
            spannable.setSpan(new ForegroundColorSpan(
                    WindClient.getAppContext().getResources().getColor(R.color.kitColorPrimary)), 0, spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }
}
