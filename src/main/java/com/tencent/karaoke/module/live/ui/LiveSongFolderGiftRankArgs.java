/*
 * Parcelable arguments carrying one song's gift ranking data on top of the parent's scene int:
 * room and show identifiers, anchor uid, cover images, song and singer names, gift totals and a
 * support flag. writeToParcel emits the parent's scene first and then each field in a fixed order.
 * The Parcel constructor reads them back in exactly that order, so the two lists must change
 * together. As in the other argument classes, a set switch bit plus a supported SwordProxy result
 * can replace a method's body.
 */
package com.tencent.karaoke.module.live.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LiveSongFolderGiftRankArgs extends LiveSongFolderSceneArgs {
    /**
     * Reads an instance back from a Parcel whose data came from writeToParcel; a new instance is
     * built unless the proxy supplies one.
     */
    public static final Parcelable.Creator<LiveSongFolderGiftRankArgs> CREATOR =
            new Parcelable.Creator<LiveSongFolderGiftRankArgs>() {
                @Override
                public LiveSongFolderGiftRankArgs createFromParcel(Parcel in) {

                    byte[] bytes = SwordSwitches.switches8;
                    if (bytes != null && ((bytes[176] >> 2) & 1) > 0) {
                        SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 18211);
                        if (proxyResult.isSupported) {
                            return (LiveSongFolderGiftRankArgs) proxyResult.result;
                        }
                    }
                    return new LiveSongFolderGiftRankArgs(in);
                }

                @Override
                public LiveSongFolderGiftRankArgs[] newArray(int size) {
                    return new LiveSongFolderGiftRankArgs[size];
                }
            };

    public String downloadKey;
    public String showId;
    public String roomId;
    public long anchorUid;
    public String cover;
    public String fansCover;
    public String songName;
    public String singerName;

    /**
     * Crosses the Parcel as an int, 1 for true and 0 for false.
     */
    public boolean showSupport = false;

    public long totalKb;
    public long totalFlower;
    public long supportNum;
    public String singId;

    /**
     * Strings start null and the three counts and anchorUid start at 0; scene keeps the parent's
     * 0.
     */
    public LiveSongFolderGiftRankArgs() {
        showSupport = false;
    }

    public LiveSongFolderGiftRankArgs(Parcel src) {
        // The parent reads scene first, matching the super.writeToParcel call that leads the write
        // order.
        super(src);

        cover = src.readString();
        fansCover = src.readString();
        songName = src.readString();
        singerName = src.readString();

        totalKb = src.readLong();
        totalFlower = src.readLong();
        supportNum = src.readLong();

        downloadKey = src.readString();
        showId = src.readString();
        roomId = src.readString();
        anchorUid = src.readLong();
        // Only the value 1 maps to true; any other int, such as 2, reads as false.
        showSupport = src.readInt() == 1;
        singId = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[181] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18252);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Lists the fields in a different order from the Parcel layout and appends the parent's
        // toString after the closing brace.
        return "LiveSongFolderGiftRankArgs{" +
                "downloadKey='" + downloadKey + '\'' +
                ", showId='" + showId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", anchorUid=" + anchorUid +
                ", isShowSupport=" + showSupport +
                ", cover='" + cover + '\'' +
                ", mFansCover='" + fansCover + '\'' +
                ", songName='" + songName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", singID='" + singId + '\'' +
                ", totalKb=" + totalKb +
                ", totalFlower=" + totalFlower +
                ", supportNum=" + supportNum +
                "}" + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[179] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 18239);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The parent's scene int is written first because the Parcel constructor's super(src)
        // reads it before any field here.
        super.writeToParcel(dest, flags);

        dest.writeString(cover);
        dest.writeString(fansCover);
        dest.writeString(songName);
        dest.writeString(singerName);

        // The three counts sit between the names and downloadKey; the reader calls readLong at
        // this same place.
        dest.writeLong(totalKb);
        dest.writeLong(totalFlower);
        dest.writeLong(supportNum);

        dest.writeString(downloadKey);
        dest.writeString(showId);
        dest.writeString(roomId);
        dest.writeLong(anchorUid);
        // The boolean is stored as an int, matching the readInt() == 1 check on the reading side.
        dest.writeInt(showSupport ? 1 : 0);
        dest.writeString(singId);
    }
}
