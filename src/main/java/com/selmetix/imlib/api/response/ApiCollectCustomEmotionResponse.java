/*
 * One saved custom sticker from the server: its id, image path, height, width and the original
 * field.
 */
package com.selmetix.imlib.api.response;

/**
 * 收藏表情 返回实体
 */
public class ApiCollectCustomEmotionResponse {
    /**
     * A Long rather than long, so an id missing from the reply stays null instead of reading as 0;
     * ApiGetCollectionResponse.ContentBean uses a primitive long instead.
     */
    public Long id;
    public String imagePath;
    public int height;
    public int width;
    public int original;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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
