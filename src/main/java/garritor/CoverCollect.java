/*
 * Groups three lists of CoverItemStore, vctDIYCover, vctAICover and vctHLCover, as a JceStruct
 * numbered 0 to 2. writeTo passes only the lists that are non-null, and readFrom reassigns all
 * three, each read taking its own static cache_ list.
 */
package garritor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CoverCollect extends JceStruct
{
    public ArrayList<CoverItemStore> vctDIYCover = null;
    public ArrayList<CoverItemStore> vctAICover = null;
    public ArrayList<CoverItemStore> vctHLCover = null;
    public CoverCollect()
    {
    }

    public CoverCollect(ArrayList<CoverItemStore> vctDIYCover, ArrayList<CoverItemStore> vctAICover, ArrayList<CoverItemStore> vctHLCover)
    {
        this.vctDIYCover = vctDIYCover;
        this.vctAICover = vctAICover;
        this.vctHLCover = vctHLCover;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Each list is skipped when null, so an empty but non-null list is still written while a
        // null one leaves its number out.
        if (null != this.vctDIYCover) {
            _os.n(this.vctDIYCover, 0);
        }
        if (null != this.vctAICover) {
            _os.n(this.vctAICover, 1);
        }
        if (null != this.vctHLCover) {
            _os.n(this.vctHLCover, 2);
        }
    }


    @Override
    public void readFrom(c_2 _is)
    {
        this.vctDIYCover =  (ArrayList)  _is.h(cache_vctDIYCover, 0, false);

        this.vctAICover =  (ArrayList)  _is.h(cache_vctAICover, 1, false);

        this.vctHLCover =  (ArrayList)  _is.h(cache_vctHLCover, 2, false);

    }

    public static ArrayList<CoverItemStore> cache_vctAICover;
    public static ArrayList<CoverItemStore> cache_vctHLCover;
    public static ArrayList<CoverItemStore> cache_vctDIYCover;
    static {
        // Each cache_ list is built at class load with exactly one default CoverItemStore element,
        // and all instances share these three lists.
        cache_vctDIYCover = new ArrayList<>();

        CoverItemStore diyStore = new CoverItemStore();
        cache_vctDIYCover.add(diyStore);
        cache_vctAICover = new ArrayList<>();

        CoverItemStore aiStore = new CoverItemStore();
        cache_vctAICover.add(aiStore);
        cache_vctHLCover = new ArrayList<>();

        CoverItemStore hlStore = new CoverItemStore();
        cache_vctHLCover.add(hlStore);
    }
}
