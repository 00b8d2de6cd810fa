/*
 * Request message in JCE tagged form holding an optional CommonReqData at tag 0 and an optional
 * list of string ids at tag 1. Both fields are references, so writeTo emits each only when it is
 * non-null, and readFrom leaves a missing tag as null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongsByMidsReq extends JceStruct {
    public static CommonReqData cache_commonReqData = new CommonReqData();
    /**
     * Prototype list for tag 1, shared by all instances; the one empty string added in the static
     * block tells the decoder the elements are strings.
     */
    public static ArrayList<String> cache_vctMids = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData = null;
    public ArrayList<String> vctMids = null;

    static {
        cache_vctMids.add("");
    }

    public GetSongsByMidsReq() {
    }

    public GetSongsByMidsReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetSongsByMidsReq(CommonReqData commonReqData, ArrayList<String> vctMids) {
        this.commonReqData = commonReqData;
        this.vctMids = vctMids;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.read(cache_commonReqData, 0, false);
        // Raw cast: the decoder returns a list whose elements follow the prototype's element type.
        this.vctMids = (ArrayList) jceInputStream.read(cache_vctMids, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            jceOutputStream.write(commonReqData, 0);
        }
        ArrayList<String> vctMids = this.vctMids;
        // Skipping a null list leaves tag 1 out, which readFrom accepts because the tag is
        // optional.
        if (vctMids != null) {
            jceOutputStream.write(vctMids, 1);
        }
    }
}
