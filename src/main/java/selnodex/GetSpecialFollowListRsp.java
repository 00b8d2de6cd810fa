/*
 * Response struct with a list of UserInfo entries at tag 0; readFrom treats it as optional and
 * writeTo omits it when null.
 */
package selnodex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetSpecialFollowListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<UserInfo> vctUserList = null;

    public GetSpecialFollowListRsp()
    {
    }

    public GetSpecialFollowListRsp(ArrayList<UserInfo> vctUserList)
    {
        this.vctUserList = vctUserList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.vctUserList = (ArrayList)jceInputStream.read(cache_vctUserList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        ArrayList<UserInfo> vctUserList = this.vctUserList;
        if (null != vctUserList)
        {
            jceOutputStream.write(vctUserList, 0);
        }
    }

    /**
     * Template holding one UserInfo so read knows each element of the tag 0 list is a UserInfo
     * struct.
     */
    public static ArrayList<UserInfo> cache_vctUserList = new ArrayList();

    static
    {
        cache_vctUserList.add(new UserInfo());
    }
}
