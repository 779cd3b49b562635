/*
 * Records outgoing messages locally and reports their outcome. The send methods do not transmit
 * anything: each builds the request the caller will send, stores the message, upserts its room,
 * posts room_update and message_insert, and returns the request. The caller then reports the
 * result. onSendSuccess and onSendError change the stored message's state by message id and post
 * that id. onSendFailure adds a system notice to the same conversation.
 */
package app.message;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selmetix.imlib.api.request.ApiSendGMessageRequest;
import com.selmetix.imlib.api.request.ApiSendMessageRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.RoomEntity;
import com.selmetix.imlib.protocol.MessageBodyNotice;
import com.selmetix.imlib.protocol.MessageType;

import app.model.event.MessageInsertEvent;
import app.model.event.RoomChangeEvent;
import app.session.AccountStore;

import java.util.UUID;

public class MessageSender {
    public static void onSendError(MessageEntity content) {
        // The stored state changes before the id is posted on message_error.
        MessageDaoImpl.setMessageError(content.getMessageId());
        LiveEventBus.get("message_error", String.class).post(content.getMessageId());
    }

    public static ApiSendGMessageRequest sendGroupMessage(MessageEntity content) {
        // The message's toId becomes the group id, and that group id is also used for the room and
        // for the insert event below.
        ApiSendGMessageRequest message = ApiSendGMessageRequest.ApiSendGMessageRequestBuilder.anApiSendGMessageRequest()
                .withMessageId(content.getMessageId())
                .withMessageType(content.getType())
                .withReplyMessageId(content.getReplyMessageId())
                .withGroupId(content.getToId())
                .withBody(content.getContent())
                .build();

        // The message is stored before the caller sends the request, so a local copy exists
        // whatever the outcome.
        MessageDaoImpl.insertMessage(content);
        // Only the group flag, the owner and the room id are set; this code passes no mute or
        // unread values.
        RoomDaoImpl.insertRoom(RoomEntity.RoomEntityBuilder.aRoomEntity()
                .withIsGroup(true)
                .withLoginId(AccountStore.getUserId())
                .withRoomId(message.getGroupId())
                .build());

        // room_update carries the message's own room id, while the insert event below carries the
        // group id.
        LiveEventBus.get("room_update", RoomChangeEvent.class).post(new RoomChangeEvent(true, content.getRoomId()));
        MessageInsertEvent.Builder builder = MessageInsertEvent.Builder.newBuilder();
        builder.addGroupId(message.getGroupId());
        MessageInsertEvent build = builder.build();
        LiveEventBus.get("message_insert", MessageInsertEvent.class).post(build);
        return message;
    }


    public static ApiSendMessageRequest sendPrivateMessage(MessageEntity content) {
        // Works like sendGroupMessage but for one recipient: toId becomes the recipient user id,
        // which also keys the room and the insert event.
        ApiSendMessageRequest message = ApiSendMessageRequest.ApiSendMessageRequestBuilder.anApiSendMessageRequest()
                .withMessageId(content.getMessageId())
                .withMessageType(content.getType())
                .withReplyMessageId(content.getReplyMessageId())
                .withToUserId(content.getToId())
                .withBody(content.getContent())
                .build();

        MessageDaoImpl.insertMessage(content);
        RoomDaoImpl.insertRoom(RoomEntity.RoomEntityBuilder.aRoomEntity()
                .withIsGroup(false)
                .withLoginId(AccountStore.getUserId())
                .withRoomId(message.getToUserId())
                .build());

        LiveEventBus.get("room_update", RoomChangeEvent.class).post(new RoomChangeEvent(false, content.getRoomId()));
        MessageInsertEvent.Builder builder = MessageInsertEvent.Builder.newBuilder();
        builder.addUserId(message.getToUserId());
        MessageInsertEvent build = builder.build();
        LiveEventBus.get("message_insert", MessageInsertEvent.class).post(build);

        return message;
    }

    public static void onSendSuccess(MessageEntity content) {
        MessageDaoImpl.setMessageSuccess(content.getMessageId());
        LiveEventBus.get("message_success", String.class).post(content.getMessageId());
    }

    /**
     * The failed message itself is left unchanged. A new unread system notice with a random id is
     * added to the same room; it carries the error's display text, or an empty text when that is
     * null or empty.
     */
    public static void onSendFailure(MessageEntity message, ApiException e) {
        String body = e.getDisplayMessage();
        if (TextUtils.isEmpty(body)) body = "";
        MessageEntity messageInsert = MessageEntity.MessageEntityBuilder.aMessageEntity()
                .withContent(new MessageBodyNotice(body).toJson())
                .withTime(System.currentTimeMillis())
                .withState(1)
                .withType(MessageType.System)
                .withFromId(message.getFromId())
                .withLoginId(AccountStore.getUserId())
                .withMessageId(UUID.randomUUID() + "")
                .withRoomId(message.getRoomId())
                .withRead(false)
                .withIsGroup(message.isGroup())
                .withReplyMessageId("empty")
                .withToId(message.getToId())
                .build();

        MessageDaoImpl.insertMessage(messageInsert);
        // Group failures are announced with the room id as a group id, and private failures with
        // the recipient's user id, matching how the send methods keyed their events.
        if (message.isGroup()) {
            MessageInsertEvent.Builder builder = MessageInsertEvent.Builder.newBuilder();
            builder.addGroupId(message.getRoomId());
            MessageInsertEvent build = builder.build();
            LiveEventBus.get("message_insert", MessageInsertEvent.class).post(build);
        } else {
            MessageInsertEvent.Builder builder = MessageInsertEvent.Builder.newBuilder();
            builder.addUserId(message.getToId());
            MessageInsertEvent buildSingle = builder.build();
            LiveEventBus.get("message_insert", MessageInsertEvent.class).post(buildSingle);
        }
    }
}
