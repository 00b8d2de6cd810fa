/*
 * Holds a list of UserTrackInfo, a byte array stPassBack, a byte bHasMore and four int counts,
 * moved through a JceStruct stream under tags 0 to 6 in declaration order. writeTo drops the list
 * or the array when either is null, and always writes the byte and the counts. readFrom reads
 * every tag with false as the flag. The two static caches are built once in the static block and
 * shared by all instances.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserTrackListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Seeded with one default UserTrackInfo and passed to the tag 0 read.
     */
    public static ArrayList<UserTrackInfo> cache_vctList = new ArrayList<>();
    /**
     * One-byte array holding 0, shared like the list and used only by the tag 1 read.
     */
    public static byte[] cache_stPassBack;
    public ArrayList<UserTrackInfo> vctList = null;
    public byte[] stPassBack = null;
    /**
     * Starts at 1 rather than 0, and readFrom passes this current value in with tag 2, so a fresh
     * instance begins that read with 1.
     */
    public byte bHasMore = 1;
    public int iTotal = 0;
    public int iHotCount = 0;
    public int iSingerCount = 0;
    public int iFavourCount = 0;

    public GetUserTrackListRsp() {
    }

    /**
     * Each constructor adds one field in tag order, and the seven-argument one sets every field;
     * any field a shorter constructor skips keeps its default: the references stay null, bHasMore
     * stays 1 and the counts stay 0.
     */
    public GetUserTrackListRsp(ArrayList<UserTrackInfo> vctList) {
        this.vctList = vctList;
    }

    public GetUserTrackListRsp(ArrayList<UserTrackInfo> vctList, byte[] stPassBack) {
        this.vctList = vctList;
        this.stPassBack = stPassBack;
    }

    public GetUserTrackListRsp(ArrayList<UserTrackInfo> vctList, byte[] stPassBack, byte bHasMore) {
        this.vctList = vctList;
        this.stPassBack = stPassBack;
        this.bHasMore = bHasMore;
    }

    public GetUserTrackListRsp(ArrayList<UserTrackInfo> vctList, byte[] stPassBack, byte bHasMore, int iTotal) {
        this.vctList = vctList;
        this.stPassBack = stPassBack;
        this.bHasMore = bHasMore;
        this.iTotal = iTotal;
    }

    public GetUserTrackListRsp(ArrayList<UserTrackInfo> vctList, byte[] stPassBack, byte bHasMore, int iTotal, int iHotCount) {
        this.vctList = vctList;
        this.stPassBack = stPassBack;
        this.bHasMore = bHasMore;
        this.iTotal = iTotal;
        this.iHotCount = iHotCount;
    }

    public GetUserTrackListRsp(ArrayList<UserTrackInfo> vctList, byte[] stPassBack, byte bHasMore, int iTotal, int iHotCount, int iSingerCount) {
        this.vctList = vctList;
        this.stPassBack = stPassBack;
        this.bHasMore = bHasMore;
        this.iTotal = iTotal;
        this.iHotCount = iHotCount;
        this.iSingerCount = iSingerCount;
    }

    public GetUserTrackListRsp(ArrayList<UserTrackInfo> vctList, byte[] stPassBack, byte bHasMore, int iTotal, int iHotCount, int iSingerCount, int iFavourCount) {
        this.vctList = vctList;
        this.stPassBack = stPassBack;
        this.bHasMore = bHasMore;
        this.iTotal = iTotal;
        this.iHotCount = iHotCount;
        this.iSingerCount = iSingerCount;
        this.iFavourCount = iFavourCount;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctList = (ArrayList) jceInputStream.h(cache_vctList, 0, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 1, false);
        this.bHasMore = jceInputStream.b(this.bHasMore, 2, false);
        this.iTotal = jceInputStream.e(this.iTotal, 3, false);
        this.iHotCount = jceInputStream.e(this.iHotCount, 4, false);
        this.iSingerCount = jceInputStream.e(this.iSingerCount, 5, false);
        this.iFavourCount = jceInputStream.e(this.iFavourCount, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<UserTrackInfo> arrayList = this.vctList;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        byte[] bArr = this.stPassBack;
        if (bArr != null) {
            jceOutputStream.r(bArr, 1);
        }
        // The byte goes through f on the output side while the ints go through i, so changing this
        // field's type means changing both this call and the tag 2 read.
        jceOutputStream.f(this.bHasMore, 2);
        jceOutputStream.i(this.iTotal, 3);
        jceOutputStream.i(this.iHotCount, 4);
        jceOutputStream.i(this.iSingerCount, 5);
        jceOutputStream.i(this.iFavourCount, 6);
    }

    static {
        cache_vctList.add(new UserTrackInfo());
        byte[] bArr = new byte[1];
        cache_stPassBack = bArr;
        bArr[0] = 0;
    }
}
