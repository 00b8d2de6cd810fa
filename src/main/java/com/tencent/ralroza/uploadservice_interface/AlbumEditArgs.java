/*
 * Carries the inputs of an album edit between Android components: name, description, cover path, a
 * cover-upload flag, a list of OpusInfoCacheData items, an album id and a share id. Instances are
 * made by the Builder, rebuilt from a Parcel through CREATOR, or read from a Bundle by fromBundle,
 * which looks under the same key that toBundle writes to. writeToParcel and the Parcel constructor
 * must keep the same field order and the same inverted int encoding of the flag. Several methods
 * first check a bit in SwordSwitches.switches22, and when SwordProxy reports the call as supported
 * they return its result instead of running their own body.
 */
package com.tencent.ralroza.uploadservice_interface;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

public class AlbumEditArgs implements Parcelable {

    public String name;
    public String desc;
    public String coverPath;
    /**
     * Travels through a Parcel as an int rather than a boolean; see writeToParcel for the mapping.
     */
    public boolean needUploadCover;
    /**
     * After a Parcel round trip this is a newly built list, never the sender's instance.
     */
    public ArrayList<OpusInfoCacheData> ugcList;
    public String albumId;
    public String shareId;

    /**
     * Collects values through chained setters that each return this, so calls can be strung
     * together before build().
     */
    public static class Builder {
        public String name;
        public String albumId;
        public String desc;
        public String coverPath;
        public boolean needUploadCover;
        public String shareId;
        public ArrayList<OpusInfoCacheData> ugcList;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setCoverPath(String coverPath) {
            this.coverPath = coverPath;
            return this;
        }

        public Builder setNeedUploadCover(boolean needUploadCover) {
            this.needUploadCover = needUploadCover;
            return this;
        }

        public Builder setUgcList(ArrayList<OpusInfoCacheData> ugcList) {
            this.ugcList = ugcList;
            return this;
        }

        public Builder setAlbumId(String albumId) {
            this.albumId = albumId;
            return this;
        }

        /**
         * Unless the proxy supplies the object, each call makes a new AlbumEditArgs, but all of
         * them share the builder's current ugcList reference.
         */
        public AlbumEditArgs build() {
            byte[] switches22 = SwordSwitches.switches22;
            // Proxy gate: bit 2 of switches22[60] must be set, and the proxy must report
            // isSupported; only then is its result cast and returned, and nothing below runs.
            if (switches22 != null && (switches22[60] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 50883);
                if (proxyResult.isSupported) {
                    return (AlbumEditArgs) proxyResult.result;
                }
            }
            return new AlbumEditArgs(this);
        }
    }

    public AlbumEditArgs() {
    }

    /**
     * Copies the builder's references as they are, so the ugcList instance is shared with the
     * builder and not duplicated.
     */
    public AlbumEditArgs(Builder builder) {
        name = builder.name;
        desc = builder.desc;
        coverPath = builder.coverPath;
        needUploadCover = builder.needUploadCover;
        ugcList = builder.ugcList;
        albumId = builder.albumId;
        shareId = builder.shareId;
    }

    /**
     * Must read in exactly the order writeToParcel writes. If one side changes alone, every later
     * field is read from the wrong position.
     */
    public AlbumEditArgs(Parcel in) {
        name = in.readString();
        desc = in.readString();
        coverPath = in.readString();
        // The cover flag is stored inverted: 0 means true.
        needUploadCover = in.readInt() == 0;
        // Starts from an empty list, so a list written as null comes back empty rather than null.
        ugcList = new ArrayList<>();
        in.readTypedList(ugcList, OpusInfoCacheData.CREATOR);
        albumId = in.readString();
        shareId = in.readString();
    }

    public static AlbumEditArgs fromBundle(Bundle bundle) {
        byte[] switches22 = SwordSwitches.switches22;
        // The proxy is consulted before the null check below, so it also receives a null bundle.
        if (switches22 != null && (switches22[61] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(bundle, null, 50892);
            if (proxyResult.isSupported) {
                return (AlbumEditArgs) proxyResult.result;
            }
        }
        if (bundle == null) {
            // A null bundle gives null, and so does a bundle that lacks the key.
            return null;
        }
        // The key is the class's simple name, "AlbumEditArgs", which toBundle derives the same
        // way; renaming the class changes both sides together.
        return bundle.getParcelable(AlbumEditArgs.class.getSimpleName());
    }

    public Bundle toBundle() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[60] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 50888);
            if (proxyResult.isSupported) {
                return (Bundle) proxyResult.result;
            }
        }
        Bundle bundle = new Bundle();
        // Stores this instance under the simple class name so that fromBundle can find it again.
        bundle.putParcelable(AlbumEditArgs.class.getSimpleName(), this);
        return bundle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object that needs
        // flags.
        return 0;
    }

    @Override
    public String toString() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[62] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 50899);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // ugcList is printed through the list's own toString, which formats each element in turn.
        return "AlbumEditArgs{" + "name='" + name + '\'' + ", desc='" + desc + '\'' + ", coverPath='" + coverPath + '\'' + ", needUploadCover="
                       + needUploadCover + ", ugcList=" + ugcList + ", albumId='" + albumId + '\'' + ", shareId='" + shareId + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[61] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] {
                    dest, flags
            }, this, 50896);
            if (proxyResult.isSupported) {
                return;
            }
        }
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(coverPath);
        // true is written as 0 and false as 1; the constructor maps 0 back to true, so the round
        // trip keeps the value.
        dest.writeInt(needUploadCover ? 0 : 1);
        // Each element is written by its own Parcelable code; the reading side needs
        // OpusInfoCacheData.CREATOR to rebuild them.
        dest.writeTypedList(ugcList);
        dest.writeString(albumId);
        dest.writeString(shareId);
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels an
     * AlbumEditArgs, so its name and modifiers must stay as they are.
     */
    public static final Creator<AlbumEditArgs> CREATOR = new Creator<AlbumEditArgs>() {
        @Override
        public AlbumEditArgs createFromParcel(Parcel in) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[60] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 50881);
                if (proxyResult.isSupported) {
                    return (AlbumEditArgs) proxyResult.result;
                }
            }
            return new AlbumEditArgs(in);
        }

        @Override
        public AlbumEditArgs[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcel expects.
            return new AlbumEditArgs[size];
        }
    };
}
