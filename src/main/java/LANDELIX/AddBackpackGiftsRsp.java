/*
 * A response struct with one int stored under Jce tag 255, which readFrom treats as optional.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddBackpackGiftsRsp extends JceStruct
{
    private static final long serialVersionUID = 0;

    public int iPlaceholder = 0;

    public AddBackpackGiftsRsp()
    {

    }
    public AddBackpackGiftsRsp(
        int iPlaceholder
    )
    {
        this.iPlaceholder = iPlaceholder;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // If tag 255 is absent, iPlaceholder keeps the value it held before decoding, which is 0
        // on a fresh instance.
        this.iPlaceholder = _os.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iPlaceholder, 255);
    }

}
