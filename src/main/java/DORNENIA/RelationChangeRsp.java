/*
 * Carries one int result as required JCE tag 0 and defaults it to zero; CommitSongRsp uses a long
 * for the same role.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RelationChangeRsp extends JceStruct
{

    public RelationChangeRsp()
    {
        result = 0;
    }

    public RelationChangeRsp(int result)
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
    public int result;
}
