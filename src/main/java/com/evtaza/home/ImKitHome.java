/*
 * Lazily creates and hands out one shared instance; it holds no other state.
 */
package com.evtaza.home;

/**
 * 首页模块
 */
public class ImKitHome {
    private static volatile ImKitHome instance;

    public static ImKitHome getInstance() {
        if (instance == null) {
            synchronized (ImKitHome.class) {
                // Checked again under the lock so that two racing threads create only one
                // instance.
                if (instance == null) {
                    instance = new ImKitHome();
                }
            }
        }
        return instance;
    }
}
