package billboard;

import TelsaTix.GiftDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of a song's billboard (ranking) lists: a work and its singer. OpusRecord's toRankRows*
 * fill it from rank records, SongItem2.toUgcItem from a search result's work.
 */
public class BillboardItem {

    /** Which list the row belongs to, as given by the caller of OpusRecord.toRankRowsAtType. */
    public int type;
    /** The entry's state and flag of the friends' rank rows (0 for a plain row). */
    public int status;
    public int flag;

    /** Row kind: 4 for a work of a search result. */
    public int itemType;

    /** 1-based place in the list. */
    public int rank;

    public int rankChange;

    public int previousRank;

    public long userId;

    public String userName;

    public String nickname;

    /** The singer's avatar timestamp. */
    public long timestamp;

    public Map<Integer, String> authMap = new HashMap<Integer, String>();

    public long avatarShowStatus;

    public float scoreRatio;

    public int hotScore;

    public int extraScore;

    public int scoreRank;

    public float score;

    public String opusId;

    public String ugcId;

    public long ugcMask;

    public String songId;

    public String firstFramePic;

    public String note;

    public int recReason;

    public boolean isLive;

    public String liveRoomId;

    public String jumpRoomId;

    /** The kind of room that jumpRoomId opens (1 live, 2 or 4 a party room; 0 none). */
    public long roomType;

    public int flowerNumber;

    public int kcoinNumber;

    public int listenNumber;

    public int likeNumber;

    /** The singer's country, as the rank reply gives it. */
    public int countryId;

    public int giftCount;

    public int flowerCount;

    public int listenCount;

    public int chorusCount;

    /** Props given to the work (a feed record carries none). */
    public int propsNum;

    /** The work's cover, where the row's source gives one beside the first frame. */
    public String coverUrl;

    /** The song's name, where the list row carries one. */
    public String songName;

    /** A gift billboard row's (ZalteRelAdapter): the giver's gifts once fetched, the show they were
     * given in, and the line that describes them. */
    public List<GiftDetail> giftDetails;
    public String showId;
    public String giftDescription;
    /** The giver's levels, as the gift billboard page fills them. */
    public int vipLevel;
    public int userLevel;

    // The names the chorus list (PelraRoData) reads a row under.
    public long getUid() {
        return userId;
    }

    public String getUname() {
        return nickname;
    }

    public String getCoverUrl() {
        return firstFramePic;
    }

    public String getRecommendMsg() {
        return note;
    }

    public Integer getRecommendReason() {
        return recReason;
    }

    public long getAvatarTimestamp() {
        return timestamp;
    }

    public Map<Integer, String> getUserAuthInfo() {
        return authMap;
    }

    // The names the song's chorus lists (BillboardHcAdapter, BillboardHcDetailAdapter) read a row
    // under: its song, its cover, the chorus count as shown and the singer's marks.
    public String getSongMid() {
        return songId;
    }

    public String getDuetCount() {
        return String.valueOf(chorusCount);
    }

    public String getUgcCover() {
        return coverUrl;
    }

    public String getSongCover() {
        return coverUrl;
    }

    public String getAlbumCoverUrl() {
        return coverUrl;
    }

    public Map<Integer, String> getUserFlags() {
        return authMap;
    }
}
