/*
 * Carries the reply to a recommendation query: an int iHasMore at tag 0, a GPS at tag 1 and a list
 * of RadioUgcInfo records at tag 2. On write, the GPS and the list are skipped when null. On read,
 * they are decoded against shared static templates, and all three tags are optional.
 */
package dradatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetRecomRadioUgcsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iHasMore = 0;
    public GPS stGpsCurUser = null;
    public ArrayList<RadioUgcInfo> vecUgcsData = null;
    /**
     * Decode template for tag 1, shared by all instances and separate from any response's own GPS.
     */
    public static GPS cache_stGpsCurUser = new GPS();
    public static ArrayList<RadioUgcInfo> cache_vecUgcsData;

    public GetRecomRadioUgcsRsp() {
    }

    /**
     * Shorter constructors set the fields they omit back to null, matching the initializers.
     */
    public GetRecomRadioUgcsRsp(int iHasMore) {
        this.stGpsCurUser = null;
        this.vecUgcsData = null;
        this.iHasMore = iHasMore;
    }

    public GetRecomRadioUgcsRsp(int iHasMore, GPS stGpsCurUser) {
        this.vecUgcsData = null;
        this.iHasMore = iHasMore;
        this.stGpsCurUser = stGpsCurUser;
    }

    public GetRecomRadioUgcsRsp(int iHasMore, GPS stGpsCurUser, ArrayList<RadioUgcInfo> vecUgcsData) {
        this.iHasMore = iHasMore;
        this.stGpsCurUser = stGpsCurUser;
        this.vecUgcsData = vecUgcsData;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.iHasMore, 0);
        if (null != this.stGpsCurUser) {
            oos.write(this.stGpsCurUser, 1);
        }

        if (null != this.vecUgcsData) {
            oos.write(this.vecUgcsData, 2);
        }

    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.iHasMore = ois.read(this.iHasMore, 0, false);
        this.stGpsCurUser = (GPS)ois.read(cache_stGpsCurUser, 1, false);
        this.vecUgcsData = (ArrayList)ois.read(cache_vecUgcsData, 2, false);
    }

    static {
        // The list template needs one sample RadioUgcInfo so the reader knows which struct type to
        // build for each element.
        cache_vecUgcsData = new ArrayList();
        RadioUgcInfo info = new RadioUgcInfo();
        cache_vecUgcsData.add(info);
    }
}
