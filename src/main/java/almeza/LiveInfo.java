/*
 * Holds one record of seventeen fields and maps it to and from a tagged stream by overriding
 * JceStruct's readFrom and writeTo, using tags 0 through 16 in field declaration order. Each
 * constructor takes a leading run of that field list and defaults the rest, with strings set to
 * "", ints to 0 and stShareInfo to null. readFrom assigns every field, passing the shared
 * cache_stShareInfo for the nested ShareInfo at tag 15. writeTo sends the fields back under the
 * same tags and skips any null string or nested struct, so a tag changed in one method must be
 * changed in the other.
 */
package almeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One static ShareInfo shared by every LiveInfo, handed to g with tag 15 on each readFrom
     * call. It is public and not final, so whatever object it holds when readFrom runs is the one
     * passed.
     */
    public static ShareInfo cache_stShareInfo = new ShareInfo();
    /**
     * Tags 0, 1 and 2 in both readFrom and writeTo. The constructors default these to "" rather
     * than null, so writeTo emits them unless a caller stores null.
     */
    public String strRoomId;
    public String strShowId;
    public String strName;
    /**
     * Tags 3, 4 and 5. Ints default to 0 and writeTo writes them on every call, including when
     * they are zero.
     */
    public int iStartTime;
    public int iType;
    public int iStatus;
    /**
     * Tags 6, 7 and 8, handled like the other string fields: written when non-null, replaced by
     * whatever y returns on read.
     */
    public String strCoverUrl;
    public String strDesc;
    public String strAnnouncement;
    /**
     * Tag 9, an int written unconditionally.
     */
    public int iOnlineNum;
    /**
     * Tags 10 and 11, strings omitted by writeTo only when null.
     */
    public String strShareId;
    public String strChatId;
    /**
     * Tags 12, 13 and 14, ints written on every call.
     */
    public int iCurrTime;
    public int iLiveCid;
    public int iEndTime;
    /**
     * Tag 15, the only field that starts as null. It stays null until a caller assigns it, the
     * sixteen- or seventeen-argument constructor supplies it, or readFrom fills it, and while null
     * writeTo leaves tag 15 out.
     */
    public ShareInfo stShareInfo;
    /**
     * Tag 16, the highest tag; it is written after the optional tag 15, so its presence does not
     * depend on stShareInfo.
     */
    public int animateprice;

    /**
     * Every string starts as "", so a record built here writes all eleven string tags. Only
     * stShareInfo starts null, so the output has every tag except 15.
     */
    public LiveInfo() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strName = "";
        this.iStartTime = 0;
        this.iType = 0;
        this.iStatus = 0;
        this.strCoverUrl = "";
        this.strDesc = "";
        this.strAnnouncement = "";
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
    }

    /**
     * Sets only the tag-0 field. A null roomId is stored as given, with no check, and then makes
     * writeTo skip tag 0.
     */
    public LiveInfo(String roomId) {
        this.strShowId = "";
        this.strName = "";
        this.iStartTime = 0;
        this.iType = 0;
        this.iStatus = 0;
        this.strCoverUrl = "";
        this.strDesc = "";
        this.strAnnouncement = "";
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
    }

    /**
     * Two leading fields set, fifteen defaulted. For example LiveInfo("r", "s") writes "r" at 0,
     * "s" at 1, "" at 2 and 0 at 3.
     */
    public LiveInfo(String roomId, String showId) {
        this.strName = "";
        this.iStartTime = 0;
        this.iType = 0;
        this.iStatus = 0;
        this.strCoverUrl = "";
        this.strDesc = "";
        this.strAnnouncement = "";
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
    }

    /**
     * The last string passed is strName, so tags 3 onward keep their defaults.
     */
    public LiveInfo(String roomId, String showId, String name) {
        this.iStartTime = 0;
        this.iType = 0;
        this.iStatus = 0;
        this.strCoverUrl = "";
        this.strDesc = "";
        this.strAnnouncement = "";
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
    }

    /**
     * Adds iStartTime. The int parameters are stored as given with no range check, so negative
     * values reach writeTo unchanged.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime) {
        this.iType = 0;
        this.iStatus = 0;
        this.strCoverUrl = "";
        this.strDesc = "";
        this.strAnnouncement = "";
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
    }

    /**
     * For example LiveInfo("r", "s", "n", 100, 2) sets tags 0 to 4. iStatus stays 0 and every
     * later string stays "".
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type) {
        this.iStatus = 0;
        this.strCoverUrl = "";
        this.strDesc = "";
        this.strAnnouncement = "";
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
    }

    /**
     * Ends at iStatus; strCoverUrl and the string fields after it remain "".
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status) {
        this.strCoverUrl = "";
        this.strDesc = "";
        this.strAnnouncement = "";
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
    }

    /**
     * Adds strCoverUrl at tag 6, stored by reference like every other argument.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl) {
        this.strDesc = "";
        this.strAnnouncement = "";
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
    }

    /**
     * Sets tags 0 to 7; strAnnouncement and everything after it keep their defaults.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc) {
        this.strAnnouncement = "";
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
    }

    /**
     * Ends with the last string before the int at tag 9.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc, String announcement) {
        this.iOnlineNum = 0;
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
        this.strAnnouncement = announcement;
    }

    /**
     * Adds iOnlineNum, leaving tags 10 to 16 at their defaults.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc, String announcement, int onlineNum) {
        this.strShareId = "";
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
        this.strAnnouncement = announcement;
        this.iOnlineNum = onlineNum;
    }

    /**
     * Sets tags 0 to 10; strChatId defaults to "".
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc, String announcement, int onlineNum, String shareId) {
        this.strChatId = "";
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
        this.strAnnouncement = announcement;
        this.iOnlineNum = onlineNum;
        this.strShareId = shareId;
    }

    /**
     * All eleven string fields are supplied from here on, so none of them defaults to "".
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc, String announcement, int onlineNum, String shareId, String chatId) {
        this.iCurrTime = 0;
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
        this.strAnnouncement = announcement;
        this.iOnlineNum = onlineNum;
        this.strShareId = shareId;
        this.strChatId = chatId;
    }

    /**
     * Adds iCurrTime at tag 12; iLiveCid, iEndTime and animateprice remain 0.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc, String announcement, int onlineNum, String shareId, String chatId, int currTime) {
        this.iLiveCid = 0;
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
        this.strAnnouncement = announcement;
        this.iOnlineNum = onlineNum;
        this.strShareId = shareId;
        this.strChatId = chatId;
        this.iCurrTime = currTime;
    }

    /**
     * Sets tags 0 to 13.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc, String announcement, int onlineNum, String shareId, String chatId, int currTime, int liveCid) {
        this.iEndTime = 0;
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
        this.strAnnouncement = announcement;
        this.iOnlineNum = onlineNum;
        this.strShareId = shareId;
        this.strChatId = chatId;
        this.iCurrTime = currTime;
        this.iLiveCid = liveCid;
    }

    /**
     * Sets every field up to tag 14; stShareInfo is still null, so writeTo omits tag 15.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc, String announcement, int onlineNum, String shareId, String chatId, int currTime, int liveCid, int endTime) {
        this.stShareInfo = null;
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
        this.strAnnouncement = announcement;
        this.iOnlineNum = onlineNum;
        this.strShareId = shareId;
        this.strChatId = chatId;
        this.iCurrTime = currTime;
        this.iLiveCid = liveCid;
        this.iEndTime = endTime;
    }

    /**
     * The first constructor that can attach a ShareInfo. It keeps the caller's reference, so later
     * changes to that object appear in what writeTo emits.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc, String announcement, int onlineNum, String shareId, String chatId, int currTime, int liveCid, int endTime, ShareInfo shareInfo) {
        this.animateprice = 0;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
        this.strAnnouncement = announcement;
        this.iOnlineNum = onlineNum;
        this.strShareId = shareId;
        this.strChatId = chatId;
        this.iCurrTime = currTime;
        this.iLiveCid = liveCid;
        this.iEndTime = endTime;
        this.stShareInfo = shareInfo;
    }

    /**
     * Supplies all seventeen fields, so nothing is defaulted. Null strings or a null shareInfo are
     * kept and later left out by writeTo.
     */
    public LiveInfo(String roomId, String showId, String name, int startTime, int type, int status, String coverUrl, String desc, String announcement, int onlineNum, String shareId, String chatId, int currTime, int liveCid, int endTime, ShareInfo shareInfo, int animateprice) {
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.strName = name;
        this.iStartTime = startTime;
        this.iType = type;
        this.iStatus = status;
        this.strCoverUrl = coverUrl;
        this.strDesc = desc;
        this.strAnnouncement = announcement;
        this.iOnlineNum = onlineNum;
        this.strShareId = shareId;
        this.strChatId = chatId;
        this.iCurrTime = currTime;
        this.iLiveCid = liveCid;
        this.iEndTime = endTime;
        this.stShareInfo = shareInfo;
        this.animateprice = animateprice;
    }

    /**
     * Reads tags 0 through 16 in ascending order and passes false for each. String fields are
     * replaced outright by the result of y, while each int field passes its current value to e
     * along with the tag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.strName = jceInputStream.y(2, false);
        this.iStartTime = jceInputStream.e(this.iStartTime, 3, false);
        this.iType = jceInputStream.e(this.iType, 4, false);
        this.iStatus = jceInputStream.e(this.iStatus, 5, false);
        this.strCoverUrl = jceInputStream.y(6, false);
        this.strDesc = jceInputStream.y(7, false);
        this.strAnnouncement = jceInputStream.y(8, false);
        this.iOnlineNum = jceInputStream.e(this.iOnlineNum, 9, false);
        this.strShareId = jceInputStream.y(10, false);
        this.strChatId = jceInputStream.y(11, false);
        this.iCurrTime = jceInputStream.e(this.iCurrTime, 12, false);
        this.iLiveCid = jceInputStream.e(this.iLiveCid, 13, false);
        this.iEndTime = jceInputStream.e(this.iEndTime, 14, false);
        // The static cache_stShareInfo is passed with tag 15 and the result is cast to ShareInfo.
        // If g returned any other type, the cast would throw ClassCastException.
        this.stShareInfo = (ShareInfo) jceInputStream.g(cache_stShareInfo, 15, false);
        this.animateprice = jceInputStream.e(this.animateprice, 16, false);
    }

    /**
     * Writes in the same tag order readFrom reads. Strings go through m, ints through i and the
     * nested ShareInfo through k.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each field is read once into a local, so the reference checked for null is the same
        // reference that is written.
        String roomId = this.strRoomId;
        // A null string is skipped, not written, so its tag is missing from the output. The int
        // tags 3, 4, 5, 9, 12, 13, 14 and 16 are written every time.
        if (roomId != null) {
            jceOutputStream.m(roomId, 0);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.m(showId, 1);
        }
        String name = this.strName;
        if (name != null) {
            jceOutputStream.m(name, 2);
        }
        jceOutputStream.i(this.iStartTime, 3);
        jceOutputStream.i(this.iType, 4);
        jceOutputStream.i(this.iStatus, 5);
        String coverUrl = this.strCoverUrl;
        if (coverUrl != null) {
            jceOutputStream.m(coverUrl, 6);
        }
        String desc = this.strDesc;
        if (desc != null) {
            jceOutputStream.m(desc, 7);
        }
        String announcement = this.strAnnouncement;
        if (announcement != null) {
            jceOutputStream.m(announcement, 8);
        }
        jceOutputStream.i(this.iOnlineNum, 9);
        String shareId = this.strShareId;
        if (shareId != null) {
            jceOutputStream.m(shareId, 10);
        }
        String chatId = this.strChatId;
        if (chatId != null) {
            jceOutputStream.m(chatId, 11);
        }
        jceOutputStream.i(this.iCurrTime, 12);
        jceOutputStream.i(this.iLiveCid, 13);
        jceOutputStream.i(this.iEndTime, 14);
        ShareInfo shareInfo = this.stShareInfo;
        // Tag 15 appears only when a ShareInfo is attached, which no constructor with fewer than
        // sixteen arguments does.
        if (shareInfo != null) {
            jceOutputStream.k(shareInfo, 15);
        }
        // Written regardless of tag 15, so a reader sees tag 16 even when the nested struct is
        // absent.
        jceOutputStream.i(this.animateprice, 16);
    }
}
