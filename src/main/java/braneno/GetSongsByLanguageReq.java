/*
 * Request message encoded in the JCE tagged binary format: an optional CommonReqData at tag 0,
 * then three integers and a long at tags 1, 2, 3 and 5, with tag 4 left unused. A caller fills the
 * fields through one of the constructors or directly, then writeTo emits them in tag order.
 * readFrom decodes the same tags back into this object, so both peers must agree on each tag
 * number and type.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongsByLanguageReq extends JceStruct {
    /**
     * Static prototype handed to the decoder so it knows which struct type to build for tag 0;
     * every instance shares this one object.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData = null;
    public int iIndex = 0;
    public int iLanguage = 0;
    public int iLimit = 0;
    public long lTimeStamp = 0;

    public GetSongsByLanguageReq() {
    }

    public GetSongsByLanguageReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetSongsByLanguageReq(CommonReqData commonReqData, int iIndex) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
    }

    public GetSongsByLanguageReq(CommonReqData commonReqData, int iIndex, int iLimit) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    public GetSongsByLanguageReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
    }

    public GetSongsByLanguageReq(CommonReqData commonReqData, int iIndex, int iLimit, long lTimeStamp, int iLanguage) {
        this.commonReqData = commonReqData;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.lTimeStamp = lTimeStamp;
        this.iLanguage = iLanguage;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional tag: when tag 0 is absent the decoder returns null, which writeTo later skips.
        this.commonReqData = (CommonReqData) jceInputStream.read(cache_commonReqData, 0, false);
        // Tags 1, 2, 3 and 5 are marked required, so a stream missing any of them fails to decode;
        // the current field value only serves as the type hint.
        this.iIndex = jceInputStream.read(this.iIndex, 1, true);
        this.iLimit = jceInputStream.read(this.iLimit, 2, true);
        this.lTimeStamp = jceInputStream.read(this.lTimeStamp, 3, true);
        // Read from tag 5, not 4: a peer that placed this value at tag 4 would leave the required
        // tag 5 missing and decoding would fail.
        this.iLanguage = jceInputStream.read(this.iLanguage, 5, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        // The null check lets the optional struct be left out of the stream entirely.
        if (commonReqData != null) {
            jceOutputStream.write(commonReqData, 0);
        }
        // Primitive fields are always written, zero included, so the tags readFrom requires are
        // always present.
        jceOutputStream.write(this.iIndex, 1);
        jceOutputStream.write(this.iLimit, 2);
        jceOutputStream.write(this.lTimeStamp, 3);
        jceOutputStream.write(this.iLanguage, 5);
    }
}
