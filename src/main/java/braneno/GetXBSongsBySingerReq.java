/*
 * Request holding common request data, a start index, a limit, a timestamp and a singer mid string
 * under tags 0 to 4. Unlike the other messages in this package, readFrom marks tags 1 to 4 as
 * required, so input missing any of them fails to decode rather than falling back to defaults.
 * Only tag 0, the nested CommonReqData, is optional. The constructors take the fields in tag
 * order, each one adding the next field.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetXBSongsBySingerReq extends JceStruct {
    public static CommonReqData cache_commonReqData = new CommonReqData();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData = null;
    public int iIndex = 0;
    public int iLimit = 0;
    public long lTimeStamp = 0;
    public String strSingerMid = "";

    public GetXBSongsBySingerReq() {
    }

    public GetXBSongsBySingerReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetXBSongsBySingerReq(CommonReqData commonReqData, int iIndex) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
    }

    public GetXBSongsBySingerReq(CommonReqData commonReqData, int iIndex, int iLimit) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    public GetXBSongsBySingerReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
    }

    public GetXBSongsBySingerReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp, String strSingerMid) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.strSingerMid = strSingerMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.read(cache_commonReqData, 0, false);
        // The true flag makes the tag required: the JCE reader raises a decode error when tag 1 is
        // absent, and the same holds for tags 2, 3 and 4 below.
        this.iIndex = jceInputStream.read(this.iIndex, 1, true);
        this.iLimit = jceInputStream.read(this.iLimit, 2, true);
        this.lTimeStamp = jceInputStream.read(this.lTimeStamp, 3, true);
        this.strSingerMid = jceInputStream.readString(4, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only commonReqData is checked for null. The other four fields are written every time, so
        // output from this method always carries the tags that readFrom requires.
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            jceOutputStream.write(commonReqData, 0);
        }
        jceOutputStream.write(this.iIndex, 1);
        jceOutputStream.write(this.iLimit, 2);
        jceOutputStream.write(this.lTimeStamp, 3);
        jceOutputStream.write(this.strSingerMid, 4);
    }
}
