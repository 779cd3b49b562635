/*
 * Carries a list of friend id and version pairs that KitContactsApiClient.getFriends sends to the
 * server. The server's answer is then stored locally.
 */
package com.selmetix.imlib.api.request;

import java.util.List;

public class ApiFriendsRequest {
    /**
     * Each entry pairs one friendUserId with one version. The list is stored by reference and may
     * be null.
     */
    public List<FriendVersionListBean> friendVersionList;

    public ApiFriendsRequest() {
    }

    public List<FriendVersionListBean> getFriendVersionList() {
        return friendVersionList;
    }

    public void setFriendVersionList(List<FriendVersionListBean> friendVersionList) {
        this.friendVersionList = friendVersionList;
    }

    public static final class ApiFriendsRequestBuilder {
        public List<FriendVersionListBean> friendVersionList;

        public static ApiFriendsRequestBuilder anApiFriendsRequest() {
            return new ApiFriendsRequestBuilder();
        }

        public ApiFriendsRequestBuilder withFriendVersionList(List<FriendVersionListBean> friendVersionList) {
            this.friendVersionList = friendVersionList;
            return this;
        }

        public ApiFriendsRequest build() {
            ApiFriendsRequest apiFriendsRequest = new ApiFriendsRequest();
            apiFriendsRequest.setFriendVersionList(friendVersionList);
            return apiFriendsRequest;
        }
    }

    /**
     * Holds one id and version pair. Its ids and versions are ints, while the other request
     * classes use long ids.
     */
    public static class FriendVersionListBean {
        public int friendUserId;
        public int version;

        /**
         * There is no no-argument constructor, so every entry must be created with both values.
         */
        public FriendVersionListBean(int friendUserId, int version) {
            this.friendUserId = friendUserId;
            this.version = version;
        }

        public int getFriendUserId() {
            return friendUserId;
        }

        public void setFriendUserId(int friendUserId) {
            this.friendUserId = friendUserId;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
