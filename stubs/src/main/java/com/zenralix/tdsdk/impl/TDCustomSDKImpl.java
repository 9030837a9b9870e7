// Stand-in for the analytics SDK wrapped by the tracker: holds its implementation, c.
package com.zenralix.tdsdk.impl;

public final class TDCustomSDKImpl {

    private final c impl = new c();
}
