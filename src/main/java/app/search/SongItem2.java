/*
 * Represents either a searched song or a room as one identifiable list item, with sourceMode
 * telling which. fromSearchSong copies a search result song, builds its play-count text and ranked
 * works, and asks the live and party services to decide inLive; fromRoomInfo only wraps a room.
 * toSongInfo copies part of the song fields into a separate SongInfo type, and
 * toSongInfoFromSearch chains both conversions. Each static method first tests a switch bit and
 * may return a proxy's result instead of running its body.
 */
package app.search;

import TelsaTix.UGC_Info;
import TelsaTix.author;
import TelsaTix.workContent;

import com.tencent.karaoke.common.routingcenter.LiveService;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PartyService;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import item.IdentifiableItem;
import billboard.BillboardItem;

import java.util.ArrayList;

import braneno.SongInfo;

import valvarex.RoomInfo;

import search.Friend;

public class SongItem2 implements IdentifiableItem {
    // 1: song from search, 2: room
    public int sourceMode;

    /**
     * Copied from the search song's bAreaCopyright and, like hasCp and hasCpText, not carried over
     * by toSongInfo.
     */
    public boolean areaCopyright;
    public String albumMid; //专辑内容id
    public long fingerPrint;
    public String albumCoverVersion;
    public String fileMid;
    public boolean visible = true;
    public float rating = 0.0F;
    public String singerMid;
    public String priviNixMid;
    public int level = 5;
    public int commentCount = 0;
    public int favourCount = 0;
    public int chorusSize = 0;
    public BillboardItem authorInfo;
    /**
     * fromSearchSong leaves this empty, so toSongInfoFromSearch yields an empty searchId unless
     * the proxy path runs.
     */
    public String searchId = "";
    public int hasCp;
    public String hasCpText;
    public boolean newSong = false;
    public int songId;
    public long songMask;
    public String coverUrl;
    public int musicFileSize;
    public String extra = "";
    public String singerName;
    public String songName;
    public String tagList;
    public String desc;
    public ArrayList<BillboardItem> ugcList;
    public String docId;
    public int score = 0;
    public int hasMidi;
    public int playCount;
    /**
     * Filled by buildPlayCountText; it is empty when the play count is zero or negative.
     */
    public String playCountDesc;

    @Override
    public String getId() {
        // Rooms are identified by room id and songs by priviNixMid. Any other sourceMode, including a
        // default-constructed item's 0, gives null. Mode 2 needs a non-null roomInfo.
        if (this.sourceMode == 2) {
            return roomInfo.strRoomId;
        } else if (this.sourceMode == 1) {
            return priviNixMid;
        } else {
            return null;
        }
    }

    /**
     * Set by fromRoomInfo; getId reads its room id when sourceMode is 2.
     */
    public RoomInfo roomInfo;

    public boolean inLive;
    public int rankPosition;
    /** The index of the song's group in the search adapter's group list (set by the adapter). */
    public int songType;
    public int displayIndex;

    public static SongInfo toSongInfo(SongItem2 songItem) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[50] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songItem, null, 36404);
            if (proxyResult.isSupported) {
                return (SongInfo) proxyResult.result;
            }
        }

        if (songItem == null) {
            return null;
        }
        SongInfo songInfo = new SongInfo();
        songInfo.strSingerMid = songItem.singerMid;
        songInfo.strPriviNixMid = songItem.priviNixMid;
        songInfo.strAlbumMid = songItem.albumMid;
        songInfo.strFileMid = songItem.fileMid;
        songInfo.strSingerName = songItem.singerName;
        songInfo.strSongName = songItem.songName;
        songInfo.iMusicFileSize = songItem.musicFileSize;
        songInfo.iIsHaveMidi = songItem.hasMidi;
        songInfo.iPlayCount = songItem.playCount;
        long songMaskData = songItem.songMask;
        songInfo.strAlbumCoverVersion = songItem.albumCoverVersion;
        songInfo.strCoverUrl = songItem.coverUrl;
        songInfo.lSongMask = songMaskData;
        songInfo.searchId = songItem.searchId;
        songInfo.strDesc = songItem.desc;
        return songInfo;
    }

    /**
     * Accepts the room as it is, null included, and copies none of its fields into the song
     * fields, which keep their defaults.
     */
    public static SongItem2 fromRoomInfo(RoomInfo roomInfo) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[43] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(roomInfo, null, 36351);
            if (proxyResult.isSupported) {
                return (SongItem2) proxyResult.result;
            }
        }

        SongItem2 songItem2 = new SongItem2();
        songItem2.roomInfo = roomInfo;
        songItem2.sourceMode = 2;
        return songItem2;
    }

    /**
     * songInfo must be non-null since its fields are read without checks; searchType only affects
     * inLive.
     */
    public static SongItem2 fromSearchSong(search.SongInfo songInfo, int searchType) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[46] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songInfo, Integer.valueOf(searchType)}, null, 36376);
            if (proxyResult.isSupported) {
                return (SongItem2) proxyResult.result;
            }
        }

        SongItem2 songItem = new SongItem2();

        songItem.songId = songInfo.iSongId;
        songItem.songName = songInfo.strSongName;
        songItem.singerName = songInfo.strSingerName;
        songItem.priviNixMid = songInfo.strPriviNixMid;
        songItem.musicFileSize = songInfo.iMusicFileSize;
        songItem.hasMidi = songInfo.iIsHaveMidi;
        songItem.playCount = songInfo.iPlayCount;
        songItem.playCountDesc = buildPlayCountText(songInfo);

        songItem.albumMid = songInfo.strAlbumMid;
        songItem.singerMid = songInfo.strSingerMid;
        songItem.fileMid = songInfo.strFileMid;
        songItem.docId = songInfo.docid;
        songItem.songMask = songInfo.lSongMask;
        songItem.hasCp = songInfo.iHasCp;
        songItem.areaCopyright = songInfo.bAreaCopyright;
        songItem.hasCpText = songInfo.strHasCp;

        songItem.coverUrl = songInfo.strCoverUrl;
        songItem.commentCount = songInfo.iCommentCount;
        songItem.favourCount = songInfo.iFavourCount;
        songItem.fingerPrint = songInfo.uFingerPrint;
        // inLive is true when isMicMuted and isFollowed both return true, or for searchType 11
        // when isAdmin does, or for searchType 8 when isMemberOf does; any other searchType relies
        // on the first test alone. All three tests use priviNixMid.
        LiveService liveService = Modular.getLiveService();
        PartyService partyService = Modular.getPartyService();
        songItem.inLive = (liveService.isMicMuted() && liveService.isFollowed(songItem.priviNixMid))
                || (searchType == 11 && partyService.isAdmin(songItem.priviNixMid))
                || (searchType == 8 && partyService.isMemberOf(songItem.priviNixMid));
        songItem.tagList = songInfo.strTagList;
        songItem.desc = songInfo.strDesc;
        // A null ranklist leaves ugcList null; otherwise each work goes through toUgcItem and null
        // results are skipped, so three works with one null entry give two items.
        if (songInfo.ranklist != null) {
            ArrayList<BillboardItem> billboardItemList = new ArrayList<>();
            for (workContent workContent : songInfo.ranklist) {
                BillboardItem item = SongItem2.toUgcItem(workContent);
                if (item != null) {
                    billboardItemList.add(item);
                }
            }
            songItem.ugcList = billboardItemList;
        }

        // Marks the item as a song so getId returns priviNixMid.
        songItem.sourceMode = 1;
        return songItem;
    }

    /**
     * Returns an empty string when iPlayCount is zero or negative. Otherwise it scans vctFriend:
     * the first champion (iIsChampion 1) sets NickName and stops the scan, earlier non-champions
     * (iIsChampion 0) are joined with commas, and other values are ignored. Finding either kind of
     * name adds the more_and_more prefix, while with neither the text is just the count and the
     * person_sing string. The names only pick the branch and never appear in the result.
     */
    public static String buildPlayCountText(search.SongInfo song) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[53] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(song, null, 36426);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Keeps a comma from being placed before the first joined nickname.
        boolean first = true;
        String playCount = "";
        if (song.iPlayCount > 0) {
            String acc1 = "";
            String NickName = "";
            if (song.vctFriend != null) {
                for (Friend friend : song.vctFriend) {
                    if (friend.iIsChampion == 1) {
                        NickName = GlobalRuntime.getResources3().getString(R.string.friend_leizhu) + friend.strNick;
                        break;
                    } else if (friend.iIsChampion == 0) {
                        acc1 += (first ? "" : ",") + friend.strNick;
                        first = false;
                    }
                }
            }
            if (!NickName.equals("")) {
                playCount = GlobalRuntime.getResources3().getString(R.string.more_and_more) + song.iPlayCount + GlobalRuntime.getResources3().getString(R.string.person_sing);
            } else if (!acc1.equals("")) {
                playCount = GlobalRuntime.getResources3().getString(R.string.more_and_more) + song.iPlayCount + GlobalRuntime.getResources3().getString(R.string.person_sing);
            } else {
                // For example, iPlayCount 7 with no friends gives "7" followed by the person_sing
                // string.
                playCount = song.iPlayCount + GlobalRuntime.getResources3().getString(R.string.person_sing);
            }
        }
        return playCount;
    }

    /**
     * Round-trips through fromSearchSong, so it still queries the live and party services for
     * inLive and keeps only the fields toSongInfo copies, with searchId coming out empty.
     */
    public static SongInfo toSongInfoFromSearch(search.SongInfo song, int searchType) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[52] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{song, Integer.valueOf(searchType)}, null, 36421);
            if (proxyResult.isSupported) {
                return (SongInfo) proxyResult.result;
            }
        }

        return toSongInfo(fromSearchSong(song, searchType));
    }

    /**
     * A null work gives null; a non-null work must have non-null anthor_info and ugc_info, both
     * read without checks.
     */
    public static BillboardItem toUgcItem(workContent work) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[44] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(work, null, 36360);
            if (proxyResult.isSupported) {
                return (BillboardItem) proxyResult.result;
            }
        }

        if (work != null) {
            BillboardItem workEntry = new BillboardItem();
            // Every item built here gets itemType 4.
            workEntry.itemType = 4;
            author authorInfo = work.anthor_info;
            workEntry.userId = authorInfo.userid;
            UGC_Info ugcInfo = work.ugc_info;
            workEntry.scoreRank = ugcInfo.scoreRank;
            workEntry.nickname = authorInfo.nickname;
            workEntry.timestamp = authorInfo.uTimeStamp;
            workEntry.authMap = authorInfo.mapAuth;
            // Score, gift, flower and listen counts are set to zero instead of being taken from
            // the work.
            workEntry.score = 0.0F;
            workEntry.giftCount = 0;
            workEntry.flowerCount = 0;
            workEntry.listenCount = 0;
            workEntry.chorusCount = ugcInfo.iHcNum;

            workEntry.ugcId = ugcInfo.ugcid;
            workEntry.ugcMask = ugcInfo.ugc_mask;
            workEntry.firstFramePic = ugcInfo.strFirstFramePic;
            workEntry.note = ugcInfo.strNote;

            workEntry.recReason = ugcInfo.iRecReason;
            return workEntry;
        }
        return null;
    }

}
