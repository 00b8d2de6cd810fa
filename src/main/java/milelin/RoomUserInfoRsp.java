/*
 * Wraps a single UserInfo as a JCE struct at tag 0, reading it through a static template and
 * writing it only when it is not null.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserInfo;

public final class RoomUserInfoRsp extends JceStruct
{
    /**
     * Created once in the static block and passed to the tag 0 read as the struct type to decode
     * into.
     */
    public static UserInfo cache_stUserInfo;

    public UserInfo stUserInfo;

    public RoomUserInfoRsp()
    {
        stUserInfo = null;
    }
    public RoomUserInfoRsp(UserInfo stUserInfo)
    {
        this.stUserInfo = stUserInfo;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        stUserInfo = (UserInfo)jceinputstream.read(cache_stUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(stUserInfo != null)
        {
            jceoutputstream.write(stUserInfo, 0);
        }
    }

    static 
    {
        cache_stUserInfo = new UserInfo();
    }
}
