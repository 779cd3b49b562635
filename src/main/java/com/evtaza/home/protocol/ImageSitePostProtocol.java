/*
 * Request payload whose only content is a path string, with a plain getter and setter.
 */
package com.evtaza.home.protocol;

/**
 * 图片公告：公告的 image 字段是这个 JSON，path 为图片相对服务器地址的路径
 */
public class ImageSitePostProtocol {
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
