/*
 * Carries a play item addressed only by its uri, with an optional external id and a source type.
 * Through a Parcel it goes as the base fields, then uri, sourceType and externalId, and both play
 * id and unique id are the decimal text of uri.hashCode(), so uri must be set before either is
 * asked for. toPlaySongInfo wraps it as a PlaySongInfo of type 4 keyed by the uri.
 */
package com.tencent.karaoke.common.media.bean;

import android.os.Parcel;

import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ExternalInfo extends PlayInfo<ExternalInfo> {

    public int sourceType;
    public String externalId;

    /**
     * A new item starts with source type 4 and an empty external id; uri stays null until set.
     */
    public ExternalInfo() {
        sourceType = 4;
        externalId = "";
    }

    public ExternalInfo(Parcel in) {
        super(in);
        sourceType = 4;
        externalId = "";
        // The uri comes a second time after the base constructor already read one, because
        // writeToParcel writes it again at this point; these three reads must keep the order and
        // types of the writes below.
        this.uri = in.readString();
        this.sourceType = in.readInt();
        this.externalId = in.readString();
    }

    public static final Creator<ExternalInfo> CREATOR = new Creator<ExternalInfo>() {
        @Override
        public ExternalInfo createFromParcel(Parcel in) {
            // When this switch bit is set and SwordProxy reports the call supported, its result
            // replaces the normal construction; the same guard recurs in the methods below.
            if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[183] >> 0 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(in, this, 51865);
                if (proxyOneArg.isSupported) {
                    return (ExternalInfo) proxyOneArg.result;
                }
            }
            return new ExternalInfo(in);
        }

        @Override
        public ExternalInfo[] newArray(int size) {
            return new ExternalInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (SwordSwitches.switches22 == null || (SwordSwitches.switches22[186] >> 7 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 51896).isSupported) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.uri);
            dest.writeInt(this.sourceType);
            dest.writeString(this.externalId);
        }
    }

    @Override
    public void updateFrom(ExternalInfo externalInfo) {
    }

    @Override
    public String getPlayId() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[183] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51868);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // For example uri "ab" has hashCode 97*31+98 = 3105, giving "3105"; a null uri throws
        // here.
        return "" + this.uri.hashCode();
    }

    @Override
    public String getUniqueId() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[185] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51883);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return "" + this.uri.hashCode();
    }

    @Override
    public PlaySongInfo toPlaySongInfo() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[186] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51890);
            if (proxyOneArg.isSupported) {
                return (PlaySongInfo) proxyOneArg.result;
            }
        }
        PlaySongInfo playSongInfo = new PlaySongInfo();
        playSongInfo.playSongId = this.uri;
        playSongInfo.playOpusInfo = this;
        playSongInfo.playType = 4;
        return playSongInfo;
    }

    public String getExternalId() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[183] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51872);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // A non-empty externalId wins; otherwise the id falls back to the same uri hash text as
        // getPlayId.
        if (!StringUtils.isEmpty(this.externalId)) {
            return this.externalId;
        }
        return "" + this.uri.hashCode();
    }
}
