// Stand-in for Downloader: what a download was started with.
package com.download.library;

public class Extra {
    protected String mUrl;
    protected String mMimetype;
    protected long mContentLength;

    public String getUrl() {
        return mUrl;
    }

    public String getMimetype() {
        return mMimetype;
    }

    public long getContentLength() {
        return mContentLength;
    }
}
