/*
 * Response struct whose only field, place_hold, is read and written under tag 255 and carries no
 * other content.
 */
package alrinix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetPKRedDotsRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long place_hold = 0L;


    public SetPKRedDotsRsp()
    {

    }

    public SetPKRedDotsRsp(long place_hold)
    {
        this.place_hold = place_hold;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // The default argument keeps place_hold at its current value when tag 255 is missing.
        this.place_hold = _os.read(this.place_hold, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.place_hold, 255);
    }

}
