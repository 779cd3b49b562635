// Stand-in for Meizu Push: how pushed notifications are drawn.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
