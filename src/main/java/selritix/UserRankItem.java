/*
 * Holds a nested UserInfo, three long counters, an order value, a follow flag, a share id and a
 * gift total as a JCE struct at tags 0 to 6. Constructors set fields in declaration order and
 * default the rest, readFrom assigns all seven by tag, and writeTo writes them in that tag order.
 * Only the nested user and the share id can be left out of the output; the numbers and the flag
 * are written even when zero or false.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static prototype shared by every readFrom call for tag 0; it is a separate object from the
     * prototypes UserRankInfo and UserRoomInfo keep.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public UserInfo stUserInfo;
    public long uDiamondNum;
    public long uKBNum;
    public long uOrder;
    public boolean bHasFollow;
    /**
     * This share id is its own tag 5 and is not kept in step with the strShareUid inside
     * stUserInfo, so the two can differ.
     */
    public String strShareUid;
    public long uGiftTotal;

    /**
     * Defaults are nested user null, numbers 0, flag false, share id ""; writing such an instance
     * emits tags 1 to 6 and skips tag 0.
     */
    public UserRankItem() {
        this.stUserInfo = null;
        this.uDiamondNum = 0L;
        this.uKBNum = 0L;
        this.uOrder = 0L;
        this.bHasFollow = false;
        this.strShareUid = "";
        this.uGiftTotal = 0L;
    }

    public UserRankItem(UserInfo stUserInfo) {
        this.uDiamondNum = 0L;
        this.uKBNum = 0L;
        this.uOrder = 0L;
        this.bHasFollow = false;
        this.strShareUid = "";
        this.uGiftTotal = 0L;
        this.stUserInfo = stUserInfo;
    }

    public UserRankItem(UserInfo stUserInfo, long uDiamondNum) {
        this.uKBNum = 0L;
        this.uOrder = 0L;
        this.bHasFollow = false;
        this.strShareUid = "";
        this.uGiftTotal = 0L;
        this.stUserInfo = stUserInfo;
        this.uDiamondNum = uDiamondNum;
    }

    public UserRankItem(UserInfo stUserInfo, long uDiamondNum, long uKBNum) {
        this.uOrder = 0L;
        this.bHasFollow = false;
        this.strShareUid = "";
        this.uGiftTotal = 0L;
        this.stUserInfo = stUserInfo;
        this.uDiamondNum = uDiamondNum;
        this.uKBNum = uKBNum;
    }

    public UserRankItem(UserInfo stUserInfo, long uDiamondNum, long uKBNum, long uOrder) {
        this.bHasFollow = false;
        this.strShareUid = "";
        this.uGiftTotal = 0L;
        this.stUserInfo = stUserInfo;
        this.uDiamondNum = uDiamondNum;
        this.uKBNum = uKBNum;
        this.uOrder = uOrder;
    }

    public UserRankItem(UserInfo stUserInfo, long uDiamondNum, long uKBNum, long uOrder, boolean bHasFollow) {
        this.strShareUid = "";
        this.uGiftTotal = 0L;
        this.stUserInfo = stUserInfo;
        this.uDiamondNum = uDiamondNum;
        this.uKBNum = uKBNum;
        this.uOrder = uOrder;
        this.bHasFollow = bHasFollow;
    }

    public UserRankItem(UserInfo stUserInfo, long uDiamondNum, long uKBNum, long uOrder, boolean bHasFollow, String strShareUid) {
        this.uGiftTotal = 0L;
        this.stUserInfo = stUserInfo;
        this.uDiamondNum = uDiamondNum;
        this.uKBNum = uKBNum;
        this.uOrder = uOrder;
        this.bHasFollow = bHasFollow;
        this.strShareUid = strShareUid;
    }

    public UserRankItem(UserInfo stUserInfo, long uDiamondNum, long uKBNum, long uOrder, boolean bHasFollow, String strShareUid, long uGiftTotal) {
        this.stUserInfo = stUserInfo;
        this.uDiamondNum = uDiamondNum;
        this.uKBNum = uKBNum;
        this.uOrder = uOrder;
        this.bHasFollow = bHasFollow;
        this.strShareUid = strShareUid;
        this.uGiftTotal = uGiftTotal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.uDiamondNum = jceInputStream.f(this.uDiamondNum, 1, false);
        this.uKBNum = jceInputStream.f(this.uKBNum, 2, false);
        this.uOrder = jceInputStream.f(this.uOrder, 3, false);
        // The boolean at tag 4 goes through a different read call from the long tags and gets the
        // current flag as its first argument.
        this.bHasFollow = jceInputStream.j(this.bHasFollow, 4, false);
        this.strShareUid = jceInputStream.y(5, false);
        this.uGiftTotal = jceInputStream.f(this.uGiftTotal, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo stUserInfo = this.stUserInfo;
        if (stUserInfo != null) {
            jceOutputStream.k(stUserInfo, 0);
        }
        // Tags 1 to 3 and 6 are written with no null or zero check, so these tags appear in every
        // output of this method.
        jceOutputStream.j(this.uDiamondNum, 1);
        jceOutputStream.j(this.uKBNum, 2);
        jceOutputStream.j(this.uOrder, 3);
        jceOutputStream.q(this.bHasFollow, 4);
        String strShareUid = this.strShareUid;
        if (strShareUid != null) {
            jceOutputStream.m(strShareUid, 5);
        }
        jceOutputStream.j(this.uGiftTotal, 6);
    }
}
