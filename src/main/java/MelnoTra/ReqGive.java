/*
 * Carries three longs for JCE encoding: uiPostUid on tag 0, uiHostUid on tag 1 and uiGiveStarNum
 * on tag 2. All three are written unconditionally and are optional on read.
 */
package MelnoTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqGive extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uiPostUid = 0;
    public long uiHostUid = 0;
    public long uiGiveStarNum = 0;

    public ReqGive()
    {
    }

    /**
     * The shorter constructors fill fields from the left, so ReqGive(5) leaves uiHostUid and
     * uiGiveStarNum at 0.
     */
    public ReqGive(long uiPostUid)
    {
        this.uiPostUid = uiPostUid;
    }

    public ReqGive(long uiPostUid, long uiHostUid)
    {
        this.uiPostUid = uiPostUid;
        this.uiHostUid = uiHostUid;
    }

    public ReqGive(long uiPostUid, long uiHostUid, long uiGiveStarNum)
    {
        this.uiPostUid = uiPostUid;
        this.uiHostUid = uiHostUid;
        this.uiGiveStarNum = uiGiveStarNum;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // An absent tag returns the value the field already held, which is 0 on a fresh instance.
        this.uiPostUid = _is.read(this.uiPostUid, 0, false);
        this.uiHostUid = _is.read(this.uiHostUid, 1, false);
        this.uiGiveStarNum = _is.read(this.uiGiveStarNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiPostUid, 0);
        _os.write(this.uiHostUid, 1);
        _os.write(this.uiGiveStarNum, 2);
    }

}
