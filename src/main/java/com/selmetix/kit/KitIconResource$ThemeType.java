/*
 * Lists the app's two theme colours, Green and Blue.
 */
package com.selmetix.kit;

/**
 * APP 主题色
 */
public enum KitIconResource$ThemeType {
    Green, Blue
}
