/*
 * Base for every play item: the song, file and download fields shared by all kinds, plus four
 * hooks each subclass fills in (play id, unique id, conversion to PlaySongInfo, update from a
 * newer copy). writeToParcel writes thirteen base fields that the Parcel constructor reads in the
 * same order; subclasses call both first and append their own fields. serialize and deserialize
 * turn an item into Base64 text of a marshalled Parcel and back, which PlaySongInfo uses for its
 * database row.
 */
package com.tencent.karaoke.common.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.lorvetia.LorveTiaInfo;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.Base64Util;

public abstract class PlayInfo<T extends PlayInfo> implements Parcelable {
    public String uri;              // 获取歌曲的链接

    public String songName;        // 歌名
    public String artistName;      // 歌手名
    public int channelCount;
    public String albumName;       // 专辑
    public int sizeBytes;          // 文件大小
    public int bitRate = 0;

    public int bitRateLevel = 48;
    public boolean isEncrypted;

    public int downPolicy;
    public String obbId;
    /**
     * 8 * 1000 gives 8000 ms, eight seconds.
     */
    public long bufferMs = 8 * 1000;
    public LorveTiaInfo extraData;
    public int quality = 0;
    public int status = 0;
    public int retryCount = 0;
    public boolean isCached = false;
    public boolean isDownloading = false;
    public int extraCount;
    /** The source the detail page plays a work as (103 a video work, 3 an audio one). */
    public int sourceType;


    public abstract String getPlayId();

    public abstract String getUniqueId();

    public abstract PlaySongInfo toPlaySongInfo();

    public abstract void updateFrom(T newPlayInfo);

    public PlayInfo() {
    }

    /**
     * channelCount, extraData, retryCount, isCached, isDownloading, extraCount and sourceType are
     * not read here and keep their defaults unless a subclass reads them.
     */
    public PlayInfo(Parcel in) {
        this.uri = in.readString();
        this.songName = in.readString();
        this.artistName = in.readString();
        this.albumName = in.readString();
        this.sizeBytes = in.readInt();
        this.bitRate = in.readInt();
        this.bitRateLevel = in.readInt();
        // The boolean travels as an int: 1 is true and any other value false.
        this.isEncrypted = in.readInt() == 1;
        this.downPolicy = in.readInt();
        this.quality = in.readInt();
        this.bufferMs = in.readLong();
        this.obbId = in.readString();
        this.status = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (SwordSwitches.switches22 == null || (SwordSwitches.switches22[187] >> 0 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 51897).isSupported) {
            dest.writeString(this.uri);
            dest.writeString(this.songName);
            dest.writeString(this.artistName);
            dest.writeString(this.albumName);
            dest.writeInt(this.sizeBytes);
            dest.writeInt(this.bitRate);
            dest.writeInt(this.bitRateLevel);
            dest.writeInt(this.isEncrypted ? 1 : 0);
            dest.writeInt(this.downPolicy);
            dest.writeInt(this.quality);
            dest.writeLong(this.bufferMs);
            dest.writeString(this.obbId);
            dest.writeInt(this.status);
        }
    }

    @Override
    @NonNull
    public String toString() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[191] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51929);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // getPlayId and getUniqueId run here, so for a subclass whose ids need uri, a null uri
        // makes toString throw too.
        return "SongName:" + this.songName + " playId :" + getPlayId() + " uniqueId:" + getUniqueId() + " playUri:" + this.uri + " bitRate:" + this.bitRate + " bitRateLevel:" + this.bitRateLevel + " encrypted:" + this.isEncrypted + " downPolicy: " +
                this.downPolicy + " obbId:" + this.obbId;
    }

    public static <T extends PlayInfo> T deserialize(String info, ClassLoader loader) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[189] >> 6 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{info, loader}, null, 51919);
            if (proxyMoreArgs.isSupported) {
                return (T) proxyMoreArgs.result;
            }
        }
        // The same Base64 flag 0 as serialize is needed for the round trip.
        byte[] bytes = Base64Util.decode(info, 0);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it is reset to 0 before
        // reading.
        parcel.setDataPosition(0);
        // readValue finds the class by the name writeValue stored and builds it with that class's
        // CREATOR through the given loader; the cast is unchecked, so a wrong T fails only where
        // the result is used.
        T t = (T) parcel.readValue(loader);
        parcel.recycle();
        return t;
    }

    public String serialize() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[188] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51908);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        Parcel parcel = Parcel.obtain();
        // writeValue records the concrete class before its parcel data, which lets deserialize
        // rebuild the right subclass.
        parcel.writeValue(this);
        String encodeToString = Base64Util.encodeToString(parcel.marshall(), 0);
        parcel.recycle();
        return encodeToString;
    }
}
