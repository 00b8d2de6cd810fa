/*
 * Wraps one PlayInfo as an entry for playback, with its key, kind, error flags and the playback
 * URLs to try. It travels as a Parcel with the wrapped item written as a nested Parcelable, and is
 * stored as a database row of three columns: the key, the item as Base64 text from
 * PlayInfo.serialize, and the kind. Equality and hash code rest on playSongId alone, and an entry
 * also equals a String holding the same non-empty key. Reading a row rebuilds only entries of kind
 * 1 and resets their download policy to 0.
 */
package com.tencent.karaoke.common.media.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlaySongInfo extends DbColumnTypes implements Cloneable, Parcelable {

    // 当前播放的唯一ID
    public String playSongId = "";
    // 1.OpusInfo 3.LocalInfo 4.ExternalInfo
    public int playType = 1;
    /**
     * Each subclass's toPlaySongInfo sets this together with a matching playType.
     */
    public PlayInfo playOpusInfo;
    public boolean isError;
    /**
     * Volatile, so a write from one thread is seen by reads on other threads without locking.
     */
    public volatile boolean hasDecodeFailed;
    public volatile boolean isTryingFirstUrl;
    public long playBackUrlTime;
    /**
     * A CopyOnWriteArrayList lets readers iterate while another thread changes it; writeToParcel
     * copies it to an ArrayList first.
     */
    public CopyOnWriteArrayList<String> playbackUrls;
    public ArrayList<String> playbackExtraUrls;
    public String localPath;
    public String coverPath;
    public long lastPlayTime;
    public String backupUrl;
    public int retryCount = 0;

    /**
     * playOpusInfo stays null until set, and other fields keep their defaults.
     */
    public PlaySongInfo() {
        this.hasDecodeFailed = false;
        playbackUrls = new CopyOnWriteArrayList<>();
        playbackExtraUrls = new ArrayList<>(3);

    }

    public PlaySongInfo(Parcel in) {
        this.playSongId = in.readString();
        // PlayInfo's class loader resolves whichever subclass was written, since writeParcelable
        // stored its class name.
        this.playOpusInfo = in.readParcelable(PlayInfo.class.getClassLoader());
        this.isError = in.readByte() != 0;
        this.hasDecodeFailed = in.readByte() != 0;
        this.isTryingFirstUrl = in.readByte() != 0;
        this.playBackUrlTime = in.readLong();
        // writeToParcel always writes a real list for playbackUrls, as it copies it into a new
        // ArrayList, so data from there never gives null here.
        this.playbackUrls = new CopyOnWriteArrayList<>(in.createStringArrayList());
        this.playbackExtraUrls = in.createStringArrayList();
        this.playType = in.readInt();
    }

    public static final Creator<PlaySongInfo> CREATOR = new Creator<PlaySongInfo>() {
        @Override
        public PlaySongInfo createFromParcel(Parcel in) {
            if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[183] >> 4 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(in, this, 51869);
                if (proxyOneArg.isSupported) {
                    return (PlaySongInfo) proxyOneArg.result;
                }
            }
            return new PlaySongInfo(in);
        }

        @Override
        public PlaySongInfo[] newArray(int size) {
            return new PlaySongInfo[size];
        }
    };

    @Override
    public PlaySongInfo clone() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[187] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51903);
            if (proxyOneArg.isSupported) {
                return (PlaySongInfo) proxyOneArg.result;
            }
        }
        // super.clone is a shallow copy: the clone shares playOpusInfo and both URL lists with
        // this object, so changing one list changes both. null comes back only if Object.clone
        // throws.
        PlaySongInfo playSongInfo = null;
        try {
            playSongInfo = (PlaySongInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            LogUtil.e("PlaySongInfo", "CloneNotSupportedException ", e);
        }
        return playSongInfo;
    }

    public int getBitRateLevel() {
        PlayInfo playOpusInfo = this.playOpusInfo;
        // With no wrapped item the level is 48, the value PlayInfo starts with.
        return playOpusInfo == null ? 48 : playOpusInfo.bitRateLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (SwordSwitches.switches22 == null || (SwordSwitches.switches22[186] >> 3 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 51892).isSupported) {
            dest.writeString(this.playSongId);
            dest.writeParcelable(this.playOpusInfo, flags);
            dest.writeByte((byte) (this.isError ? 1 : 0));
            dest.writeByte((byte) (this.hasDecodeFailed ? 1 : 0));
            dest.writeByte((byte) (this.isTryingFirstUrl ? 1 : 0));
            dest.writeLong(this.playBackUrlTime);
            // The copy gives writeStringList a plain snapshot of the copy-on-write list.
            dest.writeStringList(new ArrayList<>(this.playbackUrls));
            dest.writeStringList(this.playbackExtraUrls);
            dest.writeInt(this.playType);
        }
    }

    public void clearError() {
        this.isError = false;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[189] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(obj, this, 51915);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // An empty or null playSongId never equals anything, not even itself; otherwise the key
        // must match another entry's playSongId or a String, so an entry keyed "42" equals the
        // String "42" and any entry keyed "42", whatever its playType.
        boolean z = false;
        if (obj instanceof PlaySongInfo) {
            if (!TextUtils.isEmpty(this.playSongId)) {
                if (this.playSongId.equals(((PlaySongInfo) obj).playSongId)) {
                    z = true;
                }
            }
            return z;
        }
        if (!(obj instanceof String)) {
            return false;
        }
        if (!TextUtils.isEmpty(this.playSongId)) {
            if (this.playSongId.equals(obj)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0; entries equal by key always share a hash.
        return this.playSongId == null ? 0 : this.playSongId.hashCode();
    }

    @Override
    public String toString() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[190] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51921);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return "PlaySongInfo{" +
                ", mPlaySongId='" + this.playSongId + '\'' +
                ", mPlayType=" + this.playType +
                ", mPlayOpusInfo=" + this.playOpusInfo +
                ", mIsError=" + this.isError +
                ", mHasOccurDecodeFailOr404=" + this.hasDecodeFailed +
                ", mIsTryingFirstUrl=" + this.isTryingFirstUrl +
                ", mPlayBackUrlTime=" + this.playBackUrlTime +
                ", playbackUrls=" + this.playbackUrls +
                ", playbackExtraUrls=" + this.playbackExtraUrls +
                '}';
    }

    @Override
    public void writeTo(ContentValues contentValues) {
        if (SwordSwitches.switches22 == null || (SwordSwitches.switches22[188] >> 6 & 1) <= 0 || !SwordProxy.proxyOneArg(contentValues, this, 51911).isSupported) {
            // playOpusInfo must be non-null here, since its serialize result fills the
            // opus_info_cache column.
            contentValues.put("identif_id", this.playSongId);
            contentValues.put("opus_info_cache", this.playOpusInfo.serialize());
            contentValues.put("play_song_type", Integer.valueOf(this.playType));
        }
    }

    public static final DbCacheable.DBCreator<PlaySongInfo> DB_CREATOR = new DbCacheable.DBCreator<PlaySongInfo>() {
        @Override
        public PlaySongInfo createFromCursor(Cursor cursor) {
            if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[185] >> 5 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(cursor, this, 51886);
                if (proxyOneArg.isSupported) {
                    return (PlaySongInfo) proxyOneArg.result;
                }
            }
            PlaySongInfo playSongInfo = new PlaySongInfo();
            // Columns are looked up by name, so their order in structure() does not matter here.
            playSongInfo.playSongId = cursor.getString(cursor.getColumnIndex("identif_id"));
            playSongInfo.playType = cursor.getInt(cursor.getColumnIndex("play_song_type"));
            try {
                // Only kind 1 rows come back as objects; any other kind, or any failure reading or
                // decoding the stored item, ends with null.
                if (playSongInfo.playType != 1) {
                    playSongInfo = null;
                } else {
                    // OpusInfo's class loader lets readValue find OpusInfo by the class name
                    // stored when the row was written.
                    playSongInfo.playOpusInfo = PlayInfo.deserialize(cursor.getString(cursor.getColumnIndex("opus_info_cache")), OpusInfo.class.getClassLoader());
                }
                // downPolicy is reset to 0 on every row read back, whatever value was stored.
                playSongInfo.playOpusInfo.downPolicy = 0;
            } catch (Exception e) {
                LogUtil.e("PlaySongInfo", "cursor exception", e);
                playSongInfo = null;
            }
            return playSongInfo;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[184] >> 0 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51873);
                if (proxyOneArg.isSupported) {
                    return (DbCacheable.Structure[]) proxyOneArg.result;
                }
            }
            // These three columns match the keys writeTo puts into ContentValues.
            return new DbCacheable.Structure[]{new DbCacheable.Structure("identif_id", "TEXT"), new DbCacheable.Structure("opus_info_cache", "TEXT"), new DbCacheable.Structure("play_song_type", "INTEGER")};
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public int version() {
            return 5;
        }
    };
}
