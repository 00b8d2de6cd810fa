/*
 * Holds one accompaniment's song fields. fromProto copies them from the s_accompany proto, and the
 * Parcelable methods move them through a Parcel one field at a time. fromProto returns an object
 * even for a null source; in that case the strings are null and coverUrls is an empty map.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import torlevex.s_accompany;
import torlevex.s_picurl;

public class Accompany implements Parcelable {

    public String songMid;                               // 歌曲MID
    public String songName;                              // 歌曲名称
    public String singerName;                            // 演唱者名称
    /**
     * Starts as an empty map because createFromParcel reads into the existing map rather than
     * creating a new one. fromProto replaces it with the proto's own map object, so both point to
     * the same map.
     */
    public Map<Integer, s_picurl> coverUrls = new HashMap<>(); // 封面列表
    public String albumMid;                              // 专辑ID

    public static Accompany fromProto(s_accompany source) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[158] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, null, 51667);
            if (proxyResult.isSupported) {
                return (Accompany) proxyResult.result;
            }
        }

        Accompany cellSong = new Accompany();
        // With a null source, every field keeps its default, so callers get an empty object rather
        // than null.
        if (source != null) {
            cellSong.songMid = source.strSongMid;
            cellSong.songName = source.strSongName;
            cellSong.singerName = source.strSingerName;
            cellSong.coverUrls = source.mapCoverUrl;
            cellSong.albumMid = source.strAlbumMid;
        }
        return cellSong;
    }

    public static final Creator<Accompany> CREATOR = new Creator<Accompany>()
    {
        // 重写的createFromParcel方法就是从Parcel容器中读取of对象
        public Accompany createFromParcel(Parcel in) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[157] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 51660);
                if (proxyResult.isSupported) {
                    return (Accompany) proxyResult.result;
                }
            }

            Accompany cellSong = new Accompany();
            cellSong.songMid = in.readString();
            cellSong.songName = in.readString();
            cellSong.singerName = in.readString();
            // readMap fills the map that the field already holds, which is why coverUrls is
            // initialised at its declaration. Keys and s_picurl values are resolved with the
            // creator's class loader.
            in.readMap(cellSong.coverUrls, getClass().getClassLoader());
            cellSong.albumMid = in.readString();
            return cellSong;
        }

        // 重写的newArray方法供外部类调用来创建对象组
        public Accompany[] newArray(int size) {
            return new Accompany[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[157] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{out, flags}, this, 51659);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // The order is songMid, songName, singerName, coverUrls, albumMid, which createFromParcel
        // reads back in the same sequence. Moving any line here without moving its read would
        // shift every later string into the wrong field.
        out.writeString(songMid);
        out.writeString(songName);
        out.writeString(singerName);
        out.writeMap(coverUrls);
        out.writeString(albumMid);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
