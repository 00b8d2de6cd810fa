/*
 * Response struct mapping Long keys to BasicUserInfo structs under tag 0, written only when the
 * map is non-null.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import dorlevel.BasicUserInfo;

public final class BatchGetBasicUserInfoRsp extends JceStruct
{
    public Map<Long, BasicUserInfo> mpUserInfo = null;

    public BatchGetBasicUserInfoRsp()
    {
    }

    public BatchGetBasicUserInfoRsp(Map<Long, BasicUserInfo> mpUserInfo)
    {
        this.mpUserInfo = mpUserInfo;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.mpUserInfo = (Map<Long, BasicUserInfo>) ois.read(cache_mpUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.mpUserInfo != null) {
            oos.write(this.mpUserInfo, 0);
        }
    }

    public static Map<Long, BasicUserInfo> cache_mpUserInfo = new HashMap<>();

    static {
        // The sample BasicUserInfo tells the reader which struct to build for each map value.
        // Because the field is static, every instance shares it.
        cache_mpUserInfo.put(0L, new BasicUserInfo());
    }
}
