/*
 * Holds the data of a video message body (video path, duration, cover path and pixel size) and
 * turns it into JSON with Gson. A nested builder collects the same five values and copies them in
 * through the setters. getMessageType always reports Video, so code holding the body only as a
 * MessageBody can tell its kind.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyVideo implements MessageBody {
    /**
     * 视频路径
     */
    public String videoPath;
    /**
     * 视频时长
     */
    public long duration;
    /**
     * 封面路径
     */
    public String coverPath;

    /**
     * Width and height are plain ints with no range check, and they stay 0 until set.
     */
    public int width;
    public int height;

    public String getCoverPath() {
        return coverPath;
    }

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.Video;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getWidth() {
        return width;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toJson() {
        // A new Gson on each call serializes every non-transient field, so any field added to this
        // class also appears in the JSON output.
        return new Gson().toJson(this);
    }

    /**
     * Builder fields start at Java defaults, so any value not set through a with method reaches
     * build() as null or 0.
     */
    public static final class MessageBodyVideoBuilder {
        public int width;
        public String videoPath;
        public long duration;
        public String coverPath;
        public int height;

        public static MessageBodyVideoBuilder aMessageBodyVideo() {
            return new MessageBodyVideoBuilder();
        }

        /**
         * Each call makes a new body from the builder's current values, so later with calls do not
         * change bodies already built.
         */
        public MessageBodyVideo build() {
            MessageBodyVideo messageBodyVideo = new MessageBodyVideo();
            messageBodyVideo.setCoverPath(coverPath);
            messageBodyVideo.setHeight(height);
            messageBodyVideo.setWidth(width);
            messageBodyVideo.setVideoPath(videoPath);
            messageBodyVideo.setDuration(duration);
            return messageBodyVideo;
        }

        public MessageBodyVideoBuilder withWidth(int width) {
            this.width = width;
            return this;
        }

        public MessageBodyVideoBuilder withVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public MessageBodyVideoBuilder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public MessageBodyVideoBuilder withCoverPath(String coverPath) {
            this.coverPath = coverPath;
            return this;
        }

        public MessageBodyVideoBuilder withHeight(int height) {
            this.height = height;
            return this;
        }
    }
}
