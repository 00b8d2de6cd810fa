/*
 * Holds a paged reply of hit song entries as a JCE struct: an int total under tag 0, a
 * HitedSongInfo list under tag 1 and an int next value under tag 2, all read with false as the
 * last argument. readFrom and writeTo use the same tag numbers, so changing a tag in one but not
 * the other breaks the match between them.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetHitedSongInfoRsp extends JceStruct {

    /**
     * Shared by every instance and passed to the reader in readFrom for tag 1; the static block
     * gives it one fresh HitedSongInfo element.
     */
    public static ArrayList<HitedSongInfo> cache_vctHitedSongInfo = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public int iNext;
    public int iTotal;
    public ArrayList<HitedSongInfo> vctHitedSongInfo;

    static {
        HitedSongInfo info = new HitedSongInfo();
        cache_vctHitedSongInfo.add(info);
    }

    public GetHitedSongInfoRsp() {
        this.iTotal = 0;
        this.vctHitedSongInfo = null;
        this.iNext = 0;
    }

    public GetHitedSongInfoRsp(int iTotal) {
        this.vctHitedSongInfo = null;
        this.iNext = 0;
        this.iTotal = iTotal;
    }

    public GetHitedSongInfoRsp(int iTotal, ArrayList<HitedSongInfo> vctHitedSongInfo) {
        this.iNext = 0;
        this.iTotal = iTotal;
        this.vctHitedSongInfo = vctHitedSongInfo;
    }

    public GetHitedSongInfoRsp(int iTotal, ArrayList<HitedSongInfo> vctHitedSongInfo, int iNext) {
        this.iTotal = iTotal;
        this.vctHitedSongInfo = vctHitedSongInfo;
        this.iNext = iNext;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.iTotal = inputStream.e(this.iTotal, 0, false);
        this.vctHitedSongInfo = (ArrayList) inputStream.h(cache_vctHitedSongInfo, 1, false);
        this.iNext = inputStream.e(this.iNext, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.iTotal, 0);
        ArrayList<HitedSongInfo> arrayList = this.vctHitedSongInfo;
        // A null list is skipped, so tag 1 is absent from the output while tags 0 and 2 are still
        // written.
        if (arrayList != null) {
            outputStream.n(arrayList, 1);
        }
        outputStream.i(this.iNext, 2);
    }
}
