/*
 * Carries a single long result as required JCE tag 0; the no-arg constructor sets it to zero, and
 * readFrom fails if the tag is absent.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CommitSongRsp extends JceStruct
{

    public CommitSongRsp()
    {
        result = 0L;
    }

    public CommitSongRsp(long result)
    {
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        result = inputStream.read(result, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(result, 0);
    }

    private static final long serialVersionUID = 0L;
    public long result;
}
