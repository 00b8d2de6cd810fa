/*
 * Response holding a list of StarInfo entries, a has-more value, a total and four video-related
 * strings, serialized under tags 0 to 6. readFrom gets the list by passing the shared static
 * cache_vecStarInfo to the reader, then reads the longs and strings in tag order. writeTo emits
 * the fields in the same order, skipping the list and any string that is null; the longs are
 * always written.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SingWithMeIndexRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list is shared by every instance and seeded once with a single default StarInfo.
     * Its only use here is as the argument to the reader for tag 0, so changing its contents
     * affects every later readFrom.
     */
    public static ArrayList<StarInfo> cache_vecStarInfo = new ArrayList<>();

    static {
        // The static block runs once at class load, before any readFrom can pass the list.
        cache_vecStarInfo.add(new StarInfo());
    }

    /**
     * The field starts as null rather than an empty list, so a default-constructed response writes
     * no tag 0 at all.
     */
    public ArrayList<StarInfo> vecStarInfo = null;      // 明星信息
    public long uHasMore = 0L;                          // 是否还有更多
    public long uTotal = 0L;
    public String strVideoShareId = "";
    public String strDesc = "";
    public String strVideoCover = "";                  // 视频封面
    public String strVideoVid = "";

    public SingWithMeIndexRsp() {
    }

    /**
     * Like the longer constructors, this one sets only the leading fields. With just a list,
     * uHasMore and uTotal stay 0 and all four strings stay empty.
     */
    public SingWithMeIndexRsp(
            ArrayList<StarInfo> vecStarInfo
    ) {
        this.vecStarInfo = vecStarInfo;
    }

    public SingWithMeIndexRsp(
            ArrayList<StarInfo> vecStarInfo,
            long uHasMore
    ) {
        this.vecStarInfo = vecStarInfo;
        this.uHasMore = uHasMore;
    }

    public SingWithMeIndexRsp(
            ArrayList<StarInfo> vecStarInfo,
            long uHasMore,
            long uTotal
    ) {
        this.vecStarInfo = vecStarInfo;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
    }

    public SingWithMeIndexRsp(
            ArrayList<StarInfo> vecStarInfo,
            long uHasMore,
            long uTotal,
            String strVideoShareId
    ) {
        this.vecStarInfo = vecStarInfo;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.strVideoShareId = strVideoShareId;
    }

    public SingWithMeIndexRsp(
            ArrayList<StarInfo> vecStarInfo,
            long uHasMore,
            long uTotal,
            String strVideoShareId,
            String strDesc
    ) {
        this.vecStarInfo = vecStarInfo;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.strVideoShareId = strVideoShareId;
        this.strDesc = strDesc;
    }

    public SingWithMeIndexRsp(
            ArrayList<StarInfo> vecStarInfo,
            long uHasMore,
            long uTotal,
            String strVideoShareId,
            String strDesc,
            String strVideoCover
    ) {
        this.vecStarInfo = vecStarInfo;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.strVideoShareId = strVideoShareId;
        this.strDesc = strDesc;
        this.strVideoCover = strVideoCover;
    }

    public SingWithMeIndexRsp(
            ArrayList<StarInfo> vecStarInfo,
            long uHasMore,
            long uTotal,
            String strVideoShareId,
            String strDesc,
            String strVideoCover,
            String strVideoVid
    ) {
        this.vecStarInfo = vecStarInfo;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.strVideoShareId = strVideoShareId;
        this.strDesc = strDesc;
        this.strVideoCover = strVideoCover;
        this.strVideoVid = strVideoVid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The value returned for tag 0 is cast unchecked to ArrayList<StarInfo>, and the same
        // cache list object is passed on every call.
        this.vecStarInfo = (ArrayList<StarInfo>) jceInputStream.h(cache_vecStarInfo, 0, false);
        this.uHasMore = jceInputStream.f(this.uHasMore, 1, false);
        this.uTotal = jceInputStream.f(this.uTotal, 2, false);
        this.strVideoShareId = jceInputStream.y(3, false);
        this.strDesc = jceInputStream.y(4, false);
        this.strVideoCover = jceInputStream.y(5, false);
        this.strVideoVid = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only a null list omits tag 0. An empty list is non-null, so it is still written.
        ArrayList<StarInfo> vecStarInfo = this.vecStarInfo;
        if (vecStarInfo != null) {
            jceOutputStream.n(vecStarInfo, 0);
        }
        jceOutputStream.j(this.uHasMore, 1);
        jceOutputStream.j(this.uTotal, 2);
        // Each of the strings at tags 3 to 6 is checked and written independently, so one null
        // string does not affect the others.
        String strVideoShareId = this.strVideoShareId;
        if (strVideoShareId != null) {
            jceOutputStream.m(strVideoShareId, 3);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.m(strDesc, 4);
        }
        String strVideoCover = this.strVideoCover;
        if (strVideoCover != null) {
            jceOutputStream.m(strVideoCover, 5);
        }
        String strVideoVid = this.strVideoVid;
        if (strVideoVid != null) {
            jceOutputStream.m(strVideoVid, 6);
        }
    }
}
