/*
 * Wraps the saved sticker list: content holds one ContentBean per sticker, with the fields of
 * ApiCollectCustomEmotionResponse except that the id is a primitive long. An empty list and a
 * missing content field differ, since the latter leaves content null, so callers check for null
 * before iterating.
 */
package com.selmetix.imlib.api.response;

import java.util.List;

/**
 * 收藏表情列表 返回实体
 */
public class ApiGetCollectionResponse {
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested, so a JSON parser can build items without an outer instance.
     */
    public static class ContentBean {
        public long id;
        public String imagePath;
        public int height;
        public int width;
        public int original;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getOriginal() {
            return original;
        }

        public void setOriginal(int original) {
            this.original = original;
        }
    }
}
