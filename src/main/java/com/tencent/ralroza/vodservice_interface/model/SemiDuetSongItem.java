/*
 * Holds one semi-duet recommendation: the work id, mask and cover, the song's ids, name and
 * segment timing, the uploader's uid and nickname, a description and report fields.
 * fromSemiDuetInfos converts a list of HomeModule.SemiDuetInfo protobuf messages into these items,
 * unless a set switch bit lets SwordProxy answer instead.
 */
package com.tencent.ralroza.vodservice_interface.model;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

import braneno.AppReportField;

import ralroza.common.profile.Profile;
import ralroza.common.song_station.ExtraInfo;
import ralroza.common.song_station.HomeModule;
import ralroza.common.song_station.Recommend;
import ralroza.common.song_station.SongInfoOuterClass;
import ralroza.common.song_station.UgcInfoOuterClass;

public class SemiDuetSongItem {

    public String ugcId;
    /**
     * Most string fields default to "", but ugcId, uid, singerMid and albumMid default to null, as
     * does reportField.
     */
    public String songMid = "";
    public String songName = "";
    public String cover = "";
    public String uid;
    public String nickName = "";
    public String recommendDescription = "";
    public int scoreRank = 0;
    /**
     * Segment bounds and preludeTsMs are copied unchanged from the song info and stay 0 when it
     * gives 0.
     */
    public int segmentStartMs = 0;
    public int segmentEndMs = 0;

    public String singerMid;
    public AppReportField reportField;
    public long ugcMask;
    public String albumMid;
    public int preludeTsMs = 0;

    /**
     * Returns null, not an empty list, for a null or empty input. Otherwise it returns a list that
     * can be shorter than the input, because entries lacking ugc or song info are skipped.
     */
    public static List<SemiDuetSongItem> fromSemiDuetInfos(List<HomeModule.SemiDuetInfo> ugcInfoTpList) {
        byte[] switches22 = SwordSwitches.switches22;
        if(switches22 != null && (switches22[112] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(ugcInfoTpList, null, 51301);
            if(proxyResult.isSupported){
                return (List<SemiDuetSongItem>)proxyResult.result;
            }
        }
        if (ugcInfoTpList == null || ugcInfoTpList.isEmpty()) {
            return null;
        }

        List<SemiDuetSongItem> result = new ArrayList<>();

        for (HomeModule.SemiDuetInfo info : ugcInfoTpList) {
            UgcInfoOuterClass.UgcInfo ugcInfo = info.getUgcInfo();
            SongInfoOuterClass.SongInfo songInfo = info.getSongInfo();
            // Both parts are needed to build an item, so an entry missing either one is dropped
            // instead of being half filled.
            if (ugcInfo == null || songInfo == null) {
                continue;
            }
            SemiDuetSongItem item = new SemiDuetSongItem();
            item.ugcId = ugcInfo.getUgcId();
            item.ugcMask = ugcInfo.getUgcMask();

            item.songMid = songInfo.getSongMid();
            item.songName = songInfo.getSongName();
            item.cover = ugcInfo.getCover();
            item.albumMid = songInfo.getAlbumMid();

            item.singerMid = songInfo.getSingerMid();
            item.segmentStartMs = songInfo.getSegmentStartMs();
            item.segmentEndMs = songInfo.getSegmentEndMs();
            item.preludeTsMs = songInfo.getPreludeTsMs();

            ExtraInfo.ExtraInformation extra = ugcInfo.getExtraInformation();

            // When extra info, its user profile or its duet reason is absent, the matching fields
            // keep their defaults.
            if (extra != null) {

                Profile.Basic basicUserInfo = extra.getBasicUserInfo();
                if (basicUserInfo != null) {
                    // The profile uid is turned into text with String.valueOf, so 12345 becomes
                    // "12345".
                    item.uid = String.valueOf(basicUserInfo.getUid());
                    item.nickName = basicUserInfo.getNickName();
                }
                item.recommendDescription = extra.getRecommendUgcDescription();

                Recommend.RecommendDuetReason recommendDuetReason = extra.getRecommendDuetReason();
                if (recommendDuetReason != null) {
                    // A report field is created only when a duet reason exists, so reportField
                    // stays null otherwise.
                    AppReportField reportField = new AppReportField();
                    reportField.strTraceId = recommendDuetReason.getTraceId();
                    reportField.iAbTestId = recommendDuetReason.getAbtestId();
                    reportField.iAlgorithType = recommendDuetReason.getAlgorithType();
                    reportField.iPrdType = recommendDuetReason.getPrdType();
                    item.reportField = reportField;
                }
            }

            // scoreRank is read from the ugc info whether or not extra info was present.
            item.scoreRank = ugcInfo.getScoreRank();

            result.add(item);
        }

        return result;
    }

}
