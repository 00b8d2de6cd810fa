/*
 * Request message in JCE tagged form: an optional CommonReqData at tag 0, then two integers, a
 * long and a singer id string at tags 1 to 4. Every field after tag 0 is required when read.
 * writeTo emits the fields in the same tag order and skips only a null CommonReqData, so both
 * peers must agree on each tag number and type.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongsBySingerReq extends JceStruct {
    /**
     * Static prototype handed to the decoder so it can build the tag 0 struct; every instance
     * shares it.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData = null;
    public int iIndex = 0;
    public int iLimit = 0;
    public long lTimeStamp = 0;
    public String strSingerMid = "";

    public GetSongsBySingerReq() {
    }

    public GetSongsBySingerReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetSongsBySingerReq(CommonReqData commonReqData, int iIndex) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
    }

    public GetSongsBySingerReq(CommonReqData commonReqData, int iIndex, int iLimit) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    public GetSongsBySingerReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
    }

    public GetSongsBySingerReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp, String strSingerMid) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.strSingerMid = strSingerMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional tag: an absent tag 0 leaves commonReqData null.
        this.commonReqData = (CommonReqData) jceInputStream.read(cache_commonReqData, 0, false);
        // Tags 1 to 4 are marked required, so a stream missing any one of them fails to decode;
        // the current value only supplies the type.
        this.iIndex = jceInputStream.read(this.iIndex, 1, true);
        this.iLimit = jceInputStream.read(this.iLimit, 2, true);
        this.lTimeStamp = jceInputStream.read(this.lTimeStamp, 3, true);
        // Required string: a missing tag 4 is a decode failure rather than a fallback to the empty
        // default.
        this.strSingerMid = jceInputStream.readString(4, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            jceOutputStream.write(commonReqData, 0);
        }
        // Primitives are always written, zero included, so the required tags are present for the
        // reader.
        jceOutputStream.write(this.iIndex, 1);
        jceOutputStream.write(this.iLimit, 2);
        jceOutputStream.write(this.lTimeStamp, 3);
        // The singer id is written unconditionally, matching its required status in readFrom.
        jceOutputStream.write(this.strSingerMid, 4);
    }
}
