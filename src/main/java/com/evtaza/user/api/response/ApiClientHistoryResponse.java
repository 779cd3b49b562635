/*
 * One client login record from getClientHistory. It describes the device by brand, model, system
 * version and a client string, and adds two timestamps.
 */
package com.evtaza.user.api.response;

public class ApiClientHistoryResponse {

    public String brand;
    public String client;
    /**
     * Both timestamps stay plain long values with no formatting, unlike
     * ApiBillResponse.ContentBean, which turns its createTime into text.
     */
    public long createTime;
    public String model;
    public String systemVersion;
    public long updateTime;

    public String getBrand() {
        return brand;
    }

    public String getClient() {
        return client;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getModel() {
        return model;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
