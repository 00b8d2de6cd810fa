/*
 * Pairs a long star count with a long time value on JCE tags 0 and 1. Both are written
 * unconditionally and are optional on read.
 */
package MelnoTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class STStar extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uiStarNum = 0;
    public long uiTime = 0;

    public STStar()
    {
    }

    public STStar(long uiStarNum)
    {
        this.uiStarNum = uiStarNum;
    }

    public STStar(long uiStarNum, long uiTime)
    {
        this.uiStarNum = uiStarNum;
        this.uiTime = uiTime;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uiStarNum = _is.read(this.uiStarNum, 0, false);
        this.uiTime = _is.read(this.uiTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiStarNum, 0);
        _os.write(this.uiTime, 1);
    }

}
