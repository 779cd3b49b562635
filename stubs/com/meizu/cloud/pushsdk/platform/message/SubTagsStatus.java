// Stand-in for Meizu Push: a SubTagsStatus report from the push platform.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {}
