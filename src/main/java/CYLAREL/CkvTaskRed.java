/*
 * Holds one long count on JCE tag 0.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvTaskRed extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uCount = 0;

    public CkvTaskRed()
    {
    }

    public CkvTaskRed(long uCount)
    {
        this.uCount = uCount;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The tag is read with the required flag set, so decoding fails when tag 0 is missing
        // instead of keeping a default.
        this.uCount = _is.read(this.uCount, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uCount, 0);
    }

}
