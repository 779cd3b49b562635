/*
 * Stand-in for com.lzy.okgo.model.Progress (OkGo, refused by the registry): how far an upload or
 * download has got; fraction runs from 0 to 1.
 */
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
    public long currentSize;
    public long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }
}
