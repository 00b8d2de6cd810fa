/*
 * Carries one feed entry as a JCE struct: a FeedInfoInMem, a relation string, a base time and a
 * feed type, exchanged under tag numbers 0 to 3. writeTo emits the fields in tag order and
 * readFrom reads them back under the same tags, so the two methods must change together. Each
 * constructor fills fields left to right and leaves every field it does not take at its default.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReadFeedItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Created once in the static block and shared by every instance; each readFrom call hands this
     * same object to the reader for tag 0.
     */
    public static FeedInfoInMem cache_stFeedInfo;

    public ReadFeedItem()
    {
        stFeedInfo = null;
        // Defaults to the empty string rather than null, so writeTo includes tag 1 unless a caller
        // later sets it to null.
        stRelation = "";
        uBaseTime = 0L;
        iFeedType = 0;
    }

    public ReadFeedItem(FeedInfoInMem stFeedInfo)
    {
        stRelation = "";
        uBaseTime = 0L;
        iFeedType = 0;
        this.stFeedInfo = stFeedInfo;
    }

    public ReadFeedItem(FeedInfoInMem stFeedInfo, String stRelation)
    {
        uBaseTime = 0L;
        iFeedType = 0;
        this.stFeedInfo = stFeedInfo;
        this.stRelation = stRelation;
    }

    public ReadFeedItem(FeedInfoInMem stFeedInfo, String stRelation, long uBaseTime)
    {
        iFeedType = 0;
        this.stFeedInfo = stFeedInfo;
        this.stRelation = stRelation;
        this.uBaseTime = uBaseTime;
    }

    public ReadFeedItem(FeedInfoInMem stFeedInfo, String stRelation, long uBaseTime, int iFeedType)
    {
        this.stFeedInfo = stFeedInfo;
        this.stRelation = stRelation;
        this.uBaseTime = uBaseTime;
        this.iFeedType = iFeedType;
    }

    @Override
    public void readFrom(c_2 input)
    {
        stFeedInfo = (FeedInfoInMem)input.g(cache_stFeedInfo, 0, false);
        stRelation = input.y(1, false);
        uBaseTime = input.f(uBaseTime, 2, false);
        iFeedType = input.e(iFeedType, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // A null object field is left out of the output, while the two numeric fields are written
        // on every call.
        if(stFeedInfo != null)
            output.k(stFeedInfo, 0);
        if(stRelation != null)
            output.m(stRelation, 1);
        output.j(uBaseTime, 2);
        output.i(iFeedType, 3);
    }

    public FeedInfoInMem stFeedInfo;
    public String stRelation;
    public long uBaseTime;
    public int iFeedType;

    static 
    {
        cache_stFeedInfo = new FeedInfoInMem();
    }
}
