/*
 * Describes one member entry as JCE tags 0 to 8 in declaration order: a uid, a timestamp, a
 * nickname, an Integer-to-String map named mapAuth and five further longs. The nine constructors
 * each take a growing prefix of the fields. Each sets the fields it does not take to the no-arg
 * defaults: 0 for longs, an empty string for strNick and null for mapAuth. readFrom and writeTo
 * share one tag numbering, and readFrom relies on the static cache_mapAuth prototype to decode tag
 * 3.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MemberRankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uTimestamp;
    public String strNick;
    /**
     * Stays null unless it is passed in or read from a stream. writeTo leaves tag 3 out when it is
     * null.
     */
    public Map<Integer, String> mapAuth;
    public long uStatus;
    public long uRightMask;
    public long uActiveTimeAgo;
    public long uContributeKbNum;
    public long uContributeFlowerNum;
    /**
     * Shared by all instances and used only as a type sample for the JCE reader, which takes the
     * key and value types from its single entry.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap();

    /**
     * strNick starts as an empty string, not null, so a default object writes tag 2. It still
     * skips tag 3, because mapAuth is null.
     */
    public MemberRankInfo() {
        this.uUid = 0L;
        this.uTimestamp = 0L;
        this.strNick = "";
        this.mapAuth = null;
        this.uStatus = 0L;
        this.uRightMask = 0L;
        this.uActiveTimeAgo = 0L;
        this.uContributeKbNum = 0L;
        this.uContributeFlowerNum = 0L;
    }

    public MemberRankInfo(long uUid) {
        this.uTimestamp = 0L;
        this.strNick = "";
        this.mapAuth = null;
        this.uStatus = 0L;
        this.uRightMask = 0L;
        this.uActiveTimeAgo = 0L;
        this.uContributeKbNum = 0L;
        this.uContributeFlowerNum = 0L;
        this.uUid = uUid;
    }

    public MemberRankInfo(long uUid, long uTimestamp) {
        this.strNick = "";
        this.mapAuth = null;
        this.uStatus = 0L;
        this.uRightMask = 0L;
        this.uActiveTimeAgo = 0L;
        this.uContributeKbNum = 0L;
        this.uContributeFlowerNum = 0L;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
    }

    public MemberRankInfo(long uUid, long uTimestamp, String strNick) {
        this.mapAuth = null;
        this.uStatus = 0L;
        this.uRightMask = 0L;
        this.uActiveTimeAgo = 0L;
        this.uContributeKbNum = 0L;
        this.uContributeFlowerNum = 0L;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
    }

    public MemberRankInfo(long uUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth) {
        this.uStatus = 0L;
        this.uRightMask = 0L;
        this.uActiveTimeAgo = 0L;
        this.uContributeKbNum = 0L;
        this.uContributeFlowerNum = 0L;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
    }

    public MemberRankInfo(long uUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, long uStatus) {
        this.uRightMask = 0L;
        this.uActiveTimeAgo = 0L;
        this.uContributeKbNum = 0L;
        this.uContributeFlowerNum = 0L;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.uStatus = uStatus;
    }

    public MemberRankInfo(long uUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, long uStatus, long uRightMask) {
        this.uActiveTimeAgo = 0L;
        this.uContributeKbNum = 0L;
        this.uContributeFlowerNum = 0L;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.uStatus = uStatus;
        this.uRightMask = uRightMask;
    }

    public MemberRankInfo(long uUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, long uStatus, long uRightMask, long uActiveTimeAgo) {
        this.uContributeKbNum = 0L;
        this.uContributeFlowerNum = 0L;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.uStatus = uStatus;
        this.uRightMask = uRightMask;
        this.uActiveTimeAgo = uActiveTimeAgo;
    }

    public MemberRankInfo(long uUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, long uStatus, long uRightMask, long uActiveTimeAgo, long uContributeKbNum) {
        this.uContributeFlowerNum = 0L;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.uStatus = uStatus;
        this.uRightMask = uRightMask;
        this.uActiveTimeAgo = uActiveTimeAgo;
        this.uContributeKbNum = uContributeKbNum;
    }

    /**
     * The given map reference is stored as is, so later changes the caller makes to that map show
     * up in this object and in what writeTo sends.
     */
    public MemberRankInfo(long uUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, long uStatus, long uRightMask, long uActiveTimeAgo, long uContributeKbNum, long uContributeFlowerNum) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.uStatus = uStatus;
        this.uRightMask = uRightMask;
        this.uActiveTimeAgo = uActiveTimeAgo;
        this.uContributeKbNum = uContributeKbNum;
        this.uContributeFlowerNum = uContributeFlowerNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current field value as its default, so a tag missing from
        // the stream leaves that field untouched. All nine tags are optional.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
        // Unlike the numeric fields, strNick gets no fallback from its prior value; it takes
        // whatever readString returns for tag 2.
        this.strNick = jceInputStream.readString(2, false);
        // The raw Map cast drops the generic checks. The Integer key and String value types come
        // only from the entry in cache_mapAuth.
        this.mapAuth = (Map)jceInputStream.read(cache_mapAuth, 3, false);
        this.uStatus = jceInputStream.read(this.uStatus, 4, false);
        this.uRightMask = jceInputStream.read(this.uRightMask, 5, false);
        this.uActiveTimeAgo = jceInputStream.read(this.uActiveTimeAgo, 6, false);
        this.uContributeKbNum = jceInputStream.read(this.uContributeKbNum, 7, false);
        this.uContributeFlowerNum = jceInputStream.read(this.uContributeFlowerNum, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The tag numbers here must stay equal to those in readFrom. Renumbering one side alone
        // would put values into the wrong fields when the other side decodes them.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uTimestamp, 1);
        // Null strings and maps are skipped rather than written, so their tags are simply absent
        // on the wire. The longs are always written, even when 0.
        if (this.strNick != null) {
            jceOutputStream.write(this.strNick, 2);
        }

        if (this.mapAuth != null) {
            jceOutputStream.write(this.mapAuth, 3);
        }

        jceOutputStream.write(this.uStatus, 4);
        jceOutputStream.write(this.uRightMask, 5);
        jceOutputStream.write(this.uActiveTimeAgo, 6);
        jceOutputStream.write(this.uContributeKbNum, 7);
        jceOutputStream.write(this.uContributeFlowerNum, 8);
    }

    static {
        // The key 0 and the empty string serve only to show the reader an Integer key and a String
        // value.
        cache_mapAuth.put(0, "");
    }
}
