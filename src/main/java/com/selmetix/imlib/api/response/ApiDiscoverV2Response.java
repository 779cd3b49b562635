/*
 * Wraps a list of ApiDiscoverWebResponse entries together with an int named singleWebIsFullScreen.
 * The setter stores the list reference as given and the getter returns that same reference, with
 * no copy made.
 */
package com.selmetix.imlib.api.response;

import java.util.List;

public class ApiDiscoverV2Response {
    public List<ApiDiscoverWebResponse> discoverWebsites;
    public int singleWebIsFullScreen;

    public List<ApiDiscoverWebResponse> getDiscoverWebsites() {
        return this.discoverWebsites;
    }

    public int getSingleWebIsFullScreen() {
        return this.singleWebIsFullScreen;
    }

    public void setDiscoverWebsites(List<ApiDiscoverWebResponse> discoverWebsites) {
        this.discoverWebsites = discoverWebsites;
    }

    public void setSingleWebIsFullScreen(int singleWebIsFullScreen) {
        this.singleWebIsFullScreen = singleWebIsFullScreen;
    }
}
