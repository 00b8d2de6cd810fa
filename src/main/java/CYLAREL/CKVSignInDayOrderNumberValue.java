/*
 * Encodes two longs, uTimestamp on tag 0 and uOrderNumber on tag 1, as a JCE struct.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CKVSignInDayOrderNumberValue extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uTimestamp = 0;
    public long uOrderNumber = 0;

    public CKVSignInDayOrderNumberValue()
    {
    }

    /**
     * With only the timestamp supplied, uOrderNumber stays at its initial 0.
     */
    public CKVSignInDayOrderNumberValue(long uTimestamp)
    {
        this.uTimestamp = uTimestamp;
    }

    public CKVSignInDayOrderNumberValue(long uTimestamp, long uOrderNumber)
    {
        this.uTimestamp = uTimestamp;
        this.uOrderNumber = uOrderNumber;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // An absent tag returns the current field value, so a struct decoded from empty input
        // keeps 0 and 0.
        this.uTimestamp = _is.read(this.uTimestamp, 0, false);
        this.uOrderNumber = _is.read(this.uOrderNumber, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uTimestamp, 0);
        _os.write(this.uOrderNumber, 1);
    }

}
