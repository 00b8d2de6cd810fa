/*
 * Carries a song-operation request as a JCE struct of ten fields under tags 0 to 9: four strings,
 * three ints and three longs. Constructors set a leading run of fields in tag order and keep the
 * initializers for the rest. readFrom and writeTo walk the tags in the same ascending order, so
 * both must change together if a tag is added or moved. SvrOprSongRsp has fields with the same
 * names and types as strShowid and reqtimestamp, under its own tags 0 and 1.
 */
package talneto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrOprSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowid = "";
    public String strRoomId = "";
    public String strSongid = "";
    public int state = 0;
    /**
     * The three timestamps are read with readLong and written with writeLong at tags 4, 5 and 6;
     * both methods must keep the same numeric type for each of these tags.
     */
    public long reqtimestamp = 0L;
    public long videotimetamp = 0L;
    public long banzoutimestamp = 0L;
    /**
     * Tag 7 falls between the long timestamps and the trailing ints, so readFrom reads it there
     * and not together with the other strings.
     */
    public String strSingId = "";
    public int iPlayInternal = 0;
    public int iIsPlayFromTheHead = 0;

    public SvrOprSongReq() {
    }

    /**
     * For example new SvrOprSongReq("s", "r", "g", 1) sets tags 0 to 3 and leaves the three
     * timestamps 0L, strSingId "" and the last two ints 0.
     */
    public SvrOprSongReq(String strShowid) {
        this.strShowid = strShowid;
    }

    public SvrOprSongReq(String strShowid, String strRoomId) {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
    }

    public SvrOprSongReq(String strShowid, String strRoomId, String strSongid) {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
    }

    public SvrOprSongReq(String strShowid, String strRoomId, String strSongid, int state) {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
    }

    public SvrOprSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp) {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
    }

    public SvrOprSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp) {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
    }

    public SvrOprSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp, long banzoutimestamp) {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
    }

    public SvrOprSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp, long banzoutimestamp, String strSingId) {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.strSingId = strSingId;
    }

    public SvrOprSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp, long banzoutimestamp, String strSingId, int iPlayInternal) {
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

    public SvrOprSongReq(String strShowid, String strRoomId, String strSongid, int state, long reqtimestamp, long videotimetamp, long banzoutimestamp, String strSingId, int iPlayInternal, int iIsPlayFromTheHead) {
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

    @Override
    public void readFrom(JceInputStream reader) {
        // Fields are decoded in ascending tag order; strings take whatever readString returns for
        // a missing tag, while numeric reads pass the current value as the fallback and keep it
        // when the tag is absent.
        this.strShowid = reader.readString(0, false);
        this.strRoomId = reader.readString(1, false);
        this.strSongid = reader.readString(2, false);
        this.state = reader.readInt(this.state, 3, false);
        this.reqtimestamp = reader.readLong(this.reqtimestamp, 4, false);
        this.videotimetamp = reader.readLong(this.videotimetamp, 5, false);
        this.banzoutimestamp = reader.readLong(this.banzoutimestamp, 6, false);
        // Read here, between tags 6 and 8, to keep the ascending order that matches writeTo.
        this.strSingId = reader.readString(7, false);
        this.iPlayInternal = reader.readInt(this.iPlayInternal, 8, false);
        this.iIsPlayFromTheHead = reader.readInt(this.iIsPlayFromTheHead, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        // Each null string is skipped so its tag is absent from the output; numeric fields have no
        // null case and are always written, zero included. A request built with the no-argument
        // constructor therefore writes all ten tags, since every string starts as "".
        String strShowid = this.strShowid;
        if (strShowid != null) {
            writer.writeString(strShowid, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            writer.writeString(strRoomId, 1);
        }
        String strSongid = this.strSongid;
        if (strSongid != null) {
            writer.writeString(strSongid, 2);
        }
        writer.writeInt(this.state, 3);
        writer.writeLong(this.reqtimestamp, 4);
        writer.writeLong(this.videotimetamp, 5);
        writer.writeLong(this.banzoutimestamp, 6);
        String strSingId = this.strSingId;
        if (strSingId != null) {
            writer.writeString(strSingId, 7);
        }
        writer.writeInt(this.iPlayInternal, 8);
        writer.writeInt(this.iIsPlayFromTheHead, 9);
    }
}
