/*
 * Holds the announcement text, an int top flag and the group id for an announcement update, set
 * directly or through the builder.
 */
package com.selmetix.imlib.api.request;

public class ApiGroupAnnouncementUpdateRequest {
    public String announcement;

    /**
     * announcementTop is an int passed through unchanged. No boolean mapping is applied, unlike
     * the forbid builders.
     */
    public int announcementTop;

    public long groupId;

    public ApiGroupAnnouncementUpdateRequest() {
    }

    public String getAnnouncement() {
        return announcement;
    }

    public int getAnnouncementTop() {
        return announcementTop;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAnnouncementTop(int announcementTop) {
        this.announcementTop = announcementTop;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Unset fields keep Java defaults: announcement stays null, and announcementTop and groupId
     * stay 0.
     */
    public static final class ApiGroupAnnouncementUpdateRequestBuilder {
        public String announcement;

        public int announcementTop;

        public long groupId;

        public static ApiGroupAnnouncementUpdateRequestBuilder anApiGroupAnnouncementUpdateRequest() {
            return new ApiGroupAnnouncementUpdateRequestBuilder();
        }

        public ApiGroupAnnouncementUpdateRequestBuilder withAnnouncement(String announcement) {
            this.announcement = announcement;
            return this;
        }

        public ApiGroupAnnouncementUpdateRequestBuilder withAnnouncementTop(int announcementTop) {
            this.announcementTop = announcementTop;
            return this;
        }

        public ApiGroupAnnouncementUpdateRequestBuilder withGroupId(long groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * build() copies all three fields into a new request, so the builder can be reused.
         */
        public ApiGroupAnnouncementUpdateRequest build() {
            ApiGroupAnnouncementUpdateRequest apiGroupAnnouncementUpdateRequest = new ApiGroupAnnouncementUpdateRequest();
            apiGroupAnnouncementUpdateRequest.setAnnouncement(announcement);
            apiGroupAnnouncementUpdateRequest.setAnnouncementTop(announcementTop);
            apiGroupAnnouncementUpdateRequest.setGroupId(groupId);
            return apiGroupAnnouncementUpdateRequest;
        }
    }
}
