/*
 * Holds the server's version-update reply: an int compel flag, the content text and a url, each a
 * public field that also has a plain getter and setter.
 */
package com.selmetix.imlib.api.response;

/**
 * 版本更新 返回实体（compel 2 时可关闭）
 */
public class ApiUpdateResponse {
    public int compel;
    public String content;
    public String url;

    public int getCompel() {
        return compel;
    }

    public void setCompel(int compel) {
        this.compel = compel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
