/*
 * Builds a one-line text preview of a stored message. For text and reply messages it rebuilds the
 * content with each mention shown as @name. The name comes from the room's group-member record
 * first and otherwise from the name carried in the message.
 */
package app.message;

import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;

import com.google.gson.Gson;

import java.util.List;

public class SenderNameResolver {
    public static String buildPreview(MessageExtra entity) {
        StringBuilder origin = new StringBuilder();
        if (entity.getMessageType() == MessageType.Text || entity.getMessageType() == MessageType.Reply) {
            Gson gson = new Gson();
            MessageBodyText text = gson.fromJson(entity.getContent(), MessageBodyText.class);
            List<MessageBodyText.AtBean> ats = text.getAt();
            // Without mentions, the content is returned unchanged.
            if (ats.isEmpty()) return origin.append(text.getContent()).toString();
            // Mentions are walked in list order. For each one, the text from the previous mention
            // index up to this one is copied, then the mention label is added, and this index is
            // remembered. For content "hello world" with one mention at index 6 whose member name
            // is Ann, the result is "hello " + "@Ann " + "world". Indices must be ascending and
            // within the content, or substring throws.
            int last = 0;
            for (MessageBodyText.AtBean atBean : ats) {
                origin.append(text.getContent().substring(last, atBean.getIndex()));
                // A user id of -1 mentions everyone
                if (atBean.getUserId() == -1) {
                    origin.append("");
                } else {
                    // The local member record for this room and user takes priority over the name
                    // stored in the message.
                    GroupMemberExtra member = GroupMemberDaoImpl.getGroupMemberExtra(entity.getRoomId(), atBean.getUserId());
                    if (member != null) {
                        origin.append("@").append(member.getName()).append(" ");
                    } else {
                        origin.append("@").append(atBean.getUserName()).append(" ");
                    }

                }
                last = atBean.getIndex();
            }
            // The text after the last mention index is appended unchanged.
            origin.append(text.getContent().substring(last));
        }
        if (entity.getMessageType() == MessageType.Image) origin.append("");
        if (entity.getMessageType() == MessageType.File) origin.append("");
        if (entity.getMessageType() == MessageType.Audio) origin.append("");
        if (entity.getMessageType() == MessageType.Video) origin.append("");
        if (entity.getMessageType() == MessageType.Card) origin.append("");
        if (entity.getMessageType() == MessageType.Transfer) origin.append("");
        if (entity.getMessageType() == MessageType.UserRedPack
                || entity.getMessageType() == MessageType.GroupFixRedPack
                || entity.getMessageType() == MessageType.GroupRandomRedPack) {
            origin.append("");
        }
        return origin.toString();
    }
}
