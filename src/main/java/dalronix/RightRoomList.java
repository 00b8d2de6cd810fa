/*
 * Wraps a page of RightRoomInfo entries with a more-results flag, a new start index and a total
 * count, as JCE tags 0 to 3. readFrom passes the static cache list, which holds one default
 * RightRoomInfo, into the list read, and passes the current flag and counters into their reads.
 * writeTo skips the list when it is null but always writes the three scalar fields.
 */
package dalronix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RightRoomList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RightRoomInfo> cache_vctRightRoomInfos = new ArrayList<>();
    public ArrayList<RightRoomInfo> vctRightRoomInfos;
    public boolean bHasMore;
    public long uNewStartIndex;
    public long uTotalNum;
    /**
     * Each shorter constructor zeroes the fields it does not take, so a list built from only an
     * ArrayList writes bHasMore as false and both counters as 0.
     */
    public RightRoomList() { this.vctRightRoomInfos = null; this.bHasMore = false; this.uNewStartIndex = 0; this.uTotalNum = 0L; }
    public RightRoomList(ArrayList<RightRoomInfo> arrayList) { this.bHasMore = false; this.uNewStartIndex = 0; this.uTotalNum = 0L; this.vctRightRoomInfos = arrayList; }
    public RightRoomList(ArrayList<RightRoomInfo> arrayList, boolean z) { this.uNewStartIndex = 0; this.uTotalNum = 0L; this.vctRightRoomInfos = arrayList; this.bHasMore = z; }
    public RightRoomList(ArrayList<RightRoomInfo> arrayList, boolean z, long j2) { this.uTotalNum = 0L; this.vctRightRoomInfos = arrayList; this.bHasMore = z; this.uNewStartIndex = j2; }
    public RightRoomList(ArrayList<RightRoomInfo> arrayList, boolean z, long j2, long j3) { this.vctRightRoomInfos = arrayList; this.bHasMore = z; this.uNewStartIndex = j2; this.uTotalNum = j3; }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctRightRoomInfos = (ArrayList) jceInputStream.h(cache_vctRightRoomInfos, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.uNewStartIndex = jceInputStream.f(this.uNewStartIndex, 2, false);
        this.uTotalNum = jceInputStream.f(this.uTotalNum, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<RightRoomInfo> arrayList = this.vctRightRoomInfos;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        jceOutputStream.j(this.uNewStartIndex, 2);
        jceOutputStream.j(this.uTotalNum, 3);
    }

    static {
        cache_vctRightRoomInfos.add(new RightRoomInfo());
    }
}
