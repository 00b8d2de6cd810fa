/*
 * Bundles the data of one ranking as a JCE struct on tags 0 to 5: a list of SingleRankItem, a
 * ConsumeIdBuffer, a list of IntervalResult, a status, a list of Long uniqids and a last-update
 * time. The static block builds four templates once, one for each object-typed field. readFrom
 * hands these to the stream so it can rebuild each field with the right type. writeTo skips null
 * object fields and always writes the two longs.
 */
package renlaria;

import DORVITO.ConsumeIdBuffer;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RankItem extends JceStruct
{
    private static final long serialVersionUID =  0L;
    public ArrayList<SingleRankItem> items = null;                 //排行榜数据
    public ConsumeIdBuffer stConsumeIdBuffer = null;               //CounsumeID数据
    public ArrayList<IntervalResult> interval_results = null;
    public long status = 0;
    public ArrayList<Long> uniqids = null;
    public long uLastUpdateConsumeIdTime = 0;                       //上次consumeid更新的时间

    public RankItem()
    {

    }
    /**
     * Each constructor sets a growing leading run of the fields. The lists and the buffer are kept
     * by reference, so later edits the caller makes to them appear in what writeTo emits.
     */
    public RankItem( ArrayList<SingleRankItem> items )
    {
        this.items = items;
    }
    public RankItem( ArrayList<SingleRankItem> items, ConsumeIdBuffer stConsumeIdBuffer )
    {
        this.items = items;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
    }
    public RankItem( ArrayList<SingleRankItem> items, ConsumeIdBuffer stConsumeIdBuffer, ArrayList<IntervalResult> interval_results )
    {
        this.items = items;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
        this.interval_results = interval_results;
    }
    public RankItem( ArrayList<SingleRankItem> items, ConsumeIdBuffer stConsumeIdBuffer, ArrayList<IntervalResult> interval_results, long status )
    {
        this.items = items;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
        this.interval_results = interval_results;
        this.status = status;
    }
    public RankItem( ArrayList<SingleRankItem> items, ConsumeIdBuffer stConsumeIdBuffer, ArrayList<IntervalResult> interval_results, long status, ArrayList<Long> uniqids )
    {
        this.items = items;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
        this.interval_results = interval_results;
        this.status = status;
        this.uniqids = uniqids;
    }
    public RankItem( ArrayList<SingleRankItem> items, ConsumeIdBuffer stConsumeIdBuffer, ArrayList<IntervalResult> interval_results, long status, ArrayList<Long> uniqids, long uLastUpdateConsumeIdTime )
    {
        this.items = items;
        this.stConsumeIdBuffer = stConsumeIdBuffer;
        this.interval_results = interval_results;
        this.status = status;
        this.uniqids = uniqids;
        this.uLastUpdateConsumeIdTime = uLastUpdateConsumeIdTime;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Each object read hands over the matching cache_ template and casts the result back; the
        // three list casts are unchecked generic casts.
        this.items = (ArrayList<SingleRankItem>) _is.read(cache_items, 0, false);
        // Unlike the list casts, this cast to ConsumeIdBuffer is checked at run time, so a
        // different object type fails here.
        this.stConsumeIdBuffer = (ConsumeIdBuffer) _is.read(cache_stConsumeIdBuffer, 1, false);
        this.interval_results = (ArrayList<IntervalResult>) _is.read(cache_interval_results, 2, false);
        // status and uLastUpdateConsumeIdTime pass their current values as the fallback when their
        // tags are missing.
        this.status = _is.read(status, 3, false);
        this.uniqids = (ArrayList<Long>) _is.read(cache_uniqids, 4, false);
        this.uLastUpdateConsumeIdTime = _is.read(uLastUpdateConsumeIdTime, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Fields set to null are left out, so the reader sees tags 0, 1, 2 or 4 as absent; tags 3
        // and 5 are always present.
        if (this.items != null) {
            _os.write(items, 0);
        }
        if (this.stConsumeIdBuffer != null) {
            _os.write(stConsumeIdBuffer, 1);
        }
        if (this.interval_results != null) {
            _os.write(interval_results, 2);
        }
        _os.write(status, 3);
        if (this.uniqids != null) {
            _os.write(uniqids, 4);
        }
        _os.write(uLastUpdateConsumeIdTime, 5);
    }

    static public ArrayList<SingleRankItem> cache_items;
    static public ConsumeIdBuffer cache_stConsumeIdBuffer;
    static public ArrayList<IntervalResult> cache_interval_results;
    static public ArrayList<Long> cache_uniqids;

    static {
        // Each list template holds one default-built element so that its element type can be seen.
        cache_items = new ArrayList<SingleRankItem>();
        SingleRankItem item = new SingleRankItem();
        cache_items.add(item);

        // The buffer template is a single default instance, used the same way for tag 1.
        cache_stConsumeIdBuffer = new ConsumeIdBuffer(); 
        cache_interval_results = new ArrayList<IntervalResult>();
        IntervalResult result = new IntervalResult();
        cache_interval_results.add(result);

        cache_uniqids = new ArrayList<Long>();
        // Boxed to Long when added, which marks the element type of uniqids.
        long defaultUniqId = 0;
        cache_uniqids.add(defaultUniqId);

    }

}
