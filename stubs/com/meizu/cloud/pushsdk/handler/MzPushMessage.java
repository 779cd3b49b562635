// Stand-in for Meizu Push: a pushed notification.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
