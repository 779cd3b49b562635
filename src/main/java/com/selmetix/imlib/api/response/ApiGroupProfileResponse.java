/*
 * Holds a group's profile together with the current user's view of that group, such as role, mute
 * and top. Several options are boxed Integer rather than int, so they are null when never set, and
 * a caller must check them before unboxing. The primitive fields default to 0 and the Strings to
 * null.
 */
package com.selmetix.imlib.api.response;

/**
 * 群资料 返回实体
 */
public class ApiGroupProfileResponse {
    /**
     * This is a boxed Integer, so auto-unboxing a null into an int throws NullPointerException.
     * For example, int v = getAllowInviteFromNormalMember() throws when the field was never set.
     */
    public Integer allowInviteFromNormalMember;
    public Integer allowShowQRCode;
    public String announcement;
    public int announcementTop;
    public String avatar;
    public long createTime;
    /**
     * Unlike the Integer options, forbidSpeak is a primitive int, so it can never be null and
     * reads 0 when unset.
     */
    public int forbidSpeak;//是否禁言
    /**
     * groupId is a long here but an int in ApiGroupRelationShipResponse and ApiGroupQRResponse.
     * Moving an id from here into either of those needs an explicit cast from long to int.
     */
    public long groupId;
    public long groupMemberCount;
    /**
     * hideGroupMemberList and hideMemberNameWithNumber are also nullable Integers, with the same
     * unboxing caution as the options above.
     */
    public Integer hideGroupMemberList;
    public Integer hideMemberNameWithNumber;
    public int mute;
    public String name;
    /**
     * rejectAddFriend and rejectQuitGroup are nullable Integers as well, and they are independent
     * of each other.
     */
    public Integer rejectAddFriend;
    public Integer rejectQuitGroup;
    /**
     * role, top and mute are plain ints, and their setters store any value without checking it.
     */
    public int role;
    public int top;
    /**
     * topTime is a long kept separate from the int top, and nothing here keeps the two consistent.
     */
    public long topTime;
    public long userId;
    /**
     * verifyJoinRequest is the last of the nullable Integer options.
     */
    public Integer verifyJoinRequest;
    public int version;

    /**
     * Returns the boxed value as stored, possibly null, with no default substituted.
     */
    public Integer getAllowInviteFromNormalMember() {
        return this.allowInviteFromNormalMember;
    }

    public Integer getAllowShowQRCode() {
        return this.allowShowQRCode;
    }

    public String getAnnouncement() {
        return this.announcement;
    }

    public int getAnnouncementTop() {
        return this.announcementTop;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getForbidSpeak() {
        return this.forbidSpeak;
    }

    public long getGroupId() {
        return this.groupId;
    }

    public long getGroupMemberCount() {
        return this.groupMemberCount;
    }

    public Integer getHideGroupMemberList() {
        return this.hideGroupMemberList;
    }

    public Integer getHideMemberNameWithNumber() {
        return this.hideMemberNameWithNumber;
    }

    public int getMute() {
        return this.mute;
    }

    public String getName() {
        return this.name;
    }

    public Integer getRejectAddFriend() {
        return this.rejectAddFriend;
    }

    public Integer getRejectQuitGroup() {
        return this.rejectQuitGroup;
    }

    public int getRole() {
        return this.role;
    }

    public int getTop() {
        return this.top;
    }

    public long getTopTime() {
        return this.topTime;
    }

    public long getUserId() {
        return this.userId;
    }

    public Integer getVerifyJoinRequest() {
        return this.verifyJoinRequest;
    }

    public int getVersion() {
        return this.version;
    }

    public void setAllowInviteFromNormalMember(Integer allowInviteFromNormalMember) {
        this.allowInviteFromNormalMember = allowInviteFromNormalMember;
    }

    public void setAllowShowQRCode(Integer allowShowQRCode) {
        this.allowShowQRCode = allowShowQRCode;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAnnouncementTop(int announcementTop) {
        this.announcementTop = announcementTop;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setForbidSpeak(int forbidSpeak) {
        this.forbidSpeak = forbidSpeak;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupMemberCount(long groupMemberCount) {
        this.groupMemberCount = groupMemberCount;
    }

    public void setHideGroupMemberList(Integer hideGroupMemberList) {
        this.hideGroupMemberList = hideGroupMemberList;
    }

    public void setHideMemberNameWithNumber(Integer hideMemberNameWithNumber) {
        this.hideMemberNameWithNumber = hideMemberNameWithNumber;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRejectAddFriend(Integer rejectAddFriend) {
        this.rejectAddFriend = rejectAddFriend;
    }

    public void setRejectQuitGroup(Integer rejectQuitGroup) {
        this.rejectQuitGroup = rejectQuitGroup;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVerifyJoinRequest(Integer verifyJoinRequest) {
        this.verifyJoinRequest = verifyJoinRequest;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
