/*
 * Request body for UserApiClient.report, carrying a single free-text content string.
 */
package com.evtaza.user.api.request;

public class ApiReportRequest {
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
