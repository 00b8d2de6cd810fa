/*
 * Request message in JCE tagged form with an optional CommonReqData at tag 0, an integer count at
 * tag 1 and a list of integer ids at tag 2, every tag optional on read. writeTo always emits the
 * count but writes each reference field only when it is non-null. readFrom leaves an absent
 * reference tag as null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongsByThemeIdsReq extends JceStruct {
    /**
     * Static prototype for the tag 0 struct, shared by all instances.
     */
    public static CommonReqData cache_commonReqData = new CommonReqData();
    /**
     * Prototype list whose single 0, added in the static block, marks its elements as integers for
     * the decoder.
     */
    public static ArrayList<Integer> cache_vecThemeInfoId = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public CommonReqData commonReqData = null;
    public int iSongsCnt = 0;
    public ArrayList<Integer> vecThemeInfoId = null;

    static {
        cache_vecThemeInfoId.add(0);
    }

    public GetSongsByThemeIdsReq() {
    }

    public GetSongsByThemeIdsReq(CommonReqData commonReqData) {
        this.commonReqData = commonReqData;
    }

    public GetSongsByThemeIdsReq(CommonReqData commonReqData, int iSongsCnt) {
        this.commonReqData = commonReqData;
        this.iSongsCnt = iSongsCnt;
    }

    public GetSongsByThemeIdsReq(CommonReqData commonReqData, int iSongsCnt, ArrayList<Integer> vecThemeInfoId) {
        this.commonReqData = commonReqData;
        this.iSongsCnt = iSongsCnt;
        this.vecThemeInfoId = vecThemeInfoId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.commonReqData = (CommonReqData) jceInputStream.read(cache_commonReqData, 0, false);
        // Optional tag: when tag 1 is absent the field keeps its current value, 0 on a fresh
        // object.
        this.iSongsCnt = jceInputStream.read(this.iSongsCnt, 1, false);
        // Raw cast: the decoder returns a list of Integer built from the prototype's element type.
        this.vecThemeInfoId = (ArrayList) jceInputStream.read(cache_vecThemeInfoId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CommonReqData commonReqData = this.commonReqData;
        if (commonReqData != null) {
            jceOutputStream.write(commonReqData, 0);
        }
        // The count is always written, so a reader gets 0 rather than falling back to its own
        // default.
        jceOutputStream.write(this.iSongsCnt, 1);
        ArrayList<Integer> vecThemeInfoId = this.vecThemeInfoId;
        if (vecThemeInfoId != null) {
            jceOutputStream.write(vecThemeInfoId, 2);
        }
    }
}
