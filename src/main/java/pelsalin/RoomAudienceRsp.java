/*
 * Response record returning a page of UserInfo entries with bHasMore and strPassBack under tags 0
 * to 2. The list is decoded against the static cache_vctAudienceList, where one default UserInfo
 * acts as the element template for the stream.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserInfo;

public final class RoomAudienceRsp extends JceStruct {
    public ArrayList<UserInfo> vctAudienceList=null;
    public boolean bHasMore=false;
    public String strPassBack="";

    public RoomAudienceRsp() {

    }

    public RoomAudienceRsp(ArrayList<UserInfo> vctAudienceList, boolean bHasMore, String strPassBack) {
        this.vctAudienceList=vctAudienceList;
        this.bHasMore=bHasMore;
        this.strPassBack=strPassBack;
    }

    /**
     * Shared static template filled once at class load. readFrom passes it to the stream and
     * assigns the list the stream returns to vctAudienceList.
     */
    public static ArrayList<UserInfo> cache_vctAudienceList;
    static {// 静态变量cache_vctAudienceList
        cache_vctAudienceList = new ArrayList<>();
        UserInfo userInfo=new UserInfo();
        cache_vctAudienceList.add(userInfo);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctAudienceList=(ArrayList<UserInfo>) jceInputStream.read(cache_vctAudienceList,0,false);
        this.bHasMore=jceInputStream.read(this.bHasMore,1,false);
        this.strPassBack=jceInputStream.readString(2,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vctAudienceList) {
            jceOutputStream.write(this.vctAudienceList,0);
        }
        // bHasMore is always written, even when the list is null and tag 0 is skipped.
        jceOutputStream.write(this.bHasMore,1);
        if (null != this.strPassBack) {
            jceOutputStream.write(this.strPassBack,2);
        }
    }
}
