/*
 * Carries a response made of a list of UserInfo at tag 0 and two long values at tags 1 and 2, and
 * converts it to and from JCE's tagged binary form.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAccumulativeInviterUserListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<UserInfo> vecInviteUserInfo;
    public long uCountryId;
    public long uInviterNum;
    /**
     * Static and shared by every instance, so whatever it holds affects every readFrom call in the
     * program.
     */
    public static ArrayList<UserInfo> cache_vecInviteUserInfo = new ArrayList();

    // Prototype element that tells the reader the list's element type
    static {
        cache_vecInviteUserInfo.add(new UserInfo());
    }

    public GetAccumulativeInviterUserListRsp() {
        this.vecInviteUserInfo = null;
        this.uCountryId = 0L;
        this.uInviterNum = 0L;
    }

    public GetAccumulativeInviterUserListRsp(ArrayList<UserInfo> vecInviteUserInfo) {
        this.uCountryId = 0L;
        this.uInviterNum = 0L;
        this.vecInviteUserInfo = vecInviteUserInfo;
    }

    public GetAccumulativeInviterUserListRsp(ArrayList<UserInfo> vecInviteUserInfo, long uCountryId) {
        this.uInviterNum = 0L;
        this.vecInviteUserInfo = vecInviteUserInfo;
        this.uCountryId = uCountryId;
    }

    public GetAccumulativeInviterUserListRsp(ArrayList<UserInfo> vecInviteUserInfo, long uCountryId, long uInviterNum) {
        this.vecInviteUserInfo = vecInviteUserInfo;
        this.uCountryId = uCountryId;
        this.uInviterNum = uInviterNum;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The list is read by handing over the shared cache as a template rather than the current
        // field, so any earlier vecInviteUserInfo is replaced by the result; the raw cast restores
        // the element type.
        this.vecInviteUserInfo = (ArrayList)inputStream.read(cache_vecInviteUserInfo, 0, false);
        this.uCountryId = inputStream.read(this.uCountryId, 1, false);
        this.uInviterNum = inputStream.read(this.uInviterNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null list is skipped, so tag 0 is then absent from the output, while the two longs are
        // written every time.
        if (this.vecInviteUserInfo != null) {
            outputStream.write(this.vecInviteUserInfo, 0);
        }

        outputStream.write(this.uCountryId, 1);
        outputStream.write(this.uInviterNum, 2);
    }
}
