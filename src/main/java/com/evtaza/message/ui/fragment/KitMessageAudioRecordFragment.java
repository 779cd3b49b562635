/*
 * Implements a hold-to-talk voice recorder. Pressing the status icon starts a MediaRecorder that
 * writes AAC audio into an MPEG-4 file in the cache directory. Dragging more than 100 pixels
 * vertically arms cancellation, and releasing the finger either discards the recording or sends
 * it. A one-second Handler timer counts ticks and sends automatically on the thirtieth. The shared
 * stopped flag makes later move and release events do nothing until the next press. stopRecording
 * is the common teardown for touch, lifecycle callbacks and the chat-panel dismiss event.
 */
package com.evtaza.message.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import message.databinding.BR;
import com.evtaza.message.R;
import app.message.binding2.MessageAudioRecordFragmentBinding;
import com.evtaza.message.vm.MessageAudioRecordViewModel;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.protocol.MessageBody;
import com.selmetix.imlib.protocol.MessageBodyAudio;
import com.selmetix.imlib.protocol.MessageType;

import app.session.AccountStore;
import app.sync.callback.ResultCallback;
import app.ui.dialog.BaseMvvmFragment;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.UUID;

@Route(path = "/v17/message/audio/fragment")
public class KitMessageAudioRecordFragment extends BaseMvvmFragment<MessageAudioRecordFragmentBinding, MessageAudioRecordViewModel> implements View.OnTouchListener {
    /**
     * ARouter.inject fills this from the arguments in onCreate. The value -10000 makes sending
     * post to the mass-message event bus instead of a room.
     */
    @Autowired
    public long roomId;

    @Autowired
    public boolean isGroup;
    /**
     * Y position of the ACTION_DOWN event; later moves are measured against it to decide
     * cancellation.
     */
    public float touchStartY;
    /**
     * Wall-clock millis, set right after recorder.start; sendRecording measures the recorded
     * length from it.
     */
    public long recordStartTime;
    public AnimationDrawable recordingAnimation;
    /**
     * Set while the finger is more than 100 px from touchStartY, so that release discards instead
     * of sending.
     */
    public boolean cancelPending = false;
    /**
     * True once recording has been stopped or sent; move and release events are ignored while it
     * is set. startRecording clears it.
     */
    public boolean stopped = false;
    /**
     * Null whenever nothing is recording; startRecording creates it and stopRecording releases it
     * and sets it back to null.
     */
    public MediaRecorder recorder = null;
    public String audioFilePath;
    public Handler handler = new Handler();
    /**
     * Number of timer ticks since recording began; stopRecording resets it to 0.
     */
    public int elapsedSeconds = 0;
    /**
     * Ticks once per second while recording. On the thirtieth tick it sends the recording and does
     * not repost itself, so recordings end near 30 seconds; otherwise it reposts itself.
     */
    public Runnable elapsedTimer = new Runnable() {
        @Override
        public void run() {
            double maxAmplitude = recorder.getMaxAmplitude();
            double amplitude;
            if (maxAmplitude > 1) {
                amplitude = Math.log10(maxAmplitude);
            }

            elapsedSeconds++;
            if(elapsedSeconds == 30) {
                KitMessageAudioRecordFragment.this.sendRecording();
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getBindingVariableId() {
        return BR.audioRecordViewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.message_audio_record_fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The avatar drawable must be an AnimationDrawable, and it has to be in place before any
        // touch arrives because both startRecording and stopRecording use it.
        this.recordingAnimation = (AnimationDrawable) this.binding.avatar.getDrawable();
        binding.statusIcon.setOnTouchListener(this);
        // Dismissing the chat panel stops any recording in progress without sending it. Observing
        // with this fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get("ui_chat_panel_dismiss", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String value) {
                KitMessageAudioRecordFragment.this.stopRecording();;
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills roomId and isGroup from the arguments before initViews or sending uses them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRecording();
    }

    @Override
    public void onPause() {
        // Leaving the screen ends the recording without sending, so the microphone is released in
        // the background.
        stopRecording();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also resets the icon, hint text and animation to the idle state on return; the recorder
        // steps are skipped because it is already null.
        stopRecording();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true on DOWN keeps the MOVE and UP events of the same gesture coming to this
        // listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
            startRecording();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if(stopped) return true;
            // Only vertical distance counts. For example, a press at y=400 that moves to y=280 is
            // 120 px away, so cancel is armed and the icon and hint switch; moving back within 100
            // px disarms it.
            if (Math.abs(event.getY() - touchStartY) > 100) {
                cancelPending = true;
                binding.statusIcon.setImageResource(R.mipmap.ic_message_audio_record_cancel);
                binding.timeText.setText("松开手指，取消发送");
            } else {
                cancelPending = false;
                binding.statusIcon.setImageResource(R.mipmap.ic_message_audio_record);
                binding.timeText.setText("按住说话");
            }
            return true;
        }

        // CANCEL is handled like UP, so an interrupted gesture still ends in either discard or
        // send.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if(stopped) return true;
            if (cancelPending) {
                // Cancelling only stops the recorder; nothing is sent.
                stopRecording();
            } else {
                sendRecording();
            }
            return true;
        }

        return false;
    }

    public final void sendRecording() {
        // Setting stopped first makes the touch handlers ignore the rest of the gesture. This
        // matters when the timer triggers the send while the finger is still down.
        stopped = true;
        stopRecording();
        // Holds elapsed milliseconds since recordStartTime; anything under 1000 is rejected with a
        // toast.
        long seconds = (System.currentTimeMillis() - recordStartTime);
        if (seconds < 1000) {
            showErrorToast("说话时间太短");
            return;
        }
        // Rounds up to whole seconds and caps at 30. For example, 2400 ms gives ceil(2.4) = 3,
        // while 30500 ms gives 31, clamped to 30.
        int duration = (int) Math.ceil(seconds / 1000.0);
        if (duration > 30) {
            duration = 30;
        }
        MessageBodyAudio bodyAudio = MessageBodyAudio.MessageBodyAudioBuilder.aMessageBodyAudio().withAudioPath(audioFilePath).
                withDuration(duration).build();
        // For the -10000 room id, the body goes to whatever observes mass_message_send instead of
        // being sent to a room.
        if(roomId == -10000L) {
            LiveEventBus.get("mass_message_send", MessageBody.class).post(bodyAudio);
            return;
        }
        // Both branches build the same entity: state 0, unread, a random A- prefixed id, reply id
        // "empty", sender and login id from AccountStore, and toId equal to roomId. They differ
        // only in the group flag and the WindClient send method.
        if (isGroup) {
            MessageEntity entity = MessageEntity.MessageEntityBuilder.aMessageEntity().withContent(bodyAudio).
                    withTime(System.currentTimeMillis()).withState(0).withType(MessageType.Audio).withFromId(AccountStore.getUserId()).
                    withLoginId(AccountStore.getUserId()).withReplyMessageId("empty").withMessageId("A-" + UUID.randomUUID().toString()).
                    withRoomId(roomId).withRead(false).withIsGroup(true).withToId(roomId).build();
            WindClient.getInstance().sendGroupMessage(entity, new ResultCallback() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        } else {
            MessageEntity entity = MessageEntity.MessageEntityBuilder.aMessageEntity().withContent(bodyAudio).
                    withTime(System.currentTimeMillis()).withState(0).withType(MessageType.Audio).withFromId(AccountStore.getUserId()).
                    withLoginId(AccountStore.getUserId()).withMessageId("A-" + UUID.randomUUID().toString()).withRoomId(roomId).
                    withRead(false).withReplyMessageId("empty").withIsGroup(false).withToId(roomId).build();
            WindClient.getInstance().sendPrivateMessage(entity, new ResultCallback() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        }
    }

    public final void startRecording() {
        try {
            // A fresh UUID file name per press keeps each recording in its own cache file, so
            // earlier recordings are not overwritten.
            audioFilePath = getActivity().getCacheDir().toString() + "/" + UUID.randomUUID().toString() + ".mp4";
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, output file and encoder, then
            // prepare and start. Setting the encoder before the output format throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(audioFilePath);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            try {
                recorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }

            recorder.start();

            this.binding.avatar.setVisibility(View.VISIBLE);
            cancelPending = false;
            stopped = false;
            recordingAnimation.start();
            // The first tick comes one second after start, so elapsedSeconds counts whole seconds
            // recorded.
            handler.postDelayed(elapsedTimer, 1000);
            recordStartTime = System.currentTimeMillis();

        } catch (Exception e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            showErrorToast("求求你给个语音权限吧");
            return;
        }

    }

    public void stopRecording() {
        try {
            // Can be called when nothing is recording. The UI and timer are reset on every call,
            // and the recorder steps are skipped while the recorder is null.
            stopped = true;
            elapsedSeconds = 0;
            recordingAnimation.selectDrawable(0);
            recordingAnimation.stop();
            this.binding.avatar.setVisibility(View.INVISIBLE);
            binding.timeText.setText("按住说话");
            binding.statusIcon.setImageResource(R.mipmap.ic_message_audio_record);
            // Removing the timer before releasing the recorder stops elapsedTimer from calling
            // getMaxAmplitude on a released or null recorder.
            handler.removeCallbacks(elapsedTimer);
            if (recorder == null) return;
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            recorder.setPreviewDisplay(null);
            try {
                // MediaRecorder.stop throws RuntimeException when no valid audio was captured,
                // such as a release right after the press. It is caught so that release still
                // runs.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
