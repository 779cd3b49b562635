/*
 * Holds a group as the current user sees it: gid, name, avatar, creation time and this user's
 * role. It also carries the group's management switches, the user's mute and pinning settings, the
 * announcement with its pinned flag, and a data version. Equality and hashing use only gid, so a
 * newer copy of a group replaces or matches an older one in sets and maps. Two getters expose the
 * announcement: one returns the raw value, and the other turns null or empty into "".
 */
package com.selmetix.imlib.db.inner;

import android.text.TextUtils;

import java.util.Objects;

public class GroupExtra {

    /**
     * Group id and the sole key for equals and hashCode.
     */
    public long gid;
    public String name;
    public String avatar;
    public long createTime;

    // 管理相关
    public int role;// 用户在群的角色

    /**
     * Group management switches. All default to false until set and have no effect on equality.
     */
    public boolean forbidSpeak;
    public boolean rejectMemberQuit;
    public boolean hideGroupMemberList;
    public boolean verifyJoinRequest;
    public boolean rejectAddFriend;

    /**
     * More permission switches, stored as plain booleans with getters named isX.
     */
    public boolean allowInviteFromNormalMember;
    public boolean allowShowQRCode;
    public boolean hideMemberNameWithNumber;

    public boolean mute; // 是否免打扰

    public boolean top;// 是否置顶
    public long topTime;// 置顶时间

    public String announcement;// 公告
    public boolean announcementTop;// 公告是否置顶

    /**
     * Stored as an int, so setVersion takes an int as well.
     */
    public int version;// 群的资料版本号

    /**
     * Only gid is compared. For example, two GroupExtra objects with gid 7 but different names or
     * announcements are equal, and the exact-class check keeps subclass instances unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != GroupExtra.class) {
            return false;
        }
        GroupExtra groupEntity = (GroupExtra) obj;
        return gid == groupEntity.gid;
    }

    /**
     * Returns the stored value, which may be null.
     */
    public String getAnnouncement() {
        return announcement;
    }

    /**
     * Null-safe variant: TextUtils.isEmpty is true for null and for "", and both return "". Any
     * other text is returned as stored.
     */
    public String getAnnouncementNotNull() {
        if (TextUtils.isEmpty(announcement)) {
            return "";
        }

        return announcement;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    public long getTopTime() {
        return topTime;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Hashes only gid, matching equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(gid);
    }

    public boolean isAllowInviteFromNormalMember() {
        return allowInviteFromNormalMember;
    }

    public boolean isAllowShowQRCode() {
        return allowShowQRCode;
    }

    public boolean isAnnouncementTop() {
        return announcementTop;
    }

    public boolean isForbidSpeak() {
        return forbidSpeak;
    }

    public boolean isHideGroupMemberList() {
        return hideGroupMemberList;
    }

    public boolean isHideMemberNameWithNumber() {
        return hideMemberNameWithNumber;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isRejectAddFriend() {
        return rejectAddFriend;
    }

    public boolean isRejectMemberQuit() {
        return rejectMemberQuit;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isVerifyJoinRequest() {
        return verifyJoinRequest;
    }

    public void setAllowInviteFromNormalMember(boolean allowInviteFromNormalMember) {
        this.allowInviteFromNormalMember = allowInviteFromNormalMember;
    }

    public void setAllowShowQRCode(boolean allowShowQRCode) {
        this.allowShowQRCode = allowShowQRCode;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAnnouncementTop(boolean announcementTop) {
        this.announcementTop = announcementTop;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setForbidSpeak(boolean forbidSpeak) {
        this.forbidSpeak = forbidSpeak;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public void setHideGroupMemberList(boolean hideGroupMemberList) {
        this.hideGroupMemberList = hideGroupMemberList;
    }

    public void setHideMemberNameWithNumber(boolean hideMemberNameWithNumber) {
        this.hideMemberNameWithNumber = hideMemberNameWithNumber;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRejectAddFriend(boolean rejectAddFriend) {
        this.rejectAddFriend = rejectAddFriend;
    }

    public void setRejectMemberQuit(boolean rejectMemberQuit) {
        this.rejectMemberQuit = rejectMemberQuit;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public void setVerifyJoinRequest(boolean verifyJoinRequest) {
        this.verifyJoinRequest = verifyJoinRequest;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
