/*
 * An in-memory Room database checks that stored messages and a room row come back through the room
 * DAO, and that a live query on one room emits again when a new message is stored. The database is
 * built fresh inside the test and closed at its end, so nothing carries between runs.
 */
package com.selmetix.imlib.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.RoomEntity;
import com.selmetix.imlib.db.inner.RoomExtra;

import io.reactivex.observers.TestObserver;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Room database on Robolectric's SQLite: what the sync stores shows in its room, and a live room query follows new messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WindDatabaseTest {

    @Test
    public void syncedMessagesShowInTheirRoom() {
        // Being in memory, the database starts empty each run; main-thread queries are allowed
        // because the DAO calls below run synchronously on the test thread, which Room would
        // otherwise reject.
        WindDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WindDatabase.class)
                .allowMainThreadQueries().build();
        // The message goes from peer to me, and the room row uses the peer's id as its room id,
        // which matches the roomId that message() sets.
        long me = 1001, peer = 2002;
        db.messageDao().insertMessages(Collections.singletonList(message("A-1", me, peer, 1000L, "{\"content\":\"hello\"}")));
        RoomEntity room = new RoomEntity();
        room.setRoomId(peer);
        room.setLoginId(me);
        room.setUnreadNum(1);
        // The room row sets no content, so any content the live query reports has to come from the
        // message rows.
        db.roomDao().insertRooms(Collections.singletonList(room));

        TestObserver<RoomExtra> live = db.roomDao().getRoomRx2(me, peer, false).test();
        // Blocks until the live query has emitted once; values() then holds one RoomExtra per
        // emission, in order.
        live.awaitCount(1);
        assertEquals("{\"content\":\"hello\"}", live.values().get(0).getContent());
        assertEquals(1, live.values().get(0).getUnreadNum());

        // Inserting a message changes a table the query reads, so Room emits again; the new row's
        // time of 2000 is later than the first row's 1000, and the second emission should carry
        // its content.
        db.messageDao().insertMessages(Collections.singletonList(message("A-2", me, peer, 2000L, "{\"content\":\"again\"}")));
        live.awaitCount(2);
        assertEquals("{\"content\":\"again\"}", live.values().get(1).getContent());
        // A plain, non-live query for the same login, whose only room is the peer's.
        assertEquals(peer, db.roomDao().getRooms(me, false).get(0).getRoomId());
        // Ends the live subscription before the database closes, so no re-query runs against a
        // closed database.
        live.dispose();
        db.close();
    }

    /**
     * Builds an incoming message from peer to me in the peer's room, with type and state both set
     * to 1.
     */
    private static MessageEntity message(String id, long me, long peer, long time, String content) {
        MessageEntity message = new MessageEntity();
        message.setMessageId(id);
        message.setType(1);
        message.setState(1);
        message.setTime(time);
        message.setContent(content);
        message.setFromId(peer);
        message.setToId(me);
        message.setRoomId(peer);
        message.setLoginId(me);
        return message;
    }
}
