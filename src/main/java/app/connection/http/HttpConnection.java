/*
 * Runs the chat client over HTTP. The constructor builds one OkHttp client and one Retrofit
 * instance, which the getters share, and hands authentication and disconnection to a SyncTask
 * handler. A login response stores the session and then starts auth again. onSync turns one sync
 * response into stored messages, updated rooms and dispatched events, then posts message_insert
 * and room_list_update. The two room helpers share a per-sync map, so unread counts build up
 * across all messages of one batch.
 */
package app.connection.http;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.api.response.ApiSyncResponse;
import com.selmetix.imlib.connect.comm.IWindConnection;
import com.selmetix.imlib.connect.http.interceptor.KitLogInterceptor;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.dao.impl.MessageDaoRxImpl;
import com.selmetix.imlib.db.dao.impl.RoomDaoImpl;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.RoomEntity;
import com.selmetix.imlib.db.manager.AtRoomManager;
import com.selmetix.imlib.protocol.MessageBodyText;
import com.selmetix.imlib.protocol.MessageType;

import app.chat.send.ImEventDispatcher;
import app.model.event.ImEventRecord;
import app.model.event.MessageInsertEvent;
import app.model.event.RoomListUpdate;
import app.net.interceptor.HeaderInterceptor;
import app.net.interceptor.HostOverrideInterceptor;
import app.net.interceptor.SignedResponseInterceptor;
import app.session.AccountStore;
import app.session.listener.AuthListener;
import app.session.listener.ConnectListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import okhttp3.OkHttpClient;

public class HttpConnection extends IWindConnection {
    public Retrofit retrofit;
    public OkHttpClient httpClient;

    public HttpConnection(WindClient windClient) {
        super(windClient);
        // The handler receives this connection; auth, reAuth and disconnect all forward to it, so
        // it is set before any other setup.
        connectionHandler = new SyncTask(this);
        KitLogInterceptor kitLogInterceptor = new KitLogInterceptor();
        kitLogInterceptor.setLevel(KitLogInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added: header, then host override, then signed
        // response.
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new HostOverrideInterceptor());
        builder.addInterceptor(new SignedResponseInterceptor());
        builder.connectTimeout(5, TimeUnit.SECONDS);
        OkHttpClient build = builder.build();
        // These dispatcher limits apply to asynchronous calls: at most 256 in flight overall and
        // 64 per host.
        build.dispatcher().setMaxRequests(256);
        build.dispatcher().setMaxRequestsPerHost(64);
        httpClient = build;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(build);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // getBaseUrl reads the inherited windClient, so it must run after super(windClient); the
        // base URL is fixed once here and Retrofit does not read it again.
        retrofitBuilder.baseUrl(getBaseUrl());
        retrofit = retrofitBuilder.build();
    }

    @Override
    public void connect(ConnectListener connectListener) {
        // The listener is told the client is connected over HTTP right after the superclass step,
        // before the message-status initialisation below has finished.
        super.connect(connectListener);
        IWindConnection.ConnectStatus status = IWindConnection.ConnectStatus.CONNECT;
        connectListener.onConnected(WindClient.ConnectMethod.HTTP);
        // Message-status initialisation is subscribed on the IO scheduler, and its callbacks are
        // delivered on the main thread.
        MessageDaoRxImpl.initMessageStatusRx().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void disconnect() {
        // Only the handler is notified; no field of this object changes.
        connectionHandler.onDisconnect();
        IWindConnection.ConnectStatus status = IWindConnection.ConnectStatus.DISCONNECT;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Returns the same Retrofit instance as getRetrofit.
     */
    public Retrofit getServiceFactory() {
        return retrofit;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public String getBaseUrl() {
        // The scheme is chosen by isHttps and put in front of the host as given, with no path
        // added; with isHttps false, the result is the host preceded by the plain http scheme.
        if (windClient.isHttps()) {
            return "https://" + windClient.getHost();
        }
        return "http://" + windClient.getHost();
    }

    public void reAuth() {
        // Re-authentication is a plain auth call, which forwards to the handler's onAuth.
        auth();
    }

    /**
     * Looks first in the per-sync map, then in the local database as a private room, and otherwise
     * creates an unmuted private room with zero unread, owned by the current user. The caller must
     * put the result back into the map so later messages in the same sync reuse it: three incoming
     * messages for room 7, whose stored unread count is 2, raise it to 3, 4 and then 5, and the
     * room is saved once.
     */
    public final RoomEntity getOrCreatePrivateRoom(Map<Long, RoomEntity> roomEntities, long roomId) {
        RoomEntity room = roomEntities.get(roomId);
        if (room == null) {
            room = RoomDaoImpl.getRoomByRoomId(roomId, false);
        }
        if (room == null) {
            room = RoomEntity.RoomEntityBuilder.aRoomEntity()
                    .withIsGroup(false)
                    .withLoginId(AccountStore.getUserId())
                    .withMute(false)
                    .withUnreadNum(0)
                    .withRoomId(roomId)
                    .build();
        }
        return room;
    }

    /**
     * Same lookup as getOrCreatePrivateRoom, except that the database query and any new room are
     * marked as group.
     */
    public final RoomEntity getOrCreateGroupRoom(Map<Long, RoomEntity> roomEntities, long roomId) {
        RoomEntity room = roomEntities.get(roomId);
        if (room == null) {
            room = RoomDaoImpl.getRoomByRoomId(roomId, true);
        }
        if (room == null) {
            room = RoomEntity.RoomEntityBuilder.aRoomEntity()
                    .withIsGroup(true)
                    .withLoginId(AccountStore.getUserId())
                    .withMute(false)
                    .withUnreadNum(0)
                    .withRoomId(roomId)
                    .build();
        }
        return room;
    }

    @Override
    public void onLoginResponse(ApiLoginResponse apiLoginResponse, final AuthListener authListener) {
        // The session and account are stored before the listener and the handler run, so any
        // AccountStore reads they make see the new login.
        AccountStore.saveSession(apiLoginResponse.getToken(), apiLoginResponse.getUserId());
        AccountStore.saveAccount(apiLoginResponse.getAccount());
        authListener.onAuthSuccess();
        // After success is reported, authentication is started again through the handler.
        reAuth();
    }

    @Override
    public void onSync(ApiSyncResponse sync) {
        // Start time for the elapsed-time log at the end.
        long s = System.currentTimeMillis();
        List<MessageEntity> messages = new ArrayList<>();
        MessageInsertEvent.Builder messageInsertEvent = MessageInsertEvent.Builder.newBuilder();

        // Rooms touched in this sync, keyed by room id; each keeps its running unread count until
        // the batch insert.
        Map<Long, RoomEntity> privateRoom = new HashMap<>();
        Map<Long, RoomEntity> groupRoom = new HashMap<>();

        // Room ids that received a message in this sync; every value stored is true.
        Map<Long, Boolean> groupRoomFlags = new HashMap<>();
        Map<Long, Boolean> personalRoomFlags = new HashMap<>();

        List<ImEventRecord> imEvents = new ArrayList<>();
        for (ApiSyncResponse.PersonalBean personal : sync.getPersonal()) {
            // Type 50 wraps a group message; it is handled with the group messages below
            if (personal.getMessageType() == 50) {
                // The wrapped body is parsed as a group entry and appended to the group list, so
                // the group loop below handles it too; this relies on the personal loop running
                // first and on the group list accepting additions.
                ApiSyncResponse.GroupBean groupBean = new Gson().fromJson(personal.getBody(), ApiSyncResponse.GroupBean.class);
                sync.getGroup().add(groupBean);
                continue;
            }
            // Types above 100 are events, not chat messages
            if (personal.getMessageType() > 100) {
                // Each event keeps its id, type and raw body, and the events are dispatched only
                // after the messages are stored.
                imEvents.add(new ImEventRecord(personal.getMessageId(), personal.getMessageType(), personal.getBody()));
                continue;
            }
            try {
                MessageEntity message = MessageEntity.getInstance(personal);
                messages.add(message);
                long userId = AccountStore.getUserId();
                // The session peer is whichever party is not the current user: the recipient when
                // the current user sent the message, otherwise the sender.
                long sessionId = userId == personal.getFromUserId() ? personal.getToUserId() : personal.getFromUserId();
                // Ids are appended once per message, so a peer with three messages in this sync
                // appears three times in the event.
                messageInsertEvent.addUserId(sessionId);
                RoomEntity roomEntity = getOrCreatePrivateRoom(privateRoom, message.getRoomId());
                // The unread count goes up only for messages from someone else that are not system
                // messages.
                if (personal.getFromUserId() != AccountStore.getUserId() && personal.getMessageType() != MessageType.System.getType()) {
                    roomEntity.setUnreadNum(roomEntity.getUnreadNum() + 1);
                }
                privateRoom.put(message.getRoomId(), roomEntity);
                personalRoomFlags.put(message.getRoomId(), true);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.d(e);
            }
        }
        for (ApiSyncResponse.GroupBean groupBean : sync.getGroup()) {
            if (groupBean.getMessageType() > 100) {
                imEvents.add(new ImEventRecord(groupBean.getMessageId(), groupBean.getMessageType(), groupBean.getBody()));
                continue;
            }
            try {
                MessageEntity message = MessageEntity.getInstance(groupBean);
                // Only text messages are checked for mentions; the room is marked once for each
                // mention that targets the current user or the -1 id.
                if (groupBean.getMessageType() == MessageType.Text.getType()) {
                    Gson gson = new Gson();
                    MessageBodyText text = gson.fromJson(groupBean.getBody(), MessageBodyText.class);
                    if (!text.getAt().isEmpty()) {
                        for (MessageBodyText.AtBean atBean : text.getAt()) {
                            if (atBean.getUserId() == AccountStore.getUserId() || atBean.getUserId() == -1) {
                                AtRoomManager.setRoomAit(groupBean.getGroupId());
                            }
                        }
                    }
                }
                messages.add(message);
                // Group ids are appended once per message, as the user ids are above.
                messageInsertEvent.addGroupId(groupBean.getGroupId());
                RoomEntity roomEntity = getOrCreateGroupRoom(groupRoom, message.getRoomId());
                if (groupBean.getFromUserId() != AccountStore.getUserId() && groupBean.getMessageType() != MessageType.System.getType()) {
                    roomEntity.setUnreadNum(roomEntity.getUnreadNum() + 1);
                }
                groupRoom.put(message.getRoomId(), roomEntity);
                groupRoomFlags.put(message.getRoomId(), true);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        // All messages are written in one batch before the events are dispatched and
        // message_insert is posted, so the notification comes after the write.
        MessageDaoImpl.insertMessages(messages);
        ImEventDispatcher.dispatchEvents(imEvents);
        LiveEventBus.get("message_insert", MessageInsertEvent.class).post(messageInsertEvent.build());
        // Private and group rooms from this sync are written together, and then their room-id
        // flags are posted as room_list_update.
        List<RoomEntity> rooms = new ArrayList<>();
        rooms.addAll(privateRoom.values());
        rooms.addAll(groupRoom.values());
        RoomDaoImpl.insertRooms(rooms);
        RoomListUpdate listUpdate = new RoomListUpdate();
        listUpdate.setGroupRoomFlags(groupRoomFlags);
        listUpdate.setPersonalRoomFlags(personalRoomFlags);
        LiveEventBus.get("room_list_update", RoomListUpdate.class).post(listUpdate);
        // Logs the milliseconds spent handling this sync.
        Timber.tag("").d("本次处理Sync共耗时" + (System.currentTimeMillis() - s) + "");
    }

    @Override
    public void auth() {
        IWindConnection.ConnectAuthStatus status = IWindConnection.ConnectAuthStatus.AUTH;
        // Authentication is handed entirely to the handler.
        connectionHandler.onAuth();
    }
}
