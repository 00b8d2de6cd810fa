/*
 * Carries one long count, uNum, at required JCE tag 0 in both directions.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriendNumRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uNum;

    public GetFriendNumRsp()
    {
        this.uNum = 0L; }

    public GetFriendNumRsp(long uNum) {
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // A response without tag 0 fails to decode instead of reporting 0.
        this.uNum = _is.read(this.uNum, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uNum, 0);
    }
}
