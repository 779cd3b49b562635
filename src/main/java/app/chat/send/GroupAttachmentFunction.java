/*
 * Combines the results of the video and cover uploads. Both paths go to
 * GroupMessageSender.applyVideoPaths, which writes them into the captured group request.
 */
package app.chat.send;

import com.selmetix.imlib.api.request.ApiSendGMessageRequest;
import com.selmetix.imlib.db.entity.MessageEntity;

import io.reactivex.functions.BiFunction;

/**
 * Merges the uploaded video and cover paths into the group message request.
 */
public final class GroupAttachmentFunction implements BiFunction {
    private final ApiSendGMessageRequest request;
    private final MessageEntity           message;

    public GroupAttachmentFunction(MessageEntity message, ApiSendGMessageRequest request) {
        this.message = message;
        this.request = request;
    }

    /**
     * Both arguments are cast to String, so both upstream sources must emit strings, and an empty
     * video path makes this call throw.
     */
    @Override public final Object apply(Object videoPath, Object coverPath) throws Exception {
        return GroupMessageSender.applyVideoPaths(message, request, (String) videoPath, (String) coverPath);
    }
}
