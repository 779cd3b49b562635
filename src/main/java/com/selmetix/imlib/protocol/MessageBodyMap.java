/*
 * Payload for a location message, holding a poi text, a thumbnail path, a latitude and a
 * longitude, tagged MessageType.Map. It has two encodings: JSON through Gson for the message, and
 * an Android Parcel for passing the body between components. The Parcel form uses writeToParcel,
 * the Parcel constructor and CREATOR.
 */
package com.selmetix.imlib.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class MessageBodyMap implements MessageBody, Parcelable {
    public String poi;
    public String thumbnailPath;
    public double lat;
    public double lng;

    /**
     * Needed next to the Parcel constructor so a body can be created empty and then filled through
     * the setters.
     */
    public MessageBodyMap() {
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.Map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is poi, thumbnailPath, lat, lng, and it must match the read order in the
     * Parcel constructor. Changing one side without the other misreads every value after the
     * change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poi);
        dest.writeString(this.thumbnailPath);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    public MessageBodyMap(Parcel in) {
        this.poi = in.readString();
        this.thumbnailPath = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    /**
     * Static, so Gson leaves it out of the JSON.
     */
    public static final Parcelable.Creator<MessageBodyMap> CREATOR = new Parcelable.Creator<MessageBodyMap>() {
        @Override
        public MessageBodyMap createFromParcel(Parcel source) {
            return new MessageBodyMap(source);
        }

        @Override
        public MessageBodyMap[] newArray(int size) {
            return new MessageBodyMap[size];
        }
    };
}
