/*
 * Carries three longs and a short result field for JCE encoding, with tags that start at 1:
 * uiStarNum on 1, uiTime on 2, uFreq on 3 and sRes on 4.
 */
package MelnoTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspGive extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uiStarNum = 0;
    public long uiTime = 0;
    public long uFreq = 0;
    public short sRes = 0;

    public RspGive()
    {
    }

    public RspGive(long uiStarNum)
    {
        this.uiStarNum = uiStarNum;
    }

    public RspGive(long uiStarNum, long uiTime)
    {
        this.uiStarNum = uiStarNum;
        this.uiTime = uiTime;
    }

    public RspGive(long uiStarNum, long uiTime, long uFreq)
    {
        this.uiStarNum = uiStarNum;
        this.uiTime = uiTime;
        this.uFreq = uFreq;
    }

    public RspGive(long uiStarNum, long uiTime, long uFreq, short sRes)
    {
        this.uiStarNum = uiStarNum;
        this.uiTime = uiTime;
        this.uFreq = uFreq;
        this.sRes = sRes;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0 is neither read nor written by this struct, so its tag numbers sit one higher than
        // those of RspQuery for the same first three fields.
        this.uiStarNum = _is.read(this.uiStarNum, 1, false);
        this.uiTime = _is.read(this.uiTime, 2, false);
        this.uFreq = _is.read(this.uFreq, 3, false);
        // sRes is a short, so reading it through the short overload keeps its type; it is written
        // unconditionally, even at 0.
        this.sRes = _is.read(this.sRes, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiStarNum, 1);
        _os.write(this.uiTime, 2);
        _os.write(this.uFreq, 3);
        _os.write(this.sRes, 4);
    }

}
