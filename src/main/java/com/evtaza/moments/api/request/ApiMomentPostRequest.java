/*
 * Request body for posting a moment, filled through setters. image and video are plain strings, so
 * callers must serialise those values into text before setting them.
 */
package com.evtaza.moments.api.request;

/**
 * 发布动态：内容、图片路径的 JSON 数组、类型、视频的 JSON
 */
public class ApiMomentPostRequest {

    public String content;
    public String image;
    public int type;
    public String video;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
