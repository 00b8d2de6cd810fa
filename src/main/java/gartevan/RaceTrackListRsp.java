/*
 * Holds a string at 0, an int at 1, a list of RaceTrackItem at 2, and another string at 3. writeTo
 * writes the int unconditionally and each reference field only when it is non-null. readFrom takes
 * the list through the static cache, which is built once with one element.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import melberen.RaceTrackItem;

public final class RaceTrackListRsp extends JceStruct
{
    /**
     * Static and shared. It contains exactly one new RaceTrackItem and is passed to input.h for
     * number 2.
     */
    public static ArrayList<RaceTrackItem> cache_vecList;
    public int iHasMore;
    /**
     * Despite the l prefix, this field is a String. It is read with y and written with m like the
     * other strings.
     */
    public String lLastRaceTrackID;
    public java.util.ArrayList<RaceTrackItem> vecList;
    public String strPassBack;

    /**
     * Only vecList defaults to null, so a default object writes numbers 0, 1 and 3.
     */
    public RaceTrackListRsp()
    {
        this.strPassBack = "";
        this.iHasMore = 0;
        this.vecList = null;
        this.lLastRaceTrackID = "";
    }

    public RaceTrackListRsp(String strPassBack, int iHasMore, java.util.ArrayList<RaceTrackItem> vecList, String lLastRaceTrackID)
    {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vecList = vecList;
        this.lLastRaceTrackID = lLastRaceTrackID;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.strPassBack = input.y(0, false);
        this.iHasMore = input.e(this.iHasMore, 1, false);
        this.vecList = (java.util.ArrayList<RaceTrackItem>) input.h(RaceTrackListRsp.cache_vecList, 2, false);
        // Number 3 is read last, after the list, matching the order in writeTo.
        this.lLastRaceTrackID = input.y(3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        if (this.strPassBack != null)
        {
            output.m(this.strPassBack, 0);
        }
        output.i(this.iHasMore, 1);
        if (this.vecList != null)
        {
            output.n(this.vecList, 2);
        }
        if (this.lLastRaceTrackID != null)
        {
            output.m(this.lLastRaceTrackID, 3);
        }
    }

    static
    {
        (
                cache_vecList = new ArrayList<RaceTrackItem>()
        ).add(new RaceTrackItem());
    }
}
