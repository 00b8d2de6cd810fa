package com.tencent.wesing.albumservice_interface.entity.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.qq.taf.jce.JceInputStream;

import obmelin.WebappSoloAlbumInfo;

/** An album's WebappSoloAlbumInfo in a form that can travel in a Bundle: the struct's bytes. */
public class WebappSoloAlbumInfoParcel implements Parcelable {
    public final byte[] data;

    public WebappSoloAlbumInfoParcel(WebappSoloAlbumInfo info) {
        this.data = info == null ? null : info.toByteArray();
    }

    protected WebappSoloAlbumInfoParcel(Parcel in) {
        this.data = in.createByteArray();
    }

    /** The struct back from its parcel; null for a null parcel or one that holds none. */
    public static WebappSoloAlbumInfo toJce(WebappSoloAlbumInfoParcel parcel) {
        if (parcel == null || parcel.data == null) {
            return null;
        }
        WebappSoloAlbumInfo info = new WebappSoloAlbumInfo();
        info.readFrom(new JceInputStream(parcel.data));
        return info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebappSoloAlbumInfoParcel> CREATOR = new Creator<WebappSoloAlbumInfoParcel>() {
        @Override
        public WebappSoloAlbumInfoParcel createFromParcel(Parcel source) {
            return new WebappSoloAlbumInfoParcel(source);
        }

        @Override
        public WebappSoloAlbumInfoParcel[] newArray(int size) {
            return new WebappSoloAlbumInfoParcel[size];
        }
    };
}
