/*
 * Returns two long values and a list of HonorWallInfo entries, encoded as JCE tags 0, 1 and 2.
 * Decoding the list needs a sample element, and the static list with the static block provides one
 * before any instance can call readFrom.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import lanrotec.HonorWallInfo;

public class GetAnchorHonorWallRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uHasMore;
    public long uNexPageIndex;
    public ArrayList<HonorWallInfo> vecHonorWallInfo;
    /**
     * Static field initializers and static blocks run in source order, so this list already exists
     * when the block below adds its element.
     */
    public static ArrayList<HonorWallInfo> cache_vecHonorWallInfo = new ArrayList();

    /**
     * The list starts null, not empty, so a default object writes only tags 0 and 1.
     */
    public GetAnchorHonorWallRsp() {
        this.uHasMore = 0L;
        this.uNexPageIndex = 0L;
        this.vecHonorWallInfo = null;
    }

    public GetAnchorHonorWallRsp(long uHasMore) {
        this.uNexPageIndex = 0L;
        this.vecHonorWallInfo = null;
        this.uHasMore = uHasMore;
    }

    public GetAnchorHonorWallRsp(long uHasMore, long uNexPageIndex) {
        this.vecHonorWallInfo = null;
        this.uHasMore = uHasMore;
        this.uNexPageIndex = uNexPageIndex;
    }

    public GetAnchorHonorWallRsp(long uHasMore, long uNexPageIndex, ArrayList<HonorWallInfo> vecHonorWallInfo) {
        this.uHasMore = uHasMore;
        this.uNexPageIndex = uNexPageIndex;
        this.vecHonorWallInfo = vecHonorWallInfo;
    }

    /**
     * The decoded list is assigned to vecHonorWallInfo; the cached list serves only as the type
     * sample passed to the stream.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uHasMore = jceInputStream.read(this.uHasMore, 0, false);
        this.uNexPageIndex = jceInputStream.read(this.uNexPageIndex, 1, false);
        this.vecHonorWallInfo = (ArrayList)jceInputStream.read(cache_vecHonorWallInfo, 2, false);
    }

    /**
     * An empty list is still written at tag 2; only a null list leaves the tag out.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uHasMore, 0);
        jceOutputStream.write(this.uNexPageIndex, 1);
        if (this.vecHonorWallInfo != null) {
            jceOutputStream.write(this.vecHonorWallInfo, 2);
        }

    }

    // Prototype element tells the reader which type the list holds
    static {
        cache_vecHonorWallInfo.add(new HonorWallInfo());
    }
}
