/*
 * An int type chooses the kind of notice, and content, image and url are strings that may be null.
 * Any type other than 1, including the 0 left by a missing field, counts as a picture notice.
 */
package com.selmetix.imlib.api.response;

/**
 * 站点公告 返回实体（type 1 为文字，否则为图片）
 */
public class ApiSitePostResponseV2 {
    public int type;
    public String content;
    public String image;
    public String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
