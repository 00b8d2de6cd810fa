/*
 * Holds a list of HotCoverItem and a long uLastModifyTs as a JceStruct, numbered 0 and 1 in both
 * writeTo and readFrom.
 */
package garritor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class HotCover extends JceStruct
{
    public ArrayList<HotCoverItem> vctHotCover = null;
    public long uLastModifyTs = 0L;
    public HotCover()
    {
    }

    public HotCover(ArrayList<HotCoverItem> vctHotCover, long uLastModifyTs)
    {
        this.vctHotCover = vctHotCover;
        this.uLastModifyTs = uLastModifyTs;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A null list is skipped, leaving only number 1 in the output.
        if (null != this.vctHotCover) {
            _os.n(this.vctHotCover, 0);
        }
        _os.j(this.uLastModifyTs, 1);
    }


    @Override
    public void readFrom(c_2 _is)
    {
        this.vctHotCover =  (ArrayList)  _is.h(cache_vctHotCover, 0, false);

        this.uLastModifyTs =  _is.f(this.uLastModifyTs, 1, false);

    }

    public static ArrayList<HotCoverItem> cache_vctHotCover;
    static {
        // The cache list holds one default HotCoverItem and is passed to every list read.
        cache_vctHotCover = new ArrayList<>();

        HotCoverItem item = new HotCoverItem();
        cache_vctHotCover.add(item);
    }
}
