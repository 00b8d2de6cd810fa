/*
 * Wraps a single long as a Jce struct, carried under tag 0 in both directions.
 */
package FENTEMEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class genTlvData extends JceStruct
{
    private static final long serialVersionUID = 0;

    public long data = 0;

    public genTlvData()
    {

    }
    public genTlvData(
        long data
    )
    {
        this.data = data;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // Tag 0 is required, so a stream lacking it makes decoding fail.
        this.data = _os.read(this.data, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.data, 0);
    }

}
