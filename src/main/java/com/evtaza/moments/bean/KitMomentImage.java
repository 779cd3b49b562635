/*
 * Plain mutable record of one moment image: its path, int width and height, and an int original
 * value. All are public and also reachable through getters and setters, with no checks beyond the
 * zero and null defaults.
 */
package com.evtaza.moments.bean;

public class KitMomentImage {
    public int height;
    public String imagePath;
    public int original;
    public int width;

    public int getHeight() {
        return height;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getOriginal() {
        return original;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
