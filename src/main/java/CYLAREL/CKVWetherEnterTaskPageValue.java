/*
 * Wraps a single long timestamp on JCE tag 0. It is written unconditionally and is optional on
 * read.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CKVWetherEnterTaskPageValue extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uTimestamp = 0;

    public CKVWetherEnterTaskPageValue()
    {
    }

    public CKVWetherEnterTaskPageValue(long uTimestamp)
    {
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uTimestamp = _is.read(this.uTimestamp, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uTimestamp, 0);
    }

}
