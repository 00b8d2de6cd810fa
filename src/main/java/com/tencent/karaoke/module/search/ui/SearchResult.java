/*
 * Flattens one combined search response into public fields of a SearchResult, with one group of
 * fields for each of the mid, user, hc, track, room and direct sub-responses. A sub-response that
 * is null leaves its fields null, or "" for title and expId. Each list kept is capped at 20
 * entries by dropping entries from the end. convertUsers turns user records into ReportInfo rows
 * for the users field. Both static methods first consult a SwordSwitches bit and return the
 * SwordProxy result when it is supported.
 */
package com.tencent.karaoke.module.search.ui;

import TelsaTix.workContent;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

import valvarex.RoomInfo;
import valvarex.SearchRoomRsp;

import mivora.TotalSearchRsp;

import dialog.ReportInfo;

import search.DirectInfo;
import search.GroupSongList;
import search.SearchAllSongRsp;
import search.SearchDirectRsp;
import search.SearchHcRsp;
import search.SearchTrackRsp;
import search.SingerInfo;
import search.SongInfo;
import search.ThemeInfo;

import user_search.RelationUserInfo;
import user_search.SearchRsp;

public class SearchResult {

    /**
     * Each field keeps its default when its sub-response is absent, so callers must null-check the
     * lists.
     */
    public SingerInfo singer = null;
    public ThemeInfo theme = null;
    public ArrayList<ThemeInfo> themes = null;
    public ArrayList<GroupSongList> groupSongs = null;
    public ArrayList<ReportInfo> users = null;
    public ArrayList<SongInfo> songs = null;
    public ArrayList<workContent> rankList = null;
    public ArrayList<GroupSongList> trackGroupSongs = null;
    public ArrayList<DirectInfo> directList = null;
    public String title = "";
    public String expId = "";
    public ArrayList<RoomInfo> rooms = null;

    /**
     * Returns null for null input; otherwise it returns a new list in the same order with null
     * entries skipped, so [u1, null, u2] gives two ReportInfo rows.
     */
    public static ArrayList<ReportInfo> convertUsers(ArrayList<RelationUserInfo> users) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[58] >> 0) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(users, null, 36465);
            if (result.isSupported) {
                return (ArrayList<ReportInfo>) result.result;
            }
        }
        if (null == users) {
            return null;
        }
        ArrayList<ReportInfo> reportInfos = new ArrayList<ReportInfo>();
        for (RelationUserInfo user : users) {
            if (null != user) {
                reportInfos.add(new ReportInfo(user.lUid, user.flag, user.uTimestamp, user.strNickname,
                        user.uHeadTimestamp, user.uLevel, user.lUin, user.mapAuth, user.strFriendType,
                        user.ugc_num, user.fans_num, user.strUserId));
            }
        }
        return reportInfos;
    }

    /**
     * totalSearchRsp itself must not be null, because it is dereferenced without a check.
     */
    public static SearchResult parse(TotalSearchRsp totalSearchRsp) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[55] >> 5) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(totalSearchRsp, null, 36446);
            if (result.isSupported) {
                return (SearchResult) result.result;
            }
        }
        SearchResult result = new SearchResult();
        SearchAllSongRsp mid_rsp = totalSearchRsp.mid_search_rsp;
        if (null != mid_rsp) {
            result.singer = mid_rsp.stSinger;
            result.theme = mid_rsp.stTheme;
            result.themes = mid_rsp.v_theme;
            result.groupSongs = mid_rsp.v_GroupSong;
            if (null != result.groupSongs) {
                // Trims in place on the response's own list, so the caller's TotalSearchRsp
                // changes too; 25 entries lose the last 5, keeping indices 0 to 19.
                while (result.groupSongs.size() > 20) {
                    result.groupSongs.remove(result.groupSongs.size() - 1);
                }
            }
        }
        SearchRsp user_pRsp = totalSearchRsp.user_search_rsp;
        if (null != user_pRsp) {
            // convertUsers builds a new list, so trimming here leaves the response untouched; a
            // null vctUserList leaves users null.
            result.users = convertUsers(user_pRsp.vctUserList);
            if (null != result.users) {
                while (result.users.size() > 20) {
                    result.users.remove(result.users.size() - 1);
                }
            }
        }

        SearchHcRsp hc_rsp = totalSearchRsp.hc_search_rsp;
        if (null != hc_rsp && null != hc_rsp.v_song) {
            // Copied into a fresh list before trimming, so the response's v_song keeps all of its
            // entries.
            ArrayList<SongInfo> songList = new ArrayList<SongInfo>();
            songList.addAll(totalSearchRsp.hc_search_rsp.v_song);
            result.songs = songList;

            while (result.songs.size() > 20) {
                result.songs.remove(result.songs.size() - 1);
            }
            // rankList is shared with the response as is and is not capped.
            result.rankList = totalSearchRsp.hc_search_rsp.ranklist;
        }


        SearchTrackRsp track_rsp = totalSearchRsp.track_search_rsp;
        if (null != track_rsp) {
            result.trackGroupSongs = track_rsp.v_GroupSong;
            if (null != result.trackGroupSongs) {
                // Same in-place trim as groupSongs, so the response's track list is shortened too.
                while (result.trackGroupSongs.size() > 20) {
                    result.trackGroupSongs.remove(result.trackGroupSongs.size() - 1);
                }
            }
        }
        SearchRoomRsp roomRsp = totalSearchRsp.room_search_rsp;
        if (null != roomRsp && null != roomRsp.vctRoomList) {
            result.rooms = new ArrayList<>();
            // subList(0, 20) is copied into the new list, so 30 rooms give the first 20 and the
            // response list is left intact.
            if (totalSearchRsp.room_search_rsp.vctRoomList.size() > 20) {
                result.rooms.addAll(totalSearchRsp.room_search_rsp.vctRoomList.subList(0, 20));
            } else {
                result.rooms.addAll(totalSearchRsp.room_search_rsp.vctRoomList);
            }
        }

        SearchDirectRsp direct_rsp = totalSearchRsp.direct_search_rsp;
        if (null != direct_rsp) {
            result.title = direct_rsp.title;
            result.directList = direct_rsp.direct_list;
            // title and expId take the response values as they are, replacing the "" defaults.
            result.expId = direct_rsp.exp_id;
            if (null != result.directList) {
                // In-place trim again, which also shortens the response's direct_list.
                while (result.directList.size() > 20) {
                    result.directList.remove(result.directList.size() - 1);
                }
            }

        }

        return result;
    }
}
