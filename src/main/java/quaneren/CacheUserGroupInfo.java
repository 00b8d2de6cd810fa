/*
 * Pairs a GroupInfo with a last-update time, encoded under JCE tags 0 and 1.
 */
package quaneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import velmerex.GroupInfo;

public class CacheUserGroupInfo extends JceStruct
{

    
    public GroupInfo stGroupInfo;
    public long uLastUpdateTime;

    public CacheUserGroupInfo()
    {
        this.stGroupInfo = null;
        this.uLastUpdateTime = 0;
    }

    public CacheUserGroupInfo(
            GroupInfo stGroupInfo)
    {
        // The GroupInfo reference is stored as given, not copied.
        this.uLastUpdateTime = 0;
        this.stGroupInfo = stGroupInfo;
    }

    public CacheUserGroupInfo(
            GroupInfo stGroupInfo,
            long uLastUpdateTime)
    {
        this.stGroupInfo = stGroupInfo;
        this.uLastUpdateTime = uLastUpdateTime;
    }

    /**
     * Shared static template that tells the reader which struct type to decode at tag 0.
     */
    public static GroupInfo cache_stGroupInfo = new GroupInfo();

    @Override
    public void readFrom(JceInputStream jceis)
    {
        stGroupInfo = (GroupInfo) jceis.read(cache_stGroupInfo, 0, false);
        uLastUpdateTime = jceis.read(uLastUpdateTime, 1, false);
    }


    @Override
    public void writeTo(JceOutputStream jceos)
    {
        // A null GroupInfo is left out of the stream, while uLastUpdateTime is always written at
        // tag 1.
        if (stGroupInfo != null)
        {
            jceos.write(stGroupInfo, 0);
        }
        jceos.write(uLastUpdateTime, 1);
    }

    private static final long serialVersionUID = 0L;

}
