/*
 * Describes a photo folder (id, name, cover picture and its list of PictureInfoCacheData entries)
 * so it can be passed between Android components as a Parcelable. The parcel constructor reads
 * folderId, folderName, coverPicture and photoList in the same order writeToParcel writes them, so
 * both sides must change together. folderType is neither written nor read, so a parceled copy
 * always comes back with the default 1. CREATOR, writeToParcel and toString each first test a bit
 * in SwordSwitches.switches23 and use SwordProxy's result when it supports the call.
 */
package com.tencent.karaoke.module.photo.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

public class PhotoFolderInfo implements Parcelable {
    public static final Creator<PhotoFolderInfo> CREATOR = new Creator<PhotoFolderInfo>() {
        @Override
        public PhotoFolderInfo createFromParcel(Parcel in) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[209] >> 4 & 1) > 0) {
                SwordProxyResult ret = SwordProxy.proxyOneArg(in, this, 54477);
                if (ret.isSupported) {
                    return (PhotoFolderInfo) ret.result;
                }
            }
            return new PhotoFolderInfo(in);
        }

        @Override
        public PhotoFolderInfo[] newArray(int size) {
            return new PhotoFolderInfo[size];
        }
    };
    public PictureInfoCacheData coverPicture;
    public int folderId;
    public String folderName;
    /**
     * Set to 1 by both constructors and never parceled.
     */
    public int folderType;
    public ArrayList<PictureInfoCacheData> photoList;

    public PhotoFolderInfo() {
        this.folderType = 1;
    }

    public PhotoFolderInfo(Parcel in) {
        this.folderType = 1;
        this.folderId = in.readInt();
        this.folderName = in.readString();
        this.coverPicture = (PictureInfoCacheData) in.readParcelable(PictureInfoCacheData.class.getClassLoader());
        // createTypedArrayList rebuilds each entry through PictureInfoCacheData.CREATOR, which
        // matches the writeTypedList call in writeToParcel.
        this.photoList = in.createTypedArrayList(PictureInfoCacheData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        // The fields are written only when the switch array is missing, the bit is clear or the
        // proxy declines the call.
        if (switches23 == null || (switches23[211] >> 4 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 54493).isSupported) {
            dest.writeInt(this.folderId);
            dest.writeString(this.folderName);
            dest.writeParcelable(this.coverPicture, flags);
            dest.writeTypedList(this.photoList);
        }
    }

    @Override
    public String toString() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[212] >> 7 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, this, 54504);
            if (ret.isSupported) {
                return (String) ret.result;
            }
        }
        // A null photoList prints as size 0 instead of throwing.
        return "folderId = " + this.folderId + ", folderName = " + this.folderName + ", photoList.size() = " + (this.photoList == null ? 0 : this.photoList.size());
    }
}
