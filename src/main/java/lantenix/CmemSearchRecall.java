/*
 * Holds the same layout as CmemDownloadRecordRecall: a user id on tag 0 and a RecSongInfo list on
 * tag 1, read and written through the JceStruct hooks.
 */
package lantenix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemSearchRecall extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Holds a single default RecSongInfo from the static block. It is passed on every readFrom of
     * tag 1 and shared across instances.
     */
    public static ArrayList<RecSongInfo> cache_vctRecInfo;
    public long uUid;
    public ArrayList<RecSongInfo> vctRecInfo;

    public CmemSearchRecall()
    {
        this.uUid = 0L;
        this.vctRecInfo = null;
    }

    public CmemSearchRecall(long uUid) {
        this.vctRecInfo = null;
        this.uUid = uUid;
    }

    public CmemSearchRecall(long uUid, ArrayList<RecSongInfo> vctRecInfo) {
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
        // When vctRecInfo is null, tag 1 is skipped and only uUid goes out.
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
