// Stand-in for vivo Push: a pushed notification.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
