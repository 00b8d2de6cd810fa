/*
 * Carries a user id and a list of RecSongInfo entries as a JceStruct. readFrom and writeTo move
 * uUid on tag 0 and vctRecInfo on tag 1, in that order.
 */
package lantenix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemDownloadRecordRecall extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default RecSongInfo, added once by the static block when the class loads. Every
     * readFrom passes this same list, so it is shared by all instances.
     */
    public static ArrayList<RecSongInfo> cache_vctRecInfo;
    public long uUid;
    public ArrayList<RecSongInfo> vctRecInfo;

    public CmemDownloadRecordRecall()
    {
        this.uUid = 0L;
        this.vctRecInfo = null;
    }

    public CmemDownloadRecordRecall(long uUid) {
        this.vctRecInfo = null;
        this.uUid = uUid;
    }

    public CmemDownloadRecordRecall(long uUid, ArrayList<RecSongInfo> vctRecInfo) {
        this.uUid = uUid;
        this.vctRecInfo = vctRecInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.vctRecInfo = ((ArrayList)jceInputStream.h(cache_vctRecInfo, 1, false));
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uUid, 0);
        // A null list leaves tag 1 out of the output, while uUid is written on every call.
        if (this.vctRecInfo != null)
            jceOutputStream.n(this.vctRecInfo, 1);
    }

    static
    {
        cache_vctRecInfo = new ArrayList();

        RecSongInfo localRecSongInfo = new RecSongInfo();
        cache_vctRecInfo.add(localRecSongInfo);
    }
}
