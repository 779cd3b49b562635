/*
 * Carries one background string as a request payload, through the public field or plain accessors.
 */
package com.evtaza.moments.api.request;

public class ApiMomentBackgroundRequest {

    public String background;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

}
