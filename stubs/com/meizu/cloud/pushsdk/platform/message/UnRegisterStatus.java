// Stand-in for Meizu Push: a UnRegisterStatus report from the push platform.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {}
