/*
 * Carries a request made of three identifier strings, a state code, three long timestamps, another
 * identifier and two int options, and maps it to JCE tags 0 through 9. writeTo and readFrom walk
 * the tags in the same ascending order, so the field-to-tag mapping is the contract with whatever
 * peer decodes the message. Ten telescoping constructors each fill a prefix of the fields in tag
 * order and default the rest, so the object is complete whichever constructor a caller picks.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoPlayCurSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowid;
    public String strRoomId;
    public String strSongid;
    public int state;
    public long reqtimestamp;
    public long videotimetamp;
    public long banzoutimestamp;
    public String strSingId;
    public int iPlayInternal;
    public int iIsPlayFromTheHead;

    /**
     * Every string starts empty, not null, so a default-built request still encodes tags 0, 1, 2
     * and 7 as empty strings; all numbers start at 0.
     */
    public DoPlayCurSongReq() {
        this.strShowid = "";
        this.strRoomId = "";
        this.strSongid = "";
        this.state = 0;
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.strSingId = "";
        this.iPlayInternal = 0;
        this.iIsPlayFromTheHead = 0;
    }

    /**
     * From here on, each overload accepts one more field in tag order than the one before it; the
     * fields it does not take get the same defaults as the no-argument constructor.
     */
    public DoPlayCurSongReq(String strShowid) {
        this.strRoomId = "";
        this.strSongid = "";
        this.state = 0;
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.strSingId = "";
        this.iPlayInternal = 0;
        this.iIsPlayFromTheHead = 0;
        this.strShowid = strShowid;
    }

    public DoPlayCurSongReq(String strShowid, String strRoomId) {
        this.strSongid = "";
        this.state = 0;
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.strSingId = "";
        this.iPlayInternal = 0;
        this.iIsPlayFromTheHead = 0;
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
    }

    public DoPlayCurSongReq(String strShowid, String strRoomId, String strSongid) {
        this.state = 0;
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.strSingId = "";
        this.iPlayInternal = 0;
        this.iIsPlayFromTheHead = 0;
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
    }

    /**
     * state is stored verbatim with no range check, so any int value, negative included, reaches
     * tag 3.
     */
    public DoPlayCurSongReq(String strShowid, String strRoomId, String strSongid, int state) {
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.strSingId = "";
        this.iPlayInternal = 0;
        this.iIsPlayFromTheHead = 0;
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
    }

    /**
     * The timestamps are plain long values with no unit conversion in this class; whatever number
     * the caller stores is the number written at tags 4 to 6.
     */
    public DoPlayCurSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp) {
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.strSingId = "";
        this.iPlayInternal = 0;
        this.iIsPlayFromTheHead = 0;
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
    }

    public DoPlayCurSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp) {
        this.banzoutimestamp = 0L;
        this.strSingId = "";
        this.iPlayInternal = 0;
        this.iIsPlayFromTheHead = 0;
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
    }

    public DoPlayCurSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp, long banzoutimestamp) {
        this.strSingId = "";
        this.iPlayInternal = 0;
        this.iIsPlayFromTheHead = 0;
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
    }

    /**
     * strSingId is stored as passed. A null here skips tag 7 in writeTo, while tags 8 and 9 are
     * still written.
     */
    public DoPlayCurSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp, long banzoutimestamp, String strSingId) {
        this.iPlayInternal = 0;
        this.iIsPlayFromTheHead = 0;
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.strSingId = strSingId;
    }

    public DoPlayCurSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp, long banzoutimestamp, String strSingId, int iPlayInternal) {
        this.iIsPlayFromTheHead = 0;
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.strSingId = strSingId;
        this.iPlayInternal = iPlayInternal;
    }

    /**
     * Full constructor: for example ("s", "r", "g", 1, 100L, 0L, 0L, "x", 0, 1) fills tags 0 to 9
     * in that order.
     */
    public DoPlayCurSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp, long banzoutimestamp, String strSingId, int iPlayInternal, int iIsPlayFromTheHead) {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.strSingId = strSingId;
        this.iPlayInternal = iPlayInternal;
        this.iIsPlayFromTheHead = iIsPlayFromTheHead;
    }

    /**
     * Decodes tags 0 to 9 in order, with none required. Numeric reads pass the current field as
     * the fallback, so reusing an object keeps old values for any tag the incoming message lacks;
     * reading into a new instance avoids that.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowid = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strSongid = jceInputStream.readString(2, false);
        this.state = jceInputStream.read(this.state, 3, false);
        // The long fallback selects the long overload, matching the long that writeTo puts at tag
        // 4; tags 5 and 6 work the same way.
        this.reqtimestamp = jceInputStream.read(this.reqtimestamp, 4, false);
        this.videotimetamp = jceInputStream.read(this.videotimetamp, 5, false);
        this.banzoutimestamp = jceInputStream.read(this.banzoutimestamp, 6, false);
        this.strSingId = jceInputStream.readString(7, false);
        this.iPlayInternal = jceInputStream.read(this.iPlayInternal, 8, false);
        this.iIsPlayFromTheHead = jceInputStream.read(this.iIsPlayFromTheHead, 9, false);

    }

    /**
     * Emits tags in ascending order. Numeric fields are written every time, zero included, whereas
     * each string is written only when non-null; for example, a null strRoomId leaves tag 1 out of
     * the message.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strShowid != null) {
            jceOutputStream.write(this.strShowid, 0);
        }

        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }

        if (this.strSongid != null) {
            jceOutputStream.write(this.strSongid, 2);
        }

        jceOutputStream.write(this.state, 3);
        jceOutputStream.write(this.reqtimestamp, 4);
        jceOutputStream.write(this.videotimetamp, 5);
        jceOutputStream.write(this.banzoutimestamp, 6);
        if (this.strSingId != null) {
            jceOutputStream.write(this.strSingId, 7);
        }

        // Tags 8 and 9 are written whether or not tag 7 was, so they are present even when
        // strSingId is null.
        jceOutputStream.write(this.iPlayInternal, 8);
        jceOutputStream.write(this.iIsPlayFromTheHead, 9);
    }
}
