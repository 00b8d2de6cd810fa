/*
 * Encodes two long values as optional JCE tags 0 and 1, both written on every call and both
 * defaulting to zero.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueueItem extends JceStruct
{
    public long queue_type;
    public long queue_size;
    public QueueItem()
    {
        this.queue_type = 0L;
        this.queue_size = 0L;
    }

    public QueueItem(long queue_type)
    {
        this.queue_size = 0L;
        this.queue_type = queue_type;
    }

    public QueueItem(long queue_type, long queue_size)
    {
        this.queue_type = queue_type;
        this.queue_size = queue_size;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Each read passes the current value as its fallback, so a missing tag leaves the field
        // unchanged: decoding into QueueItem(5) from input without tag 0 keeps queue_type 5.
        this.queue_type = _is.read(this.queue_type, 0, false);
        this.queue_size = _is.read(this.queue_size, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.queue_type, 0);
        _os.write(this.queue_size, 1);
    }

    private static final long serialVersionUID = 0L;
}
