/*
 * Static helpers that turn chat data into display text on a TextView. Most of them parse a
 * message's JSON content with Gson into a protocol body type, then format the result: badge
 * counts, relative times, yuan amounts, file sizes, recall notices and mention-highlighted text.
 * Some read the signed-in user id or local group, member and friend records to choose wording.
 * bindTransferContent loads a friend asynchronously and writes the text on the main thread.
 * bindAtText attaches UserMentionSpan instances, so a later tap on a mention can open that user's
 * profile.
 */
package app.message.binding;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.evtaza.message.R;
import com.evtaza.message.api.response.OpenGroupRedPackResponse;
import com.evtaza.message.api.response.OpenUserRedPackResponse;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiCheckUserOnlineResponse;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.db.inner.RoomExtra;
import com.selmetix.imlib.protocol.MessageBodyAudio;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyRedPackSystem;
import com.selmetix.imlib.protocol.MessageBodyReply;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageBodyUserReadPack;
import com.selmetix.imlib.protocol.MessageBodyUserTransfer;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.imlib.protocol.value.GroupRole;

import app.message.ui.mention.GroupMemberNameUtil;
import app.message.chat.mention.MentionRange;
import app.session.AccountStore;
import app.message.SenderNameResolver;
import im.kit.util.TimeFormatter;
import im.kit.widget.text.LinkMovementHelper;

import io.reactivex.SingleObserver;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Has no fields. Every binder is static and writes into the TextView it is given, so a caller can
 * use any method on its own without setup.
 */
public class MessageBinders {

    /**
     * 设置消息数量
     *
     * @param tv    textView
     * @param count 消息数量
     */
    public static void setBadgeCount(TextView tv, int count) {
        // Only zero hides the badge. Any other count makes the view visible again, which matters
        // for views that are reused.
        if (count == 0) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setVisibility(View.VISIBLE);
        // The text shrinks as the label gets longer: 150 shows "99+" at 8sp, 42 shows "42" at
        // 10sp, and 7 shows "7" at 12sp.
        if (count > 99) {
            tv.setText("99+");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        } else {
            tv.setText(String.valueOf(count));
            if (count > 9) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
    }

    /**
     * 绑定文本消息内容
     */
    public static void bindTextContent(TextView tv, String content) {
        MessageBodyText body;
        // Gson returns null for null or empty JSON. In that case the view is not touched and keeps
        // whatever text it had.
        body = new com.google.gson.Gson().fromJson(content, MessageBodyText.class);
        if (body != null) {
            tv.setText(body.getContent());
        }
    }

    /**
     * 格式化会话消息时间
     */
    public static void formatChatTime(TextView tv, long timestamp) {
        SimpleDateFormat simpleDateFormat;
        // The checks compare calendar year and day-of-year in the default time zone. If today is
        // day 120, a message from day 119 at 14:05 shows "昨天14:05", day 118 shows "前天14:05", and
        // anything older shows the full date with seconds.
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(System.currentTimeMillis());
        Calendar messageCa = Calendar.getInstance();
        messageCa.setTimeInMillis(timestamp);
        if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == messageCa.get(Calendar.DAY_OF_YEAR)) {
            // 今天
            simpleDateFormat = new SimpleDateFormat("HH:mm");
            tv.setText(simpleDateFormat.format(new Date(timestamp)));
        } else if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) - messageCa.get(Calendar.DAY_OF_YEAR) == 1) {
            // 昨天
            simpleDateFormat = new SimpleDateFormat("HH:mm");
            tv.setText("昨天" + simpleDateFormat.format(new Date(timestamp)));
        } else if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) - messageCa.get(Calendar.DAY_OF_YEAR) == 2) {
            simpleDateFormat = new SimpleDateFormat("HH:mm");
            tv.setText("前天" + simpleDateFormat.format(new Date(timestamp)));
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            tv.setText(simpleDateFormat.format(new Date(timestamp)));
        }
    }

    /**
     * 格式化会话列表时间
     */
    public static void formatSessionTime(TextView tv, long timestamp) {
        SimpleDateFormat simpleDateFormat;
        // A zero timestamp hides the view. No branch below sets it visible again, so a caller
        // reusing the view must restore visibility itself.
        if (timestamp == 0) {
            tv.setVisibility(View.GONE);
            return;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(System.currentTimeMillis());
        Calendar messageCa = Calendar.getInstance();
        messageCa.setTimeInMillis(timestamp);
        if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == messageCa.get(Calendar.DAY_OF_YEAR)) {
            // The "hh" pattern is a 12-hour clock after a fixed morning or afternoon prefix. 15:30
            // prints "下午 03:30", and 00:10 prints "上午 12:10".
            if (messageCa.get(Calendar.HOUR_OF_DAY) >= 12) {
                // 下午： 11:59
                simpleDateFormat = new SimpleDateFormat("下午 hh:mm");
                tv.setText(simpleDateFormat.format(new Date(timestamp)));
            } else {
                simpleDateFormat = new SimpleDateFormat("上午 hh:mm");
                tv.setText(simpleDateFormat.format(new Date(timestamp)));
            }
        } else if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) - messageCa.get(Calendar.DAY_OF_YEAR) == 1) {
            // 昨天
            tv.setText("昨天");
        } else if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) - messageCa.get(Calendar.DAY_OF_YEAR) == 2) {
            tv.setText("前天");
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            tv.setText(simpleDateFormat.format(new Date(timestamp)));
        }
    }

    /**
     * 格式化钟表式时间
     */
    public static void formatClockTime(TextView tv, long timestamp) {
        // Same rules as formatSessionTime, except that a zero timestamp is formatted like any
        // other value instead of hiding the view.
        SimpleDateFormat simpleDateFormat;
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(System.currentTimeMillis());
        Calendar messageCa = Calendar.getInstance();
        messageCa.setTimeInMillis(timestamp);
        if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == messageCa.get(Calendar.DAY_OF_YEAR)) {
            if (messageCa.get(Calendar.HOUR_OF_DAY) >= 12) {
                // 下午： 11:59
                simpleDateFormat = new SimpleDateFormat("下午 hh:mm");
                tv.setText(simpleDateFormat.format(new Date(timestamp)));
            } else {
                simpleDateFormat = new SimpleDateFormat("上午 hh:mm");
                tv.setText(simpleDateFormat.format(new Date(timestamp)));
            }
        } else if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) - messageCa.get(Calendar.DAY_OF_YEAR) == 1) {
            // 昨天
            tv.setText("昨天");
        } else if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) - messageCa.get(Calendar.DAY_OF_YEAR) == 2) {
            tv.setText("前天");
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            tv.setText(simpleDateFormat.format(new Date(timestamp)));
        }
    }

    /**
     * 绑定回复消息内容
     */
    public static void bindReplyContent(TextView tv, MessageExtra message) {
        // A null body returns before anything is set. Otherwise the text is "回复：", then the quoted
        // sender's name, then "：", then the trimmed quoted content.
        MessageBodyReply body = new com.google.gson.Gson().fromJson(message.getContent(), MessageBodyReply.class);
        if (body == null) {
            return;
        }
        final String str = "回复：" + body.getReplyMessageUserName() + "：" + body.getReplyMessageContent().trim();
        tv.setText(str);
    }

    /**
     * 绑定个人红包内容
     */
    public static void bindUserReadPack(TextView tv, MessageExtra locView) {
        // A parse failure, or an exception from reading a null body, is caught and printed. The
        // view then keeps its earlier colour or text.
        try {
            MessageBodyUserReadPack body = new com.google.gson.Gson().fromJson(locView.getContent(), MessageBodyUserReadPack.class);
            tv.setTextColor(tv.getResources().getColor(R.color.message_user_red_pack_alias_text_normal_color));
            // A null or empty comment falls back to the fixed greeting line.
            tv.setText(TextUtils.isEmpty(body.getComment()) ? "恭喜发财，大吉大利" : body.getComment());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定红包系统消息内容
     */
    public static void bindRedPackSystem(TextView tv, MessageExtra message) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = message.getContent();
        MessageBodyRedPackSystem body = new com.google.gson.Gson().fromJson(content, MessageBodyRedPackSystem.class);
        // The span below covers the last two characters of the body text. SPAN_EXCLUSIVE_INCLUSIVE
        // means any text appended at the end would also be red.
        builder.append(body.getContent());
        // 最后两个字设置红色字体
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F83540")), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(builder);
    }

    /**
     * 绑定私聊 昵称|会话名：UserAlias: XXX
     */
    public static void bindSenderName(TextView tv, MessageExtra message) {
        // A null message leaves the view unchanged.
        if (message == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The alias is preferred over the name. Alias X with preview "hi" becomes "| X:hi".
        builder.append("| ");
        if (!TextUtils.isEmpty(message.getAlias())) {
            builder.append(message.getAlias());
        } else {
            builder.append(message.getName());
        }
        builder.append(":");
        builder.append(SenderNameResolver.buildPreview(message));
        tv.setText(builder.toString());
    }


    /**
     * Shows the transfer comment when one is present. Otherwise it builds "转账给" plus the
     * recipient's alias or name, using the message's to-id for the lookup. Parse errors are caught
     * and printed.
     */
    public static void bindTransferContent(final TextView tv, MessageExtra message) {
        try {
            MessageBodyUserTransfer body = new com.google.gson.Gson().fromJson(message.getContent(), MessageBodyUserTransfer.class);
            if (TextUtils.isEmpty(body.getComment())) {
                // The friend query runs on the RxJava IO scheduler, and the result comes back on
                // the Android main thread so setText runs on the UI thread. Lookup errors are
                // ignored and leave the text unchanged.
                UserDaoImpl.getFriendRxSingle(message.getToId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<FriendExtra>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(FriendExtra chatEntity) {
                        final StringBuilder builder = new StringBuilder();
                        builder.append("转账给");
                        // Here the alias is the first choice, and the name is used only when the
                        // alias is empty.
                        if (TextUtils.isEmpty(chatEntity.getAlias())) {
                            builder.append(chatEntity.getName());
                        } else {
                            builder.append(chatEntity.getAlias());
                        }
                        tv.setText(builder.toString());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            } else {
                tv.setText(body.getComment());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定转账金额 单位元，保留2位小数
     */
    public static void bindTransferAmount(TextView tv, MessageExtra message) {
        try {
            MessageBodyUserTransfer body = new com.google.gson.Gson().fromJson(message.getContent(), MessageBodyUserTransfer.class);
            // 化成元
            double yuan = body.getMoney() / 100.00;
            // NumberFormat.getInstance uses the default locale with grouping on. A stored money
            // value of 123456 becomes 1234.56, which may show as "1,234.56元" with exactly two
            // decimals.
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMinimumFractionDigits(2);
            formatter.setMaximumFractionDigits(2);
            formatter.setMaximumIntegerDigits(100);
            formatter.setMinimumIntegerDigits(1);
            String amount = formatter.format(yuan);
            tv.setText(amount + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定撤回的通知，群聊
     */
    public static void bindRecallNotice(TextView tv, MessageExtra message) {
        // A recall notice's content is the JSON of the recalled message itself. locView is that
        // original message, and message is the notice sent by whoever recalled it.
        MessageExtra locView = new com.google.gson.Gson().fromJson(message.getContent(), MessageExtra.class);
        // 当前自己撤回
        if (message.getFromId() == AccountStore.getUserId()) {
            final StringBuilder builder = new StringBuilder();
            builder.append("你撤回了");
            if (locView.getFromId() != AccountStore.getUserId()) {
                builder.append(locView.getName()).append("的");
            }
            builder.append("一条消息");
            // The trailing full-width comma is added only when the recalled message was the user's
            // own text message.
            if (locView.getMessageType() == MessageType.Text && locView.getFromId() == AccountStore.getUserId()) {
                builder.append("，");
            }
            tv.setText(builder.toString());
        } else {
            // 如果本地消息类型和from-ID一样，表示是对方发的，那么就是对方撤回的
            if (locView.getFromId() == message.getFromId()) {
                tv.setText(message.getName() + "撤回了一条消息");
            } else {
                // 如果本地发的消息表示管理操作 增加管理样式
                final StringBuilder builder = new StringBuilder();
                // Someone else's message was recalled, so the recaller's room role chooses the
                // label. The Owner role gives "群主" and any other role gives "管理员". If the member
                // record is missing, the view is not updated.
                GroupMemberEntity entity = GroupMemberDaoImpl.getGroupMember(message.getRoomId(), message.getFromId());
                if (entity != null) {
                    if (entity.getGroupRole() == GroupRole.Owner.getRole()) {
                        builder.append("群主");
                    } else {
                        builder.append("管理员");
                    }
                    builder.append("撤回了一条消息");
                    if (locView.getMessageType() == MessageType.Text && locView.getFromId() == AccountStore.getUserId()) {
                        builder.append("，");
                    }
                    tv.setText(builder.toString());
                }
            }
        }
    }

    /**
     * 绑定撤回的通知，私聊
     */
    public static void bindRecallNoticeFriend(TextView tv, MessageExtra message) {
        // Private-chat version of the recall notice, with the same split between the user
        // recalling and the other side recalling.
        MessageExtra locView = new com.google.gson.Gson().fromJson(message.getContent(), MessageExtra.class);
        if (message.getFromId() == AccountStore.getUserId()) {
            final StringBuilder builder = new StringBuilder();
            builder.append("你撤回了一条消息");
            tv.setText(builder.toString());
            if (locView.getMessageType() == MessageType.Text && locView.getFromId() == AccountStore.getUserId()) {
                // The comma is appended to the TextView after setText, not to the builder. The
                // result is the same text, "你撤回了一条消息，".
                tv.append("，");
            }
        } else {
            final StringBuilder builder = new StringBuilder();
            // The friend is looked up by the recaller's id, with the alias preferred over the
            // name. An unknown friend leaves the view unchanged.
            FriendExtra entity = UserDaoImpl.getFriend(message.getFromId());
            if (entity != null) {
                if (TextUtils.isEmpty(entity.getAlias())) {
                    builder.append(entity.getName());
                } else {
                    builder.append(entity.getAlias());
                }
                builder.append("撤回了一条消息");
                tv.setText(builder.toString());
            }
        }
    }

    /**
     * 绑定转账时间
     */
    public static void bindTransferTime(TextView tv, long time) {
        // Always prints the absolute time with a 24-hour clock, for example "转账时间：2020-01-02
        // 13:04:05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tv.setText("转账时间：" + format.format(new Date(time)));
    }

    /**
     * 绑定名片分享的卡片名称
     */
    public static void bindCardName(TextView tv, MessageExtra message) {
        MessageBodyCard body = new com.google.gson.Gson().fromJson(message.getContent(), MessageBodyCard.class);
        tv.setText(body.getName());
    }

    /**
     * 绑定领取到的金额
     */
    public static void bindReceivedRedPackAmount(TextView tv, OpenGroupRedPackResponse.GroupRedPackReceivesBean item) {
        // bindReceivedAmount sets the formatted number first, then the unit is appended. A stored
        // 520 becomes "5.20元".
        if (item == null) return;
        bindReceivedAmount(tv, item);
        tv.append("元");
    }

    /**
     * At 消息文本内容
     */
    public static void bindAtText(TextView tv, MessageExtra message) {
        try {
            MessageBodyText body = new com.google.gson.Gson().fromJson(message.getContent(), MessageBodyText.class);
            // Each at entry holds an index into the raw content where a mention goes. The entries
            // are read in list order, so their indexes must rise and stay within the content
            // length. If they don't, substring throws and the catch below prints the error.
            List<MessageBodyText.AtBean> atList = body.getAt();
            if (atList.isEmpty()) {
                tv.setText(body.getContent());
            } else {
                // start marks how much of the raw content has been copied so far. After each
                // mention it moves to that mention's index.
                int start = 0;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                List<MentionRange> mRanges = new ArrayList<>();
                for (MessageBodyText.AtBean bean : atList) {
                    // Copies the raw text up to this mention, then inserts the mention label. For
                    // content "ab" with one entry at index 1 whose name is X, the output is "a@X
                    // b", and the mention range is [1,4).
                    builder.append(body.getContent().substring(start, bean.getIndex()));
                    // A user id of -1 marks a mention of everyone. The range of length 5 covers
                    // exactly "@所有人 ", including the trailing space.
                    if (bean.getUserId() == -1) {
                        builder.append("@所有人 ");
                        mRanges.add(new MentionRange(builder.length() - 5, builder.length(), bean.getUserId()));
                    } else {
                        // The local member record's display name is used when one exists.
                        // Otherwise the name carried in the at entry is used. Either way the range
                        // spans the whole label, including its trailing space.
                        GroupMemberExtra groupMember = GroupMemberDaoImpl.getGroupMemberExtra(message.getRoomId(), bean.getUserId());
                        if (groupMember != null) {
                            String mention = "@" + GroupMemberNameUtil.displayName(groupMember) + " ";
                            builder.append(mention);
                            mRanges.add(new MentionRange(builder.length() - mention.length(), builder.length(), bean.getUserId()));
                        } else {
                            String mention = "@" + bean.getUserName() + " ";
                            builder.append(mention);
                            mRanges.add(new MentionRange(builder.length() - mention.length(), builder.length(), bean.getUserId()));
                        }
                    }
                    start = bean.getIndex();
                }
                builder.append(body.getContent().substring(start));
                // Each mention range gets a colour span and a clickable UserMentionSpan over the
                // same characters.
                for (MentionRange range : mRanges) {
                    int color;
                    if (message.isSend()) {
                        color = tv.getContext().getResources().getColor(R.color.kitColorPrimary);
                    } else {
                        color = tv.getContext().getResources().getColor(R.color.kitColorPrimary);
                    }
                    builder.setSpan(new ForegroundColorSpan(color), range.start, range.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new UserMentionSpan(range.userId, message), range.start, range.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                tv.setText(builder);
            }
            int color;
            if (message.isSend()) {
                color = tv.getContext().getResources().getColor(R.color.kitColorPrimary);
            } else {
                color = tv.getContext().getResources().getColor(R.color.kitColorPrimary);
            }
            // The link colour and movement method are set in both branches. This lets the mention
            // spans and the URL links added below respond to taps.
            tv.setLinkTextColor(color);
            tv.setMovementMethod(LinkMovementHelper.getInstance());

            // Matches a run of letters, then "://", then every character up to the next
            // whitespace.
            Pattern urlPattern = Pattern.compile("[a-zA-z]+://[^\\s]*", Pattern.CASE_INSENSITIVE);

            // Adds URL spans for those matches to the text the TextView now holds, with an empty
            // scheme prefix, so each link keeps the text exactly as written.
            Linkify.addLinks(tv, urlPattern, "");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 绑定领取到的金额
     */
    public static void bindUserRedPackAmount(TextView tv, OpenUserRedPackResponse response) {
        // bindOpenedAmount sets the number, then the unit is appended. For example, 1 becomes
        // "0.01元".
        if (response == null) return;
        bindOpenedAmount(tv, response);
        tv.append("元");
    }


    /**
     * 绑定金额 单位元
     */
    public static void bindYuanAmount(TextView tv, long money) {
        try {
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMinimumFractionDigits(2);
            formatter.setMaximumFractionDigits(2);
            formatter.setMaximumIntegerDigits(100);
            formatter.setMinimumIntegerDigits(1);
            // The stored value is divided by 100 and shown with a ¥ prefix and two decimals, so
            // 100050 becomes "¥1,000.50" in locales that group with commas. If formatting fails,
            // "¥0.00" is shown.
            tv.setText("¥" + formatter.format(money / 100.00));
        } catch (Exception e) {
            e.printStackTrace();
            tv.setText("¥" + "0.00");
        }
    }

    /**
     * 绑定文件消息 文件名称
     */
    public static void bindFileName(TextView tv, MessageExtra message) {
        try {
            MessageBodyFile body = new com.google.gson.Gson().fromJson(message.getContent(), MessageBodyFile.class);
            // An empty or null content gives a null body, and the view is left as it was.
            if (body == null) {
                return;
            }
            tv.setText(body.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the same way as bindRedPackSystem: the body text with its last two characters in
     * red.
     */
    public static void bindRedPackSystemText(TextView tv, MessageExtra message) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = message.getContent();
        MessageBodyRedPackSystem body = new com.google.gson.Gson().fromJson(content, MessageBodyRedPackSystem.class);
        builder.append(body.getContent());
        // 最后两个字设置红色字体
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F83540")), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(builder);
    }

    /**
     * 绑定领取红包的时间
     */
    public static void bindReceiveTime(TextView tv, OpenGroupRedPackResponse.GroupRedPackReceivesBean bean) {
        if (bean == null) return;
        SimpleDateFormat simpleDateFormat;
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(System.currentTimeMillis());
        Calendar messageCa = Calendar.getInstance();
        messageCa.setTimeInMillis(bean.getCreateTime());
        // A claim made today shows only the time, such as "09:15:02". Claims from other days show
        // the full date and time.
        if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == messageCa.get(Calendar.DAY_OF_YEAR)) {// 今天
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            tv.setText(simpleDateFormat.format(new Date(bean.getCreateTime())));
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            tv.setText(simpleDateFormat.format(new Date(bean.getCreateTime())));
        }
    }

    /**
     * 绑定文件大小
     */
    public static void bindFileSize(TextView tv, MessageExtra message) {
        try {
            MessageBodyFile body = new com.google.gson.Gson().fromJson(message.getContent(), MessageBodyFile.class);
            if (body == null) {
                return;
            }
            long size = body.getSize();
            DecimalFormat df = new DecimalFormat("0.00");
            String sizeString;
            // Integer division picks the largest unit that is at least 1, then the float division
            // gives two decimals. 1536 bytes is 1536/1024 = 1, which shows "1.50KB   ", while 500
            // shows "500B   ". Every result ends with three spaces.
            if (size / (1024 * 1024 * 1024) >= 1) {
                sizeString = df.format((float) size / (1024 * 1024 * 1024)) + "GB" + "   ";
            } else if (size / (1024 * 1024) >= 1) {
                sizeString = df.format((float) size / (1024 * 1024)) + "MB" + "   ";
            } else if (size / 1024 >= 1) {
                sizeString = df.format((float) size / 1024) + "KB" + "   ";
            } else {
                sizeString = size + "B" + "   ";
            }
            tv.setText(sizeString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定领取个人红包的时间
     */
    public static void bindUserRedPackTime(TextView tv, OpenUserRedPackResponse response) {
        if (response == null) return;
        SimpleDateFormat simpleDateFormat;
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(System.currentTimeMillis());
        Calendar messageCa = Calendar.getInstance();
        messageCa.setTimeInMillis(response.getGetTime());
        // Same today-versus-other-day rule as bindReceiveTime, using the time the red pack was
        // received.
        if (ca.get(Calendar.YEAR) == messageCa.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == messageCa.get(Calendar.DAY_OF_YEAR)) {// 今天
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            tv.setText(simpleDateFormat.format(new Date(response.getGetTime())));
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            tv.setText(simpleDateFormat.format(new Date(response.getGetTime())));
        }
    }

    /**
     * 绑定音频时长
     */
    public static void bindAudioDuration(final TextView tv, String content) {
        MessageBodyAudio body = new com.google.gson.Gson().fromJson(content, MessageBodyAudio.class);
        if (body != null) {
            // The duration is printed as it is, followed by a double-quote mark, so 12 becomes
            // 12".
            tv.setText(body.getDuration() + "\"");
        }
    }

    public static void bindMuteHint(final TextView tv, long time) {
        // 该值表示全员禁言
        if (time == 0x8000000000000001L) {
            tv.setHint("全员禁言中");
        } else {
            // Any other value gets the personal mute wording. These are hints, so they show only
            // while the field's text is empty.
            tv.setHint("你已经被禁言");
        }
    }

    /**
     * 绑定房间红点背景，免打扰时为灰色
     */
    public static void bindRoomDotBackground(final TextView tv, RoomExtra room) {
        // A muted room gets the grey dot background and any other room gets the red one.
        tv.setBackgroundResource(room.isMute() ? R.drawable.message_shape_chat_room_grey_dot_bg : R.drawable.message_shape_chat_room_red_dot_bg);
    }

    /**
     * 是否在线用户状态
     */
    public static void bindOnlineStatus(final TextView textView, final ApiCheckUserOnlineResponse entity) {
        if (entity == null) {
            return;
        }
        // The status word is followed by two spaces and the formatted last-online time.
        boolean status = entity.isStatus();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(status ? "在线" : "离线");
        String lastOnlineTime = entity.getLastOnlineTime();
        try {
            // The spaces are appended before parsing. If parseLong fails, the text stays "在线  " or
            // "离线  ", with the spaces but no time.
            builder.append("  ");
            builder.append(TimeFormatter.format(Long.parseLong(lastOnlineTime)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The range 0 to 2 colours only the two-character status word. The colour depends on
        // whether the user is online.
        builder.setSpan(new ForegroundColorSpan(WindClient.getContext().getResources().getColor(status ? com.selmetix.kit.R.color.kitMessageOnlineStatusColor : com.selmetix.kit.R.color.kitMessageOutlineStatusColor)), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 绑定红包标题
     */
    public static void bindRedPackTitle(final TextView textView, FriendExtra entity) {
        if (entity == null) {
            return;
        }
        // The alias comes first, then the name. If both are empty, the text is cleared instead of
        // keeping old content.
        if (!TextUtils.isEmpty(entity.getAlias())) {
            textView.setText(entity.getAlias() + "的红包");
        } else if (!TextUtils.isEmpty(entity.getName())) {
            textView.setText(entity.getName() + "的红包");
        } else {
            textView.setText("");
        }
    }

    /**
     * 绑定领取到的金额
     */
    public static void bindReceivedAmount(TextView tv, OpenGroupRedPackResponse.GroupRedPackReceivesBean bean) {
        if (bean == null) return;
        try {
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMinimumFractionDigits(2);
            formatter.setMaximumFractionDigits(2);
            formatter.setMaximumIntegerDigits(100);
            formatter.setMinimumIntegerDigits(1);
            // The stored value is divided by 100 and shown with two decimals, so 1999 becomes
            // "19.99". If formatting fails, the text becomes "0.00".
            tv.setText(formatter.format(bean.getMoney() / 100.00));
        } catch (Exception e) {
            e.printStackTrace();
            tv.setText("0.00");
        }
    }

    /**
     * 绑定领取到的金额
     */
    public static void bindOpenedAmount(TextView tv, OpenUserRedPackResponse response) {
        if (response == null) return;
        try {
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMinimumFractionDigits(2);
            formatter.setMaximumFractionDigits(2);
            formatter.setMaximumIntegerDigits(100);
            formatter.setMinimumIntegerDigits(1);
            // Same formatting as bindReceivedAmount, using the money value from the single-user
            // red pack response.
            tv.setText(formatter.format(response.getMoney() / 100.00));
        } catch (Exception e) {
            e.printStackTrace();
            tv.setText("0.00");
        }
    }


    /**
     * 绑定群角色badge
     */
    public static void bindGroupRoleBadge(TextView tv, GroupMemberExtra extra) {

        // A null member leaves the badge's visibility and text exactly as they were.
        if (extra == null) {
            return;
        }
        // The badge is hidden first, so roles other than Owner and Admin show no badge on a reused
        // view.
        tv.setVisibility(View.GONE);
        if (extra.getGroupRole() == GroupRole.Owner.getRole()) {
            tv.setText("群主");
            tv.setBackgroundResource(R.drawable.shape_message_group_role_owner);
            tv.setVisibility(View.VISIBLE);
        } else if (extra.getGroupRole() == GroupRole.Admin.getRole()) {
            tv.setText("管理员");
            tv.setBackgroundResource(R.drawable.shape_message_group_role_admin);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clickable mention span made by bindAtText. It keeps the mentioned user id and the source
     * message, so a tap can look up the message's room.
     */
    public static class UserMentionSpan extends ClickableSpan {

        public long userId;
        public MessageExtra message;

        public UserMentionSpan(long userId, MessageExtra message) {
            this.userId = userId;
            this.message = message;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The parent's drawing keeps the link colour, and only the underline is turned off.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);//去掉下划线
        }

        @Override
        public void onClick(View widget) {
            // Mentions of everyone carry -1, and a tap on one does nothing.
            if (userId == -1) {
                return;
            }
            // If the room has no local group record, the tap is ignored.
            GroupExtra group = GroupDaoImpl.getGroupEntity(message.getRoomId());
            if (group == null) {
                return;
            }
            // When the group hides its member list, any role value greater than or equal to
            // Member's does nothing on tap. Lower role values still go on to open the profile.
            if (group.isHideGroupMemberList()) {
                if (group.getRole() >= GroupRole.Member.getRole()) {
                    return;
                }
            }
            // Opens the profile route through ARouter, passing the mentioned id as the "uid" long
            // extra.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/v9/user/profile").withLong("uid", userId).navigation();
        }
    }

}
