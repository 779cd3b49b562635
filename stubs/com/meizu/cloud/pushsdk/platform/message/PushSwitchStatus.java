// Stand-in for Meizu Push: a PushSwitchStatus report from the push platform.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {}
