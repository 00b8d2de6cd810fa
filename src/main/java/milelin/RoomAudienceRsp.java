/*
 * Holds one page of room audience entries and encodes or decodes it as a JCE struct with the list
 * at tag 0, bHasMore at tag 1 and strPassBack at tag 2. readFrom and writeTo must keep these tag
 * numbers in step.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserInfo;

public final class RoomAudienceRsp extends JceStruct
{
    /**
     * Holds one default UserInfo, so the tag 0 read knows what type each list element decodes
     * into.
     */
    public static ArrayList<UserInfo> cache_vctAudienceList;

    public ArrayList<UserInfo> vctAudienceList;
    public boolean bHasMore;
    public String strPassBack;

    public RoomAudienceRsp()
    {
        vctAudienceList = null;
        bHasMore = false;
        strPassBack = "";
    }
    public RoomAudienceRsp(ArrayList<UserInfo> vctAudienceList, boolean bHasMore, String strPassBack)
    {
        this.vctAudienceList = vctAudienceList;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        vctAudienceList = (ArrayList)jceinputstream.read(cache_vctAudienceList, 0, false);
        bHasMore = jceinputstream.read(bHasMore, 1, false);
        strPassBack = jceinputstream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null list leaves out tag 0, and a null strPassBack leaves out tag 2; bHasMore is
        // written on every call.
        if(vctAudienceList != null)
        {
            jceoutputstream.write(vctAudienceList, 0);
        }
        jceoutputstream.write(bHasMore, 1);
        if(strPassBack != null)
        {
            jceoutputstream.write(strPassBack, 2);
        }
    }

    static 
    {
        cache_vctAudienceList = new ArrayList<UserInfo>();
        cache_vctAudienceList.add(new UserInfo());
    }
}
