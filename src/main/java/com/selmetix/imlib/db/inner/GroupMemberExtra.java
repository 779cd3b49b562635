/*
 * Holds one group member's profile and membership data in public mutable fields, with plain
 * getters and setters, and lets it travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor are a matched pair: they must write and read the same
 * fields in the same order with the same types, and CREATOR builds instances through that
 * constructor. getName and getAliasDesc turn null or empty values into "". getLatin derives an
 * upper-case latin string from the alias through the Pinyin library, or from the stored latin
 * field, and falls back to "#".
 */
package com.selmetix.imlib.db.inner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * Every field is public, so other code may read or write it directly as well as through the
 * accessors.
 */
public class GroupMemberExtra implements Parcelable {

    public String groupAlias;
    public int groupRole;
    /**
     * Parcelled as a single byte, like mute, and restored as true for any non-zero byte.
     */
    public boolean forbidSpeak;
    public int gid;
    public long uid;
    public String name;
    public String latin;
    public String avatar;
    public int relation;
    public String alias;
    public String aliasDesc;

    public int sex;
    public int age;
    public String signature;
    public boolean mute;
    public long forbidSpeakEnd;
    public long level;

    /**
     * A no-argument constructor has to be declared by hand, because declaring the Parcel
     * constructor removes the implicit default one.
     */
    public GroupMemberExtra() {
    }

    public String getGroupAlias() {
        return groupAlias;
    }

    public void setGroupAlias(String groupAlias) {
        this.groupAlias = groupAlias;
    }

    public int getGroupRole() {
        return groupRole;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public boolean isForbidSpeak() {
        return forbidSpeak;
    }

    public void setForbidSpeak(boolean forbidSpeak) {
        this.forbidSpeak = forbidSpeak;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        // TextUtils.isEmpty is true for null as well as for "", so callers never receive null from
        // this getter.
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Upper-case latin spelling of the alias (or of the stored latin name), or "#" when it does not
     * start with an upper-case letter.
     */
    public String getLatin() {
        try {
            // Alias takes priority over the stored latin field. Example: alias empty and latin "
            // abc " gives "ABC", and 'A' is upper case, so "ABC" is returned. Latin "1abc" gives
            // "1ABC", and '1' is not upper case, so the result is "#".
            String latin = "";
            if (TextUtils.isEmpty(alias)) {
                // If both alias and latin are null, toUpperCase throws a NullPointerException
                // here, and the catch block turns it into "#".
                latin = this.latin.toUpperCase().trim();
            } else {
                // The converted syllables are joined with no separator before being upper-cased.
                latin = Pinyin.toPinyin(alias, "").toUpperCase().trim();
            }
            // A string that is empty after trim makes charAt(0) throw
            // StringIndexOutOfBoundsException, which also ends in "#".
            char c = latin.charAt(0);
            boolean uppercase = Character.isUpperCase(c);
            return uppercase ? latin : "#";
        } catch (Exception e) {
            // The catch swallows every exception, so this getter never throws; it only logs the
            // stack trace.
            e.printStackTrace();
            return "#";
        }
    }

    public void setLatin(String latin) {
        this.latin = latin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAliasDesc() {
        // Unlike getAlias, which returns the raw field, this getter maps both null and empty to
        // "".
        return TextUtils.isEmpty(aliasDesc) ? "" : aliasDesc;
    }

    public void setAliasDesc(String aliasDesc) {
        this.aliasDesc = aliasDesc;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public long getForbidSpeakEnd() {
        return forbidSpeakEnd;
    }

    public void setForbidSpeakEnd(long forbidSpeakEnd) {
        this.forbidSpeakEnd = forbidSpeakEnd;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below must stay identical to the read order in the Parcel constructor. A
        // field added, removed or reordered on only one side shifts every later read.
        dest.writeString(this.groupAlias);
        dest.writeInt(this.groupRole);
        // Parcel has no boolean writer in this code path, so booleans are stored as 1 or 0 bytes.
        dest.writeByte(this.forbidSpeak ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gid);
        dest.writeLong(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.latin);
        dest.writeString(this.avatar);
        dest.writeInt(this.relation);
        dest.writeString(this.alias);
        dest.writeString(this.aliasDesc);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.signature);
        dest.writeByte(this.mute ? (byte) 1 : (byte) 0);
        dest.writeLong(this.forbidSpeakEnd);
        dest.writeLong(this.level);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Strings written as null come
     * back as null.
     */
    public GroupMemberExtra(Parcel in) {
        this.groupAlias = in.readString();
        this.groupRole = in.readInt();
        this.forbidSpeak = in.readByte() != 0;
        this.gid = in.readInt();
        this.uid = in.readLong();
        this.name = in.readString();
        this.latin = in.readString();
        this.avatar = in.readString();
        this.relation = in.readInt();
        this.alias = in.readString();
        this.aliasDesc = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.signature = in.readString();
        this.mute = in.readByte() != 0;
        this.forbidSpeakEnd = in.readLong();
        this.level = in.readLong();
    }

    /**
     * The Parcelable framework looks up this static CREATOR field by name to rebuild instances.
     * newArray only allocates an array of null slots of the given size.
     */
    public static final Creator<GroupMemberExtra> CREATOR = new Creator<GroupMemberExtra>() {
        @Override
        public GroupMemberExtra createFromParcel(Parcel source) {
            return new GroupMemberExtra(source);
        }

        @Override
        public GroupMemberExtra[] newArray(int size) {
            return new GroupMemberExtra[size];
        }
    };
}
