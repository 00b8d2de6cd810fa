/*
 * Pairs a time value with a used count, both longs, written at JCE tags 0 and 1. readFrom reads
 * both back as optional tags, and the one-argument constructor leaves usedCount at 0L.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupScoreLimitItem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long time = 0L;
    public long usedCount = 0L;

    public GroupScoreLimitItem()
    {
    }

    public GroupScoreLimitItem(long time)
    {
        this.time = time;
    }

    public GroupScoreLimitItem(long time, long usedCount)
    {
        this.time = time;
        this.usedCount = usedCount;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        _os.write(time, 0);
        _os.write(usedCount, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) 
    {
        this.time = _is.read(time, 0, false);
        this.usedCount = _is.read(usedCount, 1, false);
    }
}
