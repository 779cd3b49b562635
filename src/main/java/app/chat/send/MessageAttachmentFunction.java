/*
 * Combines the results of the video and cover uploads for a one-to-one message. The paths, cast to
 * String, go to MessageSender.applyVideoPaths with the captured entity and request, and the
 * request itself is returned, not that call's result.
 */
package app.chat.send;

import com.selmetix.imlib.api.request.ApiSendMessageRequest;
import com.selmetix.imlib.db.entity.MessageEntity;

import io.reactivex.functions.BiFunction;

/**
 * Merges the uploaded video and cover paths into the message request.
 */
public final class MessageAttachmentFunction implements BiFunction {
    private final MessageEntity model;
    private final ApiSendMessageRequest request;

    public MessageAttachmentFunction(MessageEntity model, ApiSendMessageRequest request) {
        this.model = model;
        this.request = request;
    }

    @Override public final Object apply(Object videoPath, Object coverPath) throws Exception {
        MessageSender.applyVideoPaths(model, request, (String) videoPath, (String) coverPath);
        return request;
    }
}
