/*
 * Defines a JceStruct message that carries a list of RankItem entries plus twenty-two scalar
 * values, each tied to a fixed number from 0 to 22. writeTo emits the fields in ascending number
 * order and readFrom reads them back in the same order, so the numbers in the two methods must
 * stay paired field by field. The static list cache_vecItem is filled once when the class
 * initializes, is shared by every instance, and is handed to the stream on each read of vecItem.
 * Every constructor starts from the same defaults (null list, zero longs, empty Strings) and then
 * overwrites a leading run of fields in declaration order.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Three places follow one sequence: the field declarations, the numbers used in readFrom and
 * writeTo, and the parameter order of the constructors. Inserting or reordering a field means
 * keeping all three in step, because the numbers, not the names, are what pair a written value
 * with the field that reads it.
 */
public class SingWithMeRankRsp extends JceStruct {
    /**
     * Java serialization uses this as the class's version identifier. Changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 0L;
    // Element template used when decoding vecItem
    public static ArrayList<RankItem> cache_vecItem = new ArrayList<>();
    /**
     * Defaults to null in every constructor unless a list is passed. While it is null, writeTo
     * emits nothing under number 0. readFrom replaces it with whatever the stream call returns.
     */
    public ArrayList<RankItem> vecItem;
    /**
     * Every long field, this one included, is written on each writeTo call with no condition, so a
     * zero value still produces an entry under its number (1 here).
     */
    public long uHasMore;
    public long uTotal;
    public long uUid;
    /**
     * Every String field starts as the empty string, and writeTo still emits that. Only a null,
     * stored through a constructor argument or a direct assignment to this public field, makes
     * writeTo skip the field's number (4 here).
     */
    public String strName;
    public String strSongName;
    public long uHcNum;
    public long uCharmNum;
    public String strMuid;
    public String strUgcId;
    public String strVoiceShareId;
    public String strPicUrl;
    public long uEndTime;
    public long uStarUid;
    public long uIsFollow;
    public String strShareId;
    public long uStatus;
    public long uIsVideo;
    public String strGiftTitle;
    public String strGiftDesc;
    public String strGiftDate;
    public String strStoreListUrl;
    /**
     * Last field in the sequence, numbered 22. It is set only by the full constructor or by
     * readFrom, because the longest partial constructor stops at strStoreListUrl.
     */
    public long uIsTeam;

    static {
        // Runs once at class initialization, before any instance exists, so cache_vecItem already
        // holds exactly one default RankItem when readFrom first uses it. Because the list is
        // public and static, any code that adds to it or clears it changes what every later
        // readFrom call passes to the stream.
        cache_vecItem.add(new RankItem());
    }

    /**
     * Produces the default state that every other constructor also begins with: vecItem null, all
     * eleven longs 0 and all eleven Strings empty. A writeTo on this object skips number 0 and
     * writes numbers 1 through 22.
     */
    public SingWithMeRankRsp() {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
    }

    /**
     * Sets all twenty-three fields from its arguments, in declaration order. Each default assigned
     * in the first block is overwritten by the second block, so none of them survive. Arguments
     * are stored with no null checks, so passing null for the list or for any String makes writeTo
     * skip that number.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid, long uIsFollow, String strShareId, long uStatus, long uIsVideo, String strGiftTitle, String strGiftDesc, String strGiftDate, String strStoreListUrl, long uIsTeam) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        // Stores the caller's list reference as is, with no copy. Elements the caller later adds
        // to or removes from that list will appear in the next writeTo.
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
        this.uIsFollow = uIsFollow;
        this.strShareId = strShareId;
        this.uStatus = uStatus;
        this.uIsVideo = uIsVideo;
        this.strGiftTitle = strGiftTitle;
        this.strGiftDesc = strGiftDesc;
        this.strGiftDate = strGiftDate;
        this.strStoreListUrl = strStoreListUrl;
        this.uIsTeam = uIsTeam;
    }

    /**
     * Fills the fields in the same ascending number order that writeTo uses, 0 through 22. Every
     * call passes false as its last argument, and each result replaces the field outright.
     * Whatever the stream calls return for a number decides what that field holds afterwards,
     * including for fields the instance had already set.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Passes the shared cache_vecItem rather than this instance's current vecItem, so the list
        // read in does not depend on what the instance held before. The raw ArrayList cast checks
        // no element types at this point; a mismatched element would only show up when it is used
        // as a RankItem.
        this.vecItem = (ArrayList) jceInputStream.h(cache_vecItem, 0, false);
        // Long reads pass the field's current value in alongside its number. String reads,
        // starting at 124, pass only the number and false.
        this.uHasMore = jceInputStream.f(this.uHasMore, 1, false);
        this.uTotal = jceInputStream.f(this.uTotal, 2, false);
        this.uUid = jceInputStream.f(this.uUid, 3, false);
        // Assigned straight from the call result with no null check. A null here would later make
        // writeTo skip number 4.
        this.strName = jceInputStream.y(4, false);
        this.strSongName = jceInputStream.y(5, false);
        this.uHcNum = jceInputStream.f(this.uHcNum, 6, false);
        this.uCharmNum = jceInputStream.f(this.uCharmNum, 7, false);
        this.strMuid = jceInputStream.y(8, false);
        this.strUgcId = jceInputStream.y(9, false);
        this.strVoiceShareId = jceInputStream.y(10, false);
        this.strPicUrl = jceInputStream.y(11, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 12, false);
        this.uStarUid = jceInputStream.f(this.uStarUid, 13, false);
        this.uIsFollow = jceInputStream.f(this.uIsFollow, 14, false);
        this.strShareId = jceInputStream.y(15, false);
        this.uStatus = jceInputStream.f(this.uStatus, 16, false);
        this.uIsVideo = jceInputStream.f(this.uIsVideo, 17, false);
        this.strGiftTitle = jceInputStream.y(18, false);
        this.strGiftDesc = jceInputStream.y(19, false);
        this.strGiftDate = jceInputStream.y(20, false);
        this.strStoreListUrl = jceInputStream.y(21, false);
        // Final read, matching the final write of number 22 in writeTo. A field added after this
        // one needs a new number in both methods.
        this.uIsTeam = jceInputStream.f(this.uIsTeam, 22, false);
    }

    /**
     * Writes numbers in ascending order, 0 to 22. Longs are written every time, while the list and
     * each String are written only when non-null. For example, with strName null and strSongName
     * set to "x", nothing is written for 4, "x" is written under 5, and uHcNum follows under 6.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Reads the field once into a local, so the null test and the write below see the same
        // reference.
        ArrayList<RankItem> vecItem = this.vecItem;
        if (vecItem != null) {
            jceOutputStream.n(vecItem, 0);
        }
        // Written with no null test because a long cannot be null, so numbers 1 to 3 always appear
        // in the output.
        jceOutputStream.j(this.uHasMore, 1);
        jceOutputStream.j(this.uTotal, 2);
        jceOutputStream.j(this.uUid, 3);
        // The same local-copy-then-test pattern repeats for every String field down to
        // strStoreListUrl at number 21.
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 4);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.m(strSongName, 5);
        }
        // Numbers 6 and 7 follow the two String fields with nothing between them, so the output
        // order stays strictly ascending.
        jceOutputStream.j(this.uHcNum, 6);
        jceOutputStream.j(this.uCharmNum, 7);
        String strMuid = this.strMuid;
        if (strMuid != null) {
            jceOutputStream.m(strMuid, 8);
        }
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.m(strUgcId, 9);
        }
        String strVoiceShareId = this.strVoiceShareId;
        if (strVoiceShareId != null) {
            jceOutputStream.m(strVoiceShareId, 10);
        }
        String strPicUrl = this.strPicUrl;
        if (strPicUrl != null) {
            jceOutputStream.m(strPicUrl, 11);
        }
        // Numbers 12 to 14 are three consecutive longs. Each is written even when it is 0.
        jceOutputStream.j(this.uEndTime, 12);
        jceOutputStream.j(this.uStarUid, 13);
        jceOutputStream.j(this.uIsFollow, 14);
        String strShareId = this.strShareId;
        if (strShareId != null) {
            jceOutputStream.m(strShareId, 15);
        }
        // Numbers 16 and 17 are written without conditions, between the conditional Strings at 15
        // and 18.
        jceOutputStream.j(this.uStatus, 16);
        jceOutputStream.j(this.uIsVideo, 17);
        String strGiftTitle = this.strGiftTitle;
        if (strGiftTitle != null) {
            jceOutputStream.m(strGiftTitle, 18);
        }
        String strGiftDesc = this.strGiftDesc;
        if (strGiftDesc != null) {
            jceOutputStream.m(strGiftDesc, 19);
        }
        String strGiftDate = this.strGiftDate;
        if (strGiftDate != null) {
            jceOutputStream.m(strGiftDate, 20);
        }
        String strStoreListUrl = this.strStoreListUrl;
        if (strStoreListUrl != null) {
            jceOutputStream.m(strStoreListUrl, 21);
        }
        // Last write, number 22. It runs even when every String above was null and skipped.
        jceOutputStream.j(this.uIsTeam, 22);
    }

    /**
     * Sets only vecItem, number 0; the other twenty-two fields keep their defaults. For example,
     * new SingWithMeRankRsp(items) followed by writeTo emits items under 0, zeros under 1 to 3,
     * empty strings under 4 and 5, and so on through 22.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        // Only the list is overwritten. The twenty-two assignments above it are the values every
        // other field keeps.
        this.vecItem = vecItem;
    }

    /**
     * Sets numbers 0 and 1. Java selects this overload by argument count, so (items, 5) resolves
     * here, with the int widened to long; uHasMore becomes 5 and uTotal stays 0.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
    }

    /**
     * Sets numbers 0 to 2. For example, (null, 1, 40) leaves vecItem null, so writeTo skips 0 and
     * then writes 1 and 40 under numbers 1 and 2.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
    }

    /**
     * Sets numbers 0 to 3, covering the list and its three leading longs. Numbers 4 to 22 keep
     * their defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
    }

    /**
     * Sets numbers 0 to 4. strName is the first String parameter, and passing null for it is
     * accepted, which then makes writeTo omit number 4.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
    }

    /**
     * Sets numbers 0 to 5, that is, the list, three longs and two Strings. Numbers 6 to 22 keep
     * their defaults, so uHcNum is written as 0.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
    }

    /**
     * Takes seven arguments covering numbers 0 to 6. The remaining sixteen fields, numbers 7 to
     * 22, keep the defaults assigned at the top of the body.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
    }

    /**
     * Takes eight arguments covering numbers 0 to 7. Fifteen fields, numbers 8 to 22, keep their
     * defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
    }

    /**
     * Takes nine arguments covering numbers 0 to 8. strMuid is the last one set; numbers 9 to 22
     * stay at their defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
    }

    /**
     * Takes ten arguments covering numbers 0 to 9. Thirteen fields, numbers 10 to 22, keep their
     * defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
    }

    /**
     * Takes eleven arguments covering numbers 0 to 10. Numbers 11 to 22 keep their defaults, so
     * strPicUrl is written as an empty string.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
    }

    /**
     * Takes twelve arguments covering numbers 0 to 11. Eleven fields, numbers 12 to 22, keep their
     * defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
    }

    /**
     * Takes thirteen arguments covering numbers 0 to 12. uEndTime is the last one set, and numbers
     * 13 to 22 stay at their defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
    }

    /**
     * Takes fourteen arguments covering numbers 0 to 13. Nine fields, numbers 14 to 22, keep their
     * defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
    }

    /**
     * Takes fifteen arguments covering numbers 0 to 14. Numbers 15 to 22 keep their defaults, so
     * strShareId is written as an empty string unless set later.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid, long uIsFollow) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
        this.uIsFollow = uIsFollow;
    }

    /**
     * Takes sixteen arguments covering numbers 0 to 15. Seven fields, numbers 16 to 22, keep their
     * defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid, long uIsFollow, String strShareId) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
        this.uIsFollow = uIsFollow;
        this.strShareId = strShareId;
    }

    /**
     * Takes seventeen arguments covering numbers 0 to 16. uStatus is the last one set; numbers 17
     * to 22 stay at their defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid, long uIsFollow, String strShareId, long uStatus) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
        this.uIsFollow = uIsFollow;
        this.strShareId = strShareId;
        this.uStatus = uStatus;
    }

    /**
     * Takes eighteen arguments covering numbers 0 to 17. The four gift-related Strings and
     * uIsTeam, numbers 18 to 22, keep their defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid, long uIsFollow, String strShareId, long uStatus, long uIsVideo) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
        this.uIsFollow = uIsFollow;
        this.strShareId = strShareId;
        this.uStatus = uStatus;
        this.uIsVideo = uIsVideo;
    }

    /**
     * Takes nineteen arguments covering numbers 0 to 18. Numbers 19 to 22 keep their defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid, long uIsFollow, String strShareId, long uStatus, long uIsVideo, String strGiftTitle) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
        this.uIsFollow = uIsFollow;
        this.strShareId = strShareId;
        this.uStatus = uStatus;
        this.uIsVideo = uIsVideo;
        this.strGiftTitle = strGiftTitle;
    }

    /**
     * Takes twenty arguments covering numbers 0 to 19. Three fields, numbers 20 to 22, keep their
     * defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid, long uIsFollow, String strShareId, long uStatus, long uIsVideo, String strGiftTitle, String strGiftDesc) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
        this.uIsFollow = uIsFollow;
        this.strShareId = strShareId;
        this.uStatus = uStatus;
        this.uIsVideo = uIsVideo;
        this.strGiftTitle = strGiftTitle;
        this.strGiftDesc = strGiftDesc;
    }

    /**
     * Takes twenty-one arguments covering numbers 0 to 20. strStoreListUrl and uIsTeam keep their
     * defaults.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid, long uIsFollow, String strShareId, long uStatus, long uIsVideo, String strGiftTitle, String strGiftDesc, String strGiftDate) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
        this.uIsFollow = uIsFollow;
        this.strShareId = strShareId;
        this.uStatus = uStatus;
        this.uIsVideo = uIsVideo;
        this.strGiftTitle = strGiftTitle;
        this.strGiftDesc = strGiftDesc;
        this.strGiftDate = strGiftDate;
    }

    /**
     * Takes twenty-two arguments covering numbers 0 to 21, one short of the full constructor.
     * uIsTeam therefore stays 0 and is written as 0 under number 22.
     */
    public SingWithMeRankRsp(ArrayList<RankItem> vecItem, long uHasMore, long uTotal, long uUid, String strName, String strSongName, long uHcNum, long uCharmNum, String strMuid, String strUgcId, String strVoiceShareId, String strPicUrl, long uEndTime, long uStarUid, long uIsFollow, String strShareId, long uStatus, long uIsVideo, String strGiftTitle, String strGiftDesc, String strGiftDate, String strStoreListUrl) {
        this.vecItem = null;
        this.uHasMore = 0;
        this.uTotal = 0;
        this.uUid = 0;
        this.strName = "";
        this.strSongName = "";
        this.uHcNum = 0;
        this.uCharmNum = 0;
        this.strMuid = "";
        this.strUgcId = "";
        this.strVoiceShareId = "";
        this.strPicUrl = "";
        this.uEndTime = 0;
        this.uStarUid = 0;
        this.uIsFollow = 0;
        this.strShareId = "";
        this.uStatus = 0;
        this.uIsVideo = 0;
        this.strGiftTitle = "";
        this.strGiftDesc = "";
        this.strGiftDate = "";
        this.strStoreListUrl = "";
        this.uIsTeam = 0;
        this.vecItem = vecItem;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uCharmNum = uCharmNum;
        this.strMuid = strMuid;
        this.strUgcId = strUgcId;
        this.strVoiceShareId = strVoiceShareId;
        this.strPicUrl = strPicUrl;
        this.uEndTime = uEndTime;
        this.uStarUid = uStarUid;
        this.uIsFollow = uIsFollow;
        this.strShareId = strShareId;
        this.uStatus = uStatus;
        this.uIsVideo = uIsVideo;
        this.strGiftTitle = strGiftTitle;
        this.strGiftDesc = strGiftDesc;
        this.strGiftDate = strGiftDate;
        // Last assignment in this overload. uIsTeam is not among its parameters, so it keeps the 0
        // assigned in the default block.
        this.strStoreListUrl = strStoreListUrl;
    }
}
