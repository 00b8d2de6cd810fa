/*
 * Holds a single modification time, uModifyTime, encoded under JCE tag 0. readFrom keeps the
 * current value if the tag is absent, and writeTo always writes it, even when it is 0.
 */
package quaneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheUserGroupInfoLockInfo extends JceStruct
{

    
    public long uModifyTime;

    public CacheUserGroupInfoLockInfo()
    {
        this.uModifyTime = 0;
    }

    public CacheUserGroupInfoLockInfo(
            long uModifyTime)
    {
        this.uModifyTime = uModifyTime;
    }


    @Override
    public void readFrom(JceInputStream jceis)
    {
        uModifyTime = jceis.read(uModifyTime, 0, false);
    }


    @Override
    public void writeTo(JceOutputStream jceos)
    {
        jceos.write(uModifyTime, 0);
    }

    private static final long serialVersionUID = 0L;

}
