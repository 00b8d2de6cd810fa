/*
 * Carries one online count as an int at JCE tag 0. The count is always written and is read as
 * optional.
 */
package almeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Live业务在线统计
 */
public class LiveCount extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iOnlineNum;


    public LiveCount()
    {
        this.iOnlineNum = 0;
    }

    public LiveCount(int iOnlineNum)
    {
        this.iOnlineNum = iOnlineNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // If tag 0 is absent, the current value is kept, which is 0 for a freshly built object.
        this.iOnlineNum = jceInputStream.read(this.iOnlineNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iOnlineNum, 0);
    }
}
