/*
 * Represents one pinned entry with its room id, name, alias, avatar, group flag and a time value,
 * plus a builder to assemble it. Its natural order looks only at time, from smallest to largest,
 * so sorting a list of entries arranges them by that value and ignores every other field.
 */
package com.selmetix.imlib.db.inner;

/**
 * No equals or hashCode is defined, so two entries are equal only when they are the same object,
 * even if compareTo returns 0.
 */
public class TopRelationExtra implements Comparable<TopRelationExtra> {
    public String alias;
    public long roomId;
    public String name;
    public String avatar;
    public boolean isGroup;
    /**
     * The only field the natural ordering reads.
     */
    public long time;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The field is named isGroup, so its accessors are isGroup() and setGroup().
     */
    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int compareTo(TopRelationExtra topRelationExtra) {
        // Long.compare avoids the overflow that subtracting two longs could cause. Example: times
        // 5 and 9 give a negative result, so 5 sorts first. Entries with equal times compare as 0
        // even when their roomId differs.
        return Long.compare(this.getTime(), topRelationExtra.getTime());
    }


    /**
     * Unset builder fields stay at 0, false or null and are copied into the result unchanged.
     */
    public static final class TopRelationExtraBuilder {
        public String alias;
        public long roomId;
        public String name;
        public String avatar;
        public boolean isGroup;
        public long time;

        public static TopRelationExtraBuilder aTopRelationExtra() {
            return new TopRelationExtraBuilder();
        }

        public TopRelationExtraBuilder withAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public TopRelationExtraBuilder withRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }

        public TopRelationExtraBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public TopRelationExtraBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public TopRelationExtraBuilder withIsGroup(boolean isGroup) {
            this.isGroup = isGroup;
            return this;
        }

        public TopRelationExtraBuilder withTime(long time) {
            this.time = time;
            return this;
        }

        /**
         * Each call returns a new instance filled with the builder's current values. isGroup is
         * assigned directly, which has the same effect as calling setGroup.
         */
        public TopRelationExtra build() {
            TopRelationExtra topRelationExtra = new TopRelationExtra();
            topRelationExtra.setRoomId(roomId);
            topRelationExtra.setTime(time);
            topRelationExtra.setAvatar(avatar);
            topRelationExtra.setName(name);
            topRelationExtra.setAlias(alias);
            topRelationExtra.isGroup = isGroup;
            return topRelationExtra;
        }
    }
}
