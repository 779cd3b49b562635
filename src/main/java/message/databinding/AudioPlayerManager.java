/*
 * Plays one voice clip at a time through a shared player and runs a frame animation while it
 * plays. play stops and releases any current player, sets in-call audio routing, then prepares and
 * starts a fresh player; a failed prepare or a player error stops it again. Completion or
 * stopPlayback clears the playing flag, rewinds the animation and puts the audio mode back to
 * normal. All calls share the singleton's fields.
 */
package message.databinding;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.evtaza.message.bean.AudioPlayType;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.manager.CommSettingManager;

import java.io.IOException;

public class AudioPlayerManager {

    public static volatile AudioPlayerManager instance;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying;
    public AnimationDrawable animation;

    public static AudioPlayerManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayerManager.class) {
                if (instance == null) {
                    instance = new AudioPlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Releases the player and drops the reference, so the next play builds a new one; it does
     * nothing when there is no player.
     */
    public void stopPlayback() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            isPlaying = false;
            clearAnimation();
            restoreAudioMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play(String url, AudioPlayType playType, AnimationDrawable animation) {
        if (mediaPlayer != null) {
            stopPlayback();
        }
        AudioManager audioManager = (AudioManager) WindClient.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Playback uses in-call mode and the voice-call stream. An explicit play type picks
        // earpiece or speaker; otherwise the stored earpiece preference decides.
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        if (playType == AudioPlayType.Ears) {
            audioManager.setSpeakerphoneOn(false);
        } else if (playType == AudioPlayType.Speaker) {
            audioManager.setSpeakerphoneOn(true);
        } else {
            audioManager.setSpeakerphoneOn(!CommSettingManager.getAudioEars());
        }
        if (audioManager.isSpeakerphoneOn()) {
            timber.log.Timber.d("isSpeakerphoneOn");
        }
        this.animation = animation;
        isPlaying = true;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            // prepare is synchronous and blocks until the URL source is ready. The animation
            // starts only after the player has started.
            mediaPlayer.prepare();
            mediaPlayer.start();
            this.animation.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player is not released here, so it stays allocated until stopPlayback
                    // runs.
                    isPlaying = false;
                    clearAnimation();
                    restoreAudioMode();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Returning true marks the error as handled, so the completion listener is not
                    // called for it.
                    stopPlayback();
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            stopPlayback();
        }
    }

    private void restoreAudioMode() {
        AudioManager audioManager = (AudioManager) WindClient.getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    public final void clearAnimation() {
        if (this.animation == null) {
            return;
        }
        // Rewinds to the first frame before stopping, so the view rests on it.
        this.animation.selectDrawable(0);
        this.animation.stop();
        this.animation = null;
    }
}
