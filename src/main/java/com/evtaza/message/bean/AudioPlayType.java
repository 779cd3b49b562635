package com.evtaza.message.bean;

/**
 * 音频播放策略
 * 1. 使用听筒播放
 * 2. 使用扬声器播放
 * 3. 默认播放方式
 */
public enum AudioPlayType {
    /**
     * 默认播放
     */
    Default,
    /**
     * 耳朵播放
     */
    Ears,
    /**
     * 扬声器播放
     */
    Speaker,
}
