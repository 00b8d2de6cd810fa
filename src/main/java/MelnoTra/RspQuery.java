/*
 * Carries uiStarNum, uiTime and uFreq as JCE tags 0, 1 and 3, so tag 2 goes unused in both
 * directions.
 */
package MelnoTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspQuery extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uiStarNum = 0;
    public long uiTime = 0;
    public long uFreq = 0;

    public RspQuery()
    {
    }

    public RspQuery(long uiStarNum)
    {
        this.uiStarNum = uiStarNum;
    }

    public RspQuery(long uiStarNum, long uiTime)
    {
        this.uiStarNum = uiStarNum;
        this.uiTime = uiTime;
    }

    public RspQuery(long uiStarNum, long uiTime, long uFreq)
    {
        this.uiStarNum = uiStarNum;
        this.uiTime = uiTime;
        this.uFreq = uFreq;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uiStarNum = _is.read(this.uiStarNum, 0, false);
        this.uiTime = _is.read(this.uiTime, 1, false);
        // uFreq uses tag 3 in both readFrom and writeTo. Any change to that tag must be made in
        // both places, or values will be lost on round trip.
        this.uFreq = _is.read(this.uFreq, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiStarNum, 0);
        _os.write(this.uiTime, 1);
        _os.write(this.uFreq, 3);
    }

}
