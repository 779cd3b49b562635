/*
 * Describes one moment video by its video path, cover path, int width and height, and long
 * duration. Values can be set field by field or assembled through the nested builder, whose build
 * copies every collected value into a new instance. Nothing is validated, so missing values stay
 * null or 0, and toString prints all five fields.
 */
package com.evtaza.moments.bean;

public class KitMomentVideo {

    public String coverPath;
    public int height;
    public int width;
    public String videoPath;
    public long duration;

    public String getCoverPath() {
        return coverPath;
    }

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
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
    public String toString() {
        // String fields are wrapped in single quotes while numbers are not, and a null path prints
        // as 'null', e.g. a fresh instance gives KitMomentVideo{coverPath='null', height=0,
        // width=0, videoPath='null', duration=0}.
        return "KitMomentVideo{" +
                "coverPath='" + coverPath + '\'' +
                ", height=" + height +
                ", width=" + width +
                ", videoPath='" + videoPath + '\'' +
                ", duration=" + duration +
                '}';
    }

    /**
     * Chained builder: each with-method stores one value and returns this builder, and unset
     * values keep Java defaults (null paths, zero sizes and duration).
     */
    public static final class KitMomentVideoBuilder {
        public String coverPath;
        public int height;
        public int width;
        public String videoPath;
        public long duration;

        public static KitMomentVideoBuilder aKitMomentVideo() {
            return new KitMomentVideoBuilder();
        }

        public KitMomentVideoBuilder withCoverPath(String coverPath) {
            this.coverPath = coverPath;
            return this;
        }

        public KitMomentVideoBuilder withHeight(int height) {
            this.height = height;
            return this;
        }

        public KitMomentVideoBuilder withWidth(int width) {
            this.width = width;
            return this;
        }

        public KitMomentVideoBuilder withVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public KitMomentVideoBuilder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Builds a new video on every call, so repeated builds from one builder return separate
         * objects with the same values.
         */
        public KitMomentVideo build() {
            KitMomentVideo kitMomentVideo = new KitMomentVideo();
            kitMomentVideo.setCoverPath(coverPath);
            kitMomentVideo.setHeight(height);
            kitMomentVideo.setWidth(width);
            kitMomentVideo.setVideoPath(videoPath);
            kitMomentVideo.setDuration(duration);
            return kitMomentVideo;
        }
    }
}
