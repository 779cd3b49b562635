/*
 * Builds the preview text for a message reminder event and shows it in a notice toast. The message
 * and its group are loaded by id from the local database, and the sender's alias or name is put
 * first. The body is then summarised by type: text is rebuilt with mention names resolved, and
 * other known types become a bracketed label. If the current user is mentioned, a coloured marker
 * is put at the front.
 */
package message.databinding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.session.AccountStore;
import app.message.ui.mention.GroupMemberNameUtil;
import app.ui.dialog.NoticeToast;

import com.evtaza.message.R;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;
import com.selmetix.imlib.protocol.event.MessageRemindEvent;

import java.util.List;

public class MessageRemindFormatter {

    /**
     * Volatile, together with the double-checked lock in getInstance, so that one fully built
     * instance is shared across threads.
     */
    public static volatile MessageRemindFormatter instance;

    public static MessageRemindFormatter getInstance() {
        if (instance == null) {
            synchronized (MessageRemindFormatter.class) {
                if (instance == null) {
                    instance = new MessageRemindFormatter();
                }
            }
        }
        return instance;
    }

    public void formatRemindText(MessageRemindEvent event) {
        long roomId = event.getGroupId();
        MessageExtra message = MessageDaoImpl.getMessage(event.getMessageId(), roomId, true);
        GroupExtra groupEntity = GroupDaoImpl.getGroupEntity(roomId);
        // The toast title is taken from the group's avatar field and its content from the group
        // name; the built text goes in as the third argument.
        String title = groupEntity.getAvatar();
        String content = groupEntity.getName();
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        String nickname;
        // A null or empty alias falls back to the sender's name.
        if (TextUtils.isEmpty(message.getAlias())) {
            nickname = message.getName();
        } else {
            nickname = message.getAlias();
        }
        spannable.append(nickname + ":");

        if (message.getMessageType() == MessageType.Text) {
            com.google.gson.Gson parser = new com.google.gson.Gson();
            MessageBodyText textBody = parser.fromJson(message.getContent(), MessageBodyText.class);
            List<MessageBodyText.AtBean> atList = textBody.getAt();
            boolean isMention = false;
            if (!atList.isEmpty()) {
                int index = 0;
                for (MessageBodyText.AtBean at : atList) {
                    // Mention indexes are positions in the plain content where a name is inserted,
                    // not replaced. Content "hello world" with one mention at 5 gives "hello", the
                    // name, then " world". Indexes must not decrease, or substring throws.
                    spannable.append(textBody.getContent().substring(index, at.getIndex()));
                    // A user id of -1 gets a fixed label without a member lookup, and below it
                    // also counts as mentioning the current user.
                    if (at.getUserId() == -1) {
                        spannable.append("@所有人 ");
                    } else {
                        // Prefers the member's display name from the database and falls back to
                        // the user name stored in the mention.
                        GroupMemberExtra groupMemberExtra = GroupMemberDaoImpl.getGroupMemberExtra(message.getRoomId(), at.getUserId());
                        if (groupMemberExtra != null) {
                            spannable.append("@" +  GroupMemberNameUtil.displayName(groupMemberExtra) + " ");
                        }else {
                            spannable.append("@" + at.getUserName() + " ");
                        }
                    }
                    if (!isMention && (at.getUserId() == AccountStore.getUserId() || at.getUserId() == -1)) {
                        // Inserting at 0 shifts all text right, and the marker is added only for
                        // the first matching mention.
                        spannable.insert(0, "[@我] ");
                        isMention = true;
                    }
                    index = at.getIndex();
                }
                spannable.append(textBody.getContent().substring(index));
                if (isMention) {
                    // Colours the first four characters, which is the bracketed marker without its
                    // trailing space.
                    spannable.setSpan(
                            new ForegroundColorSpan(WindClient.getContext().getResources().getColor(R.color.colorPrimary)),
                            0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            } else {
                spannable.append(textBody.getContent());
            }
        } else if (message.getMessageType() == MessageType.Image) {
            spannable.append("[图片]");
        } else if (message.getMessageType() == MessageType.File) {
            spannable.append("[文件]");
        } else if (message.getMessageType() == MessageType.Video) {
            spannable.append("[视频]");
        } else if (message.getMessageType() == MessageType.Audio) {
            spannable.append("[语音]");
        } else if (message.getMessageType() == MessageType.Card) {
            spannable.append("[名片]");
        } else if (message.getMessageType() == MessageType.Transfer) {
            spannable.append("[转账]");
        } else if (message.getMessageType() == MessageType.UserRedPack || message.getMessageType() == MessageType.GroupFixRedPack || message.getMessageType() == MessageType.GroupRandomRedPack) {
            spannable.append("[红包]");
        }
        NoticeToast.show(title, content, spannable);
    }
}
