/*
 * Carries a document id with two long index positions as optional JCE tags 0 to 2. writeTo always
 * writes all three, and readFrom keeps the current value for any tag that is absent.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankingInfo extends JceStruct
{
    public long docid;
    public long original_idx;
    public long queue_mixed_idx;
    public RankingInfo()
    {
        this.docid = 0L;
        this.original_idx = 0L;
        this.queue_mixed_idx = 0L;
    }

    public RankingInfo(long docid)
    {
        this.original_idx = 0L;
        this.queue_mixed_idx = 0L;
        this.docid = docid;
    }

    public RankingInfo(long docid, long original_idx)
    {
        this.queue_mixed_idx = 0L;
        this.docid = docid;
        this.original_idx = original_idx;
    }

    public RankingInfo(long docid, long original_idx, long queue_mixed_idx)
    {
        this.docid = docid;
        this.original_idx = original_idx;
        this.queue_mixed_idx = queue_mixed_idx;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The fallbacks are the current fields, so decoding into RankingInfo(42) from input
        // lacking tag 0 leaves docid at 42, and decoding into a default object leaves it at 0.
        this.docid = _is.read(this.docid, 0, false);
        this.original_idx = _is.read(this.original_idx, 1, false);
        this.queue_mixed_idx = _is.read(this.queue_mixed_idx, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.docid, 0);
        _os.write(this.original_idx, 1);
        _os.write(this.queue_mixed_idx, 2);
    }

    private static final long serialVersionUID = 0L;
}
