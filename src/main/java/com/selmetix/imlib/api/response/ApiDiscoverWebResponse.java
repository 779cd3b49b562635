/*
 * One site on the discover page: its name, website and icon, all plain strings that stay null when
 * the reply leaves them out.
 */
package com.selmetix.imlib.api.response;

/**
 * 发现页 网站 返回实体
 */
public class ApiDiscoverWebResponse {
    public String name;
    public String website;
    public String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
