/*
 * Turns a stored message into preview text: only text and reply messages have their JSON content
 * parsed for a body, and every other case yields an empty string, never null.
 */
package lib.im.core.message;

import com.google.gson.Gson;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;

/**
 * 消息展示文本（room 列表预览用）：文本和回复消息取正文，其它类型没有正文
 */
public class MessageShowFormatter {

    public static String format(MessageEntity entity) {
        if (entity.getContent() == null) {
            return "";
        }
        if (entity.getMessageType() == MessageType.Text || entity.getMessageType() == MessageType.Reply) {
            MessageBodyText text = new Gson().fromJson(entity.getContent(), MessageBodyText.class);
            // A JSON null body, or one with no content field, also yields the empty string.
            return text == null || text.getContent() == null ? "" : text.getContent();
        }
        return "";
    }
}
