/*
 * Payload for a voice message, holding the audio file path and a duration, serialized to JSON with
 * Gson and tagged MessageType.Audio. The nested builder collects both values and passes them
 * through the setters in build.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyAudio implements MessageBody {

    public String audioPath;

    public int duration;

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    /**
     * A path containing "ChatAudio" is cut to the text after its last slash; for example,
     * "/data/ChatAudio/a.amr" gives "a.amr". Any other path is returned whole.
     */
    public String getFileName() {
        if (audioPath.contains("ChatAudio")) {
            String substring = audioPath.substring(audioPath.lastIndexOf("/") + 1);
            return substring;
        } else {
            return audioPath;
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toJson() {
        // Gson writes the public fields audioPath and duration under those names, so renaming
        // either one changes the JSON.
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.Audio;
    }

    /**
     * Values never set keep Java defaults in the built body: a null path and a zero duration.
     */
    public static final class MessageBodyAudioBuilder {
        public String audioPath;
        public int duration;

        public MessageBodyAudioBuilder() {
        }

        public static MessageBodyAudioBuilder aMessageBodyAudio() {
            return new MessageBodyAudioBuilder();
        }

        public MessageBodyAudioBuilder withAudioPath(String audioPath) {
            this.audioPath = audioPath;
            return this;
        }

        public MessageBodyAudioBuilder withDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public MessageBodyAudio build() {
            MessageBodyAudio MessageBodyAudio = new MessageBodyAudio();
            MessageBodyAudio.setAudioPath(audioPath);
            MessageBodyAudio.setDuration(duration);
            return MessageBodyAudio;
        }
    }
}
