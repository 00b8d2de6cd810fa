/*
 * Wraps a single int result at JCE tag 0.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchDelAck extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public int result = 0;

    public BatchDelAck()
    {
    }

    public BatchDelAck(int result)
    {
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The read is marked required, so a stream without tag 0 fails to decode instead of
        // keeping 0.
        this.result = _is.read(this.result, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.result, 0);
    }
}
