/*
 * A JCE struct for a paged result: three long counters, an optional list of PKInfo and another
 * long, under tags 0 to 4. readFrom uses the shared static cache list as a template when decoding
 * tag 3. writeTo leaves tag 3 out entirely when the list is null.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import milador.PKInfo;

public class GetPkBeInvitedListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances. Its one PKInfo element, added in the static block, tells the stream
     * reader what element type to decode for tag 3.
     */
    public static ArrayList<PKInfo> cache_vecPKList = new ArrayList<>();
    public long uHasMore;
    public long uNextOffSet;
    public long uRedNum;
    public ArrayList<PKInfo> vecPKList;
    public long uActReddot;
    public GetPkBeInvitedListRsp() {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.uRedNum = 0L;
        this.vecPKList = null;
        this.uActReddot = 0L;
    }

    public GetPkBeInvitedListRsp(long uHasMore) {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.uRedNum = 0L;
        this.vecPKList = null;
        this.uActReddot = 0L;
        this.uHasMore = uHasMore;
    }

    public GetPkBeInvitedListRsp(long uHasMore, long uNextOffSet) {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.uRedNum = 0L;
        this.vecPKList = null;
        this.uActReddot = 0L;
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
    }

    public GetPkBeInvitedListRsp(long uHasMore, long uNextOffSet, long uRedNum) {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.uRedNum = 0L;
        this.vecPKList = null;
        this.uActReddot = 0L;
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
        this.uRedNum = uRedNum;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up in the
     * next writeTo.
     */
    public GetPkBeInvitedListRsp(long uHasMore, long uNextOffSet, long uRedNum, ArrayList<PKInfo> vecPKList) {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.uRedNum = 0L;
        this.vecPKList = null;
        this.uActReddot = 0L;
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
        this.uRedNum = uRedNum;
        this.vecPKList = vecPKList;
    }

    public GetPkBeInvitedListRsp(long uHasMore, long uNextOffSet, long uRedNum, ArrayList<PKInfo> vecPKList, long uActReddot) {
        this.uHasMore = 0L;
        this.uNextOffSet = 0L;
        this.uRedNum = 0L;
        this.vecPKList = null;
        this.uActReddot = 0L;
        this.uHasMore = uHasMore;
        this.uNextOffSet = uNextOffSet;
        this.uRedNum = uRedNum;
        this.vecPKList = vecPKList;
        this.uActReddot = uActReddot;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uHasMore = paramJceInputStream.read(this.uHasMore, 0, false);
        this.uNextOffSet = paramJceInputStream.read(this.uNextOffSet, 1, false);
        this.uRedNum = paramJceInputStream.read(this.uRedNum, 2, false);
        // The raw ArrayList cast is unchecked. The element type comes from the cache's sample
        // PKInfo, not from this cast.
        this.vecPKList = (ArrayList) paramJceInputStream.read(cache_vecPKList, 3, false);
        this.uActReddot = paramJceInputStream.read(this.uActReddot, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uHasMore, 0);
        paramJceOutputStream.write(this.uNextOffSet, 1);
        paramJceOutputStream.write(this.uRedNum, 2);
        // A null list is skipped rather than written, so null and absent look the same on the
        // wire. An empty list is still written.
        if (this.vecPKList != null) {
            paramJceOutputStream.write(this.vecPKList, 3);
        }

        paramJceOutputStream.write(this.uActReddot, 4);
    }

    static {
        // Runs once at class load, before any readFrom on this class, so the template list already
        // holds its sample element when read.
        cache_vecPKList.add(new PKInfo());
    }
}
