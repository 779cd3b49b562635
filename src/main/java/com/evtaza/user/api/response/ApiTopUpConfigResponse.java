package com.evtaza.user.api.response;

/**
 * Payload of UserApiClient.getTopUpConfig: an int type and a data string, with plain getters and
 * setters.
 */
public class ApiTopUpConfigResponse {
    public int type;
    public String data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
