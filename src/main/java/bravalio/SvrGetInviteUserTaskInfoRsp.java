/*
 * Response holding a list of InviteUserInfo entries on JCE tag 0 and two long totals on tags 1 and
 * 2. The list starts as null and is written only when set, while both longs are always written. A
 * static one-element list, built once by the static block, is passed to readFrom as the template
 * from which the stream learns the element type.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrGetInviteUserTaskInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<InviteUserInfo> cache_vecInviteUserInfo = new ArrayList();

    public ArrayList<InviteUserInfo> vecInviteUserInfo = null;
    public long uInviteNum = 0L;
    public long uInviteCoinNum = 0L;

    static {
        InviteUserInfo info = new InviteUserInfo();
        cache_vecInviteUserInfo.add(info);
    }

    public SvrGetInviteUserTaskInfoRsp() {
    }

    public SvrGetInviteUserTaskInfoRsp(ArrayList<InviteUserInfo> vecInviteUserInfo) {
        this.vecInviteUserInfo = vecInviteUserInfo;
    }

    public SvrGetInviteUserTaskInfoRsp(ArrayList<InviteUserInfo> vecInviteUserInfo, long uInviteNum) {
        this.vecInviteUserInfo = vecInviteUserInfo;
        this.uInviteNum = uInviteNum;
    }

    public SvrGetInviteUserTaskInfoRsp(ArrayList<InviteUserInfo> vecInviteUserInfo, long uInviteNum, long uInviteCoinNum) {
        this.vecInviteUserInfo = vecInviteUserInfo;
        this.uInviteNum = uInviteNum;
        this.uInviteCoinNum = uInviteCoinNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The decoded list replaces the field outright, so entries from an earlier read are not
        // merged in.
        this.vecInviteUserInfo = (ArrayList) jceInputStream.read(cache_vecInviteUserInfo, 0, false);
        this.uInviteNum = jceInputStream.read(this.uInviteNum, 1, false);
        this.uInviteCoinNum = jceInputStream.read(this.uInviteCoinNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list produces no tag 0 at all, so a reader sees the tag as missing rather than as
        // an empty list.
        if (this.vecInviteUserInfo != null) {
            jceOutputStream.write(this.vecInviteUserInfo, 0);
        }

        jceOutputStream.write(this.uInviteNum, 1);
        jceOutputStream.write(this.uInviteCoinNum, 2);
    }
}
