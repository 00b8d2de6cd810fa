/*
 * Request message in JCE tagged form: an optional CommonReqData at tag 0, then an integer, an
 * integer, a long and another integer at tags 1 to 4, each required on read. writeTo emits the
 * fields in tag order and skips only a null CommonReqData; readFrom decodes the same tags, so both
 * peers must agree on each number and type.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongsByThemeReq extends JceStruct {
    /**
     * Static prototype handed to the decoder so it can build the tag 0 struct; every instance
     * shares it.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData = null;
    public int iIndex = 0;
    public int iLimit = 0;
    public int iTheme = 0;
    public long lTimeStamp = 0;

    public GetSongsByThemeReq() {
    }

    public GetSongsByThemeReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetSongsByThemeReq(CommonReqData commonReqData, int iIndex) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
    }

    public GetSongsByThemeReq(CommonReqData commonReqData, int iIndex, int iLimit) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    public GetSongsByThemeReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
    }

    public GetSongsByThemeReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp, int iTheme) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.iTheme = iTheme;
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
        // The last value sits at tag 4, with no gap in the tag numbering.
        this.iTheme = jceInputStream.read(this.iTheme, 4, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            jceOutputStream.write(commonReqData, 0);
        }
        // Primitives are always written, zero included, so every tag readFrom requires is present.
        jceOutputStream.write(this.iIndex, 1);
        jceOutputStream.write(this.iLimit, 2);
        jceOutputStream.write(this.lTimeStamp, 3);
        jceOutputStream.write(this.iTheme, 4);
    }
}
