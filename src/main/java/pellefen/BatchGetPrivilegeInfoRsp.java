/*
 * Response struct with two optional maps keyed by Long: PrivilegeInfoList values under tag 0 and
 * String values in mapUserFrame under tag 1. Each map is written only when non-null, so either one
 * may be missing from the stream and is then read as not required.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import dorlevel.PrivilegeInfoList;

public final class BatchGetPrivilegeInfoRsp extends JceStruct
{
    public Map<Long, PrivilegeInfoList> mapPrivilegeInfo = null;
    public Map<Long, String> mapUserFrame = null;

    public BatchGetPrivilegeInfoRsp()
    {
    }

    public BatchGetPrivilegeInfoRsp(Map<Long, PrivilegeInfoList> mapPrivilegeInfo, Map<Long, String> mapUserFrame)
    {
        this.mapPrivilegeInfo = mapPrivilegeInfo;
        this.mapUserFrame = mapUserFrame;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.mapPrivilegeInfo = (Map<Long, PrivilegeInfoList>) ois.read(cache_mapPrivilegeInfo, 0, false);
        this.mapUserFrame = (Map<Long, String>) ois.read(cache_mapUserFrame, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.mapPrivilegeInfo != null) {
            oos.write(this.mapPrivilegeInfo, 0);
        }
        if (this.mapUserFrame != null) {
            oos.write(this.mapUserFrame, 1);
        }
    }

    public static Map<Long, PrivilegeInfoList> cache_mapPrivilegeInfo = new HashMap<>();
    public static Map<Long, String> cache_mapUserFrame = new HashMap<>();

    static {
        // Each prototype map holds one sample entry, a new PrivilegeInfoList in one and an empty
        // string in the other, so the reader knows which value type to decode for each tag.
        cache_mapPrivilegeInfo.put(0L, new PrivilegeInfoList());
        cache_mapUserFrame.put(0L, "");
    }
}
