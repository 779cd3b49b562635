/*
 * Holds one group's profile and settings as a plain mutable object whose public fields are read
 * and written directly by the getters and setters, so both paths share the same state. A nested
 * builder gathers values first and then copies them into a fresh entity in build(). Most of the
 * builder's flag setters take an int and turn it into a boolean, where only the value 1 means
 * true. Nothing here checks or links fields, so any combination of values is accepted.
 */
package com.selmetix.imlib.db.entity;

/**
 * Every field is public and also has an accessor pair, so code may read or change a value either
 * way; no accessor adds logic beyond a plain read or write.
 */
public class GroupEntity {
    /**
     * A plain int id kept apart from the long gid; both are copied as given, with no check that
     * either is set or positive.
     */
    public int id;
    public long gid;
    public String avatar;
    public String name;
    public boolean forbidSpeak;  //禁言
    public String announcement;
    public boolean announcementTop;

    /**
     * Stored as the raw long and int handed in; no unit or range is checked here.
     */
    public long createTime;
    public int version;

    /**
     * Permission and visibility flags; each starts false when a GroupEntity is created directly,
     * and the builder fills them from boolean or int input.
     */
    public boolean hideGroupMemberList;
    public boolean allowInviteFromNormalMember;
    public boolean hideMemberNameWithNumber;
    public boolean allowShowQRCode;
    public boolean verifyJoinRequest;
    public boolean rejectAddFriend;
    public boolean rejectMemberQuit;
    public boolean forbidAddFriend;

    public String getAnnouncement() {
        return announcement;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getGid() {
        return gid;
    }

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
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

    public void setHideGroupMemberList(boolean hideGroupMemberList) {
        this.hideGroupMemberList = hideGroupMemberList;
    }

    public boolean isAllowInviteFromNormalMember() {
        return allowInviteFromNormalMember;
    }

    public void setAllowInviteFromNormalMember(boolean allowInviteFromNormalMember) {
        this.allowInviteFromNormalMember = allowInviteFromNormalMember;
    }

    public boolean isHideMemberNameWithNumber() {
        return hideMemberNameWithNumber;
    }

    public void setHideMemberNameWithNumber(boolean hideMemberNameWithNumber) {
        this.hideMemberNameWithNumber = hideMemberNameWithNumber;
    }

    public boolean isAllowShowQRCode() {
        return allowShowQRCode;
    }

    public void setAllowShowQRCode(boolean allowShowQRCode) {
        this.allowShowQRCode = allowShowQRCode;
    }

    public boolean isVerifyJoinRequest() {
        return verifyJoinRequest;
    }

    public void setVerifyJoinRequest(boolean verifyJoinRequest) {
        this.verifyJoinRequest = verifyJoinRequest;
    }

    public boolean isRejectAddFriend() {
        return rejectAddFriend;
    }

    public void setRejectAddFriend(boolean rejectAddFriend) {
        this.rejectAddFriend = rejectAddFriend;
    }

    public boolean isRejectMemberQuit() {
        return rejectMemberQuit;
    }

    public void setRejectMemberQuit(boolean rejectMemberQuit) {
        this.rejectMemberQuit = rejectMemberQuit;
    }

    public boolean isForbidAddFriend() {
        return forbidAddFriend;
    }

    public void setForbidAddFriend(boolean forbidAddFriend) {
        this.forbidAddFriend = forbidAddFriend;
    }

    /**
     * Collects values in its own public fields, which start at Java defaults (0, null, false)
     * unless a with-method sets them; each with-method returns this so calls chain, and a later
     * call on the same field replaces the earlier value.
     */
    public static final class GroupEntityBuilder {
        public int id;
        public long gid;
        public String avatar;
        public String name;
        public boolean forbidSpeak;
        public String announcement;
        public boolean announcementTop;
        public long createTime;
        public int version;

        public boolean hideGroupMemberList;
        public boolean allowInviteFromNormalMember;
        public boolean hideMemberNameWithNumber;
        public boolean allowShowQRCode;
        public boolean verifyJoinRequest;
        public boolean rejectAddFriend;
        /**
         * Explicitly false, the same as the default; this is also the value kept when
         * withRejectMemberQuit receives null.
         */
        public boolean rejectMemberQuit = false;

        /**
         * Static entry point for a chain, e.g. aGroupEntity().withGid(5).withName(name).build().
         */
        public static GroupEntityBuilder aGroupEntity() {
            return new GroupEntityBuilder();
        }

        /**
         * Creates a new GroupEntity on every call and copies each builder field through its
         * setter, so one builder can produce several entities and later with-calls do not alter
         * entities already built.
         */
        public GroupEntity build() {
            GroupEntity groupEntity = new GroupEntity();
            groupEntity.setId(id);
            groupEntity.setGid(gid);
            groupEntity.setAvatar(avatar);
            groupEntity.setName(name);
            groupEntity.setForbidSpeak(forbidSpeak);
            groupEntity.setAnnouncement(announcement);
            groupEntity.setAnnouncementTop(announcementTop);
            groupEntity.setCreateTime(createTime);
            groupEntity.setVersion(version);

            groupEntity.setHideGroupMemberList(hideGroupMemberList);
            groupEntity.setAllowInviteFromNormalMember(allowInviteFromNormalMember);
            groupEntity.setHideMemberNameWithNumber(hideMemberNameWithNumber);
            groupEntity.setAllowShowQRCode(allowShowQRCode);
            groupEntity.setVerifyJoinRequest(verifyJoinRequest);
            groupEntity.setRejectAddFriend(rejectAddFriend);
            groupEntity.setRejectMemberQuit(rejectMemberQuit);

            return groupEntity;
        }

        public GroupEntityBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public GroupEntityBuilder withGid(long gid) {
            this.gid = gid;
            return this;
        }

        public GroupEntityBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public GroupEntityBuilder withName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Only exactly 1 gives true: withForbidSpeak(1) sets true, while 0, 2 or -1 all set false.
         */
        public GroupEntityBuilder withForbidSpeak(int forbidSpeak) {
            this.forbidSpeak = forbidSpeak == 1;
            return this;
        }

        public GroupEntityBuilder withAnnouncement(String announcement) {
            this.announcement = announcement;
            return this;
        }

        /**
         * Same mapping as the other int flags: announcementTop becomes true only for the value 1.
         */
        public GroupEntityBuilder withAnnouncementTop(int announcementTop) {
            this.announcementTop = announcementTop == 1;
            return this;
        }

        public GroupEntityBuilder withCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public GroupEntityBuilder withVersion(int version) {
            this.version = version;
            return this;
        }

        /**
         * Boolean and int overloads write the same field, and whichever is called last decides the
         * value; the int form sets true only for 1.
         */
        public GroupEntityBuilder withHideGroupMemberList(boolean hideGroupMemberList) {
            this.hideGroupMemberList = hideGroupMemberList;
            return this;
        }

        public GroupEntityBuilder withHideGroupMemberList(int hideGroupMemberList) {
            this.hideGroupMemberList = hideGroupMemberList == 1;
            return this;
        }

        public GroupEntityBuilder withAllowInviteFromNormalMember(boolean allowInviteFromNormalMember) {
            this.allowInviteFromNormalMember = allowInviteFromNormalMember;
            return this;
        }

        /**
         * Int form of the flag above: 1 becomes true and anything else, including 0, becomes
         * false.
         */
        public GroupEntityBuilder withAllowInviteFromNormalMember(int allowInviteFromNormalMember) {
            this.allowInviteFromNormalMember = allowInviteFromNormalMember == 1;
            return this;
        }

        /**
         * This and the next three setters accept only an int, so a caller holding a boolean must
         * pass 1 for true; any other number stores false.
         */
        public GroupEntityBuilder withHideMemberNameWithNumber(int hideMemberNameWithNumber) {
            this.hideMemberNameWithNumber = hideMemberNameWithNumber == 1;
            return this;
        }

        public GroupEntityBuilder withAllowShowQRCode(int allowShowQRCode) {
            this.allowShowQRCode = allowShowQRCode == 1;
            return this;
        }

        public GroupEntityBuilder withVerifyJoinRequest(int verifyJoinRequest) {
            this.verifyJoinRequest = verifyJoinRequest == 1;
            return this;
        }

        public GroupEntityBuilder withRejectAddFriend(int rejectAddFriend) {
            this.rejectAddFriend = rejectAddFriend == 1;
            return this;
        }

        /**
         * Takes a boxed Integer so that a missing value can be passed as null; null leaves the
         * current rejectMemberQuit untouched (false unless set before), 1 stores true and any
         * other number stores false.
         */
        public GroupEntityBuilder withRejectMemberQuit(Integer rejectMemberQuit) {
            // The null test must come before the comparison below, because rejectMemberQuit == 1
            // unboxes the Integer and would throw NullPointerException on null.
            if (rejectMemberQuit == null)
                return this;
            this.rejectMemberQuit = rejectMemberQuit == 1;

            return this;
        }
    }
}
