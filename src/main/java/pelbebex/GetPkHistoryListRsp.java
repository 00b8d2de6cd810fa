/*
 * Holds two longs at tags 0 and 1 and an optional PKInfo list at tag 2. At class load, the static
 * cache list gets one sample PKInfo and then serves readFrom as the element-type template. writeTo
 * omits tag 2 when the list field is null.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import milador.PKInfo;

public class GetPkHistoryListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uHasMore;
    public long uNextOffSet;
    /**
     * Set up in the static block below, which runs at class load before any instance method.
     */
    public static ArrayList<PKInfo> cache_vecPKHistoryList;
    public ArrayList<PKInfo> vecPKHistoryList;

    public GetPkHistoryListRsp() {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.vecPKHistoryList = null;
    }

    public GetPkHistoryListRsp(long uHasMore) {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.vecPKHistoryList = null;
        this.uHasMore = uHasMore;
    }

    public GetPkHistoryListRsp(long uHasMore, long uNextOffSet) {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.vecPKHistoryList = null;
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
    }

    /**
     * Keeps the caller's list reference, not a copy, so any edits made to that list afterwards are
     * what writeTo encodes.
     */
    public GetPkHistoryListRsp(long uHasMore, long uNextOffSet, ArrayList<PKInfo> vecPKHistoryList) {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.vecPKHistoryList = null;
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
        this.vecPKHistoryList = vecPKHistoryList;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uHasMore = paramJceInputStream.read(this.uHasMore, 0, false);
        this.uNextOffSet = paramJceInputStream.read(this.uNextOffSet, 1, false);
        this.vecPKHistoryList = (ArrayList) paramJceInputStream.read(cache_vecPKHistoryList, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uHasMore, 0);
        paramJceOutputStream.write(this.uNextOffSet, 1);
        if (this.vecPKHistoryList != null) {
            paramJceOutputStream.write(this.vecPKHistoryList, 2);
        }

    }

    static {
        cache_vecPKHistoryList = new ArrayList<>();
        cache_vecPKHistoryList.add(new PKInfo());
    }
}
