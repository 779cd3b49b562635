// Stand-in for Meizu Push: a SubAliasStatus report from the push platform.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {}
