/*
 * Flattens one song of a song station response into public fields and pairs it with the chart and
 * sub chart names the caller passes in. createFromResponse copies each value one to one, so the
 * fields mirror the SongInfo getters.
 */
package com.tencent.ralroza.vodservice_interface.model;

import ralroza.common.song_station.ExtraInfo;
import ralroza.common.song_station.SongInfoOuterClass;

/**
 * One song of a chart, with the chart and sub chart it was listed under.
 */
public class RankSongInfoCacheData {

    public String ChartName;
    public String ChildChartName;
    public int songId;
    public String SongMid;
    public String SongName;
    public String SingerName;
    public String SingerMid;
    public String AlbumMid;
    public String coverUrl;
    public int SongPlayCount;
    public int FileSize;
    public int IsHaveMidi;
    public long SongMask;
    public ExtraInfo.ExtraInformation ExtraInformation;

    /**
     * Names are stored exactly as given, null included. Each scalar is read through its getter,
     * and play count, file size and the midi flag keep the int values the message holds.
     */
    public static RankSongInfoCacheData createFromResponse(String chartName, String childChartName, SongInfoOuterClass.SongInfo info) {
        RankSongInfoCacheData data = new RankSongInfoCacheData();
        data.ChartName = chartName;
        data.ChildChartName = childChartName;
        data.songId = info.getSongId();
        data.SongMid = info.getSongMid();
        data.SongName = info.getSongName();
        data.SingerName = info.getSingerName();
        data.SingerMid = info.getSingerMid();
        data.AlbumMid = info.getAlbumMid();
        data.coverUrl = info.getCoverUrl();
        data.SongPlayCount = info.getPlayCount();
        data.FileSize = info.getFileSize();
        data.IsHaveMidi = info.getHaveMidi();
        data.SongMask = info.getSongMask();
        // Protobuf getters return a default instance for an unset message. The hasExtraInformation
        // check is what lets null stand for a song without extra information.
        data.ExtraInformation = info.hasExtraInformation() ? info.getExtraInformation() : null;
        return data;
    }
}
