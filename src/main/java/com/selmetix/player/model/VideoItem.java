/*
 * One source of a video: its name (quality) and its URL.
 */
package com.selmetix.player.model;

public class VideoItem {

    public final String name;
    public final String url;

    public VideoItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
