package com.tencent.wesing.albumservice_interface.entity.album.args;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData;

import java.util.ArrayList;

/**
 * The arguments of the album list page: whose albums (uid), the list type (0 a user's albums, or
 * the albums holding ugcId; 1 picking albums for a work; 2 the signed-in user's own albums), and for
 * picking, the work (opusId) and the albums chosen before. The adapter reads the list type as mode.
 */
public class AlbumListArgs implements Parcelable {
    public long uid;
    public int listType;
    public int mode;
    public String ugcId;
    public String opusId;
    /** The albums chosen before; kept in this process only (not written to a parcel). */
    public ArrayList<AlbumCacheData> albumList;

    public AlbumListArgs() {
    }

    protected AlbumListArgs(Parcel in) {
        uid = in.readLong();
        listType = in.readInt();
        mode = in.readInt();
        ugcId = in.readString();
        opusId = in.readString();
    }

    /** Args are valid with a list type the page knows. */
    public static boolean isValid(AlbumListArgs args) {
        return args != null && args.listType >= 0 && args.listType <= 2;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("AlbumListArgs", this);
        return bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeInt(listType);
        dest.writeInt(mode);
        dest.writeString(ugcId);
        dest.writeString(opusId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlbumListArgs> CREATOR = new Creator<AlbumListArgs>() {
        @Override
        public AlbumListArgs createFromParcel(Parcel in) {
            return new AlbumListArgs(in);
        }

        @Override
        public AlbumListArgs[] newArray(int size) {
            return new AlbumListArgs[size];
        }
    };

    public static class Builder {
        private final AlbumListArgs args = new AlbumListArgs();

        public Builder setUid(long uid) {
            args.uid = uid;
            return this;
        }

        /** The work whose albums are listed. */
        public Builder setUgcId(String ugcId) {
            args.ugcId = ugcId;
            return this;
        }

        public Builder setType(int type) {
            args.listType = type;
            args.mode = type;
            return this;
        }

        public AlbumListArgs build() {
            return args;
        }
    }
}
