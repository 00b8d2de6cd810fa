/*
 * Describes a play item stored on the device, identified by localId, which serves as play id,
 * unique id and the PlaySongInfo key (type 3). The public constructor makes up a random UUID when
 * no id is given, so every object built there has a non-empty id. Parcelling appends localId, uri,
 * channelCount and sizeBytes after the base fields, and the Parcel constructor reads them back in
 * that order.
 */
package com.tencent.karaoke.common.media.bean;

import android.os.Parcel;
import android.text.TextUtils;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.UUID;

public class LocalInfo extends PlayInfo<LocalInfo> {
    public String localId;

    public LocalInfo(Parcel in) {
        super(in);
        this.localId = in.readString();
        // uri is read again after the base constructor's copy because writeToParcel also writes it
        // twice; changing one side without the other shifts every later field.
        this.uri = in.readString();
        this.channelCount = in.readInt();
        this.sizeBytes = in.readInt();
    }

    public LocalInfo(String localId, String uri, int channelCount, int sizeBytes) {
        // Both null and "" count as empty, so each gets a fresh random UUID string of 36
        // characters.
        this.localId = TextUtils.isEmpty(localId) ? UUID.randomUUID().toString() : localId;
        this.uri = uri;
        this.channelCount = channelCount;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public void updateFrom(LocalInfo playInfo) {
        //do nothing
    }


    public static final Creator<LocalInfo> CREATOR = new Creator<LocalInfo>() {
        @Override
        public LocalInfo createFromParcel(Parcel in) {
            if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[183] >> 2 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(in, this, 51867);
                if (proxyOneArg.isSupported) {
                    return (LocalInfo) proxyOneArg.result;
                }
            }
            return new LocalInfo(in);
        }

        @Override
        public LocalInfo[] newArray(int size) {
            return new LocalInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four extra writes must match the order of the Parcel constructor: localId, uri,
        // channelCount, sizeBytes.
        if (SwordSwitches.switches22 == null || (SwordSwitches.switches22[184] >> 3 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 51876).isSupported) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.localId);
            dest.writeString(this.uri);
            dest.writeInt(this.channelCount);
            dest.writeInt(this.sizeBytes);
        }
    }

    @Override
    public String getPlayId() {
        return localId;
    }

    @Override
    public String getUniqueId() {
        return localId;
    }

    @Override
    public PlaySongInfo toPlaySongInfo() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[186] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51889);
            if (proxyOneArg.isSupported) {
                return (PlaySongInfo) proxyOneArg.result;
            }
        }
        PlaySongInfo playSongInfo = new PlaySongInfo();
        playSongInfo.playSongId = this.localId;
        playSongInfo.playOpusInfo = this;
        playSongInfo.playType = 3;
        return playSongInfo;
    }
}
