/*
 * Holds one ranking entry, numbered 0 to 6: a nested UserInfo under 0, the longs uDiamondNum,
 * uKBNum and uOrder, the boolean bHasFollow, the string strShareUid and the long uGiftTotal under
 * 6. The declaration order of the fields differs from this numbering, and only the numbers used in
 * readFrom and writeTo fix the layout. readFrom passes the shared cache_stUserInfo to the read of
 * field 0 and casts the result to UserInfo. Each constructor fills fields in the order user,
 * diamonds, KB, order, follow, share uid, gift total.
 */
package weltevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserRankItem extends JceStruct {
    /**
     * Created once when the class loads and shared by every UserRankItem; readFrom hands it to the
     * read of field 0.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    private static final long serialVersionUID = 0;
    public boolean bHasFollow = false;
    public long uDiamondNum = 0;
    public long uKBNum = 0;
    public long uOrder = 0;

    public String strShareUid = "";

    /**
     * Starts null, and writeTo leaves out field 0 until a user is set.
     */
    public UserInfo stUserInfo = null;
    public long uGiftTotal = 0;

    public UserRankItem() {
    }

    public UserRankItem(UserInfo stUserInfo2) {
        this.stUserInfo = stUserInfo2;
    }

    public UserRankItem(UserInfo stUserInfo2, long uDiamondNum2) {
        this.stUserInfo = stUserInfo2;
        this.uDiamondNum = uDiamondNum2;
    }

    public UserRankItem(UserInfo stUserInfo2, long uDiamondNum2, long uKBNum2) {
        this.stUserInfo = stUserInfo2;
        this.uDiamondNum = uDiamondNum2;
        this.uKBNum = uKBNum2;
    }

    public UserRankItem(UserInfo stUserInfo2, long uDiamondNum2, long uKBNum2, long uOrder2) {
        this.stUserInfo = stUserInfo2;
        this.uDiamondNum = uDiamondNum2;
        this.uKBNum = uKBNum2;
        this.uOrder = uOrder2;
    }

    public UserRankItem(UserInfo stUserInfo2, long uDiamondNum2, long uKBNum2, long uOrder2, boolean bHasFollow2) {
        this.stUserInfo = stUserInfo2;
        this.uDiamondNum = uDiamondNum2;
        this.uKBNum = uKBNum2;
        this.uOrder = uOrder2;
        this.bHasFollow = bHasFollow2;
    }

    public UserRankItem(UserInfo stUserInfo2, long uDiamondNum2, long uKBNum2, long uOrder2, boolean bHasFollow2, String strShareUid2) {
        this.stUserInfo = stUserInfo2;
        this.uDiamondNum = uDiamondNum2;
        this.uKBNum = uKBNum2;
        this.uOrder = uOrder2;
        this.bHasFollow = bHasFollow2;
        this.strShareUid = strShareUid2;
    }

    public UserRankItem(UserInfo stUserInfo2, long uDiamondNum2, long uKBNum2, long uOrder2, boolean bHasFollow2, String strShareUid2, long uGiftTotal2) {
        this.stUserInfo = stUserInfo2;
        this.uDiamondNum = uDiamondNum2;
        this.uKBNum = uKBNum2;
        this.uOrder = uOrder2;
        this.bHasFollow = bHasFollow2;
        this.strShareUid = strShareUid2;
        this.uGiftTotal = uGiftTotal2;
    }

    /**
     * Fields are read in number order 0 to 6; the boolean and each long pass their current value
     * along with their number.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.stUserInfo = (UserInfo) _os.g(cache_stUserInfo, 0, false);
        this.uDiamondNum = _os.f(this.uDiamondNum, 1, false);
        this.uKBNum = _os.f(this.uKBNum, 2, false);
        this.uOrder = _os.f(this.uOrder, 3, false);
        this.bHasFollow = _os.j(this.bHasFollow, 4, false);
        this.strShareUid = _os.y(5, false);
        this.uGiftTotal = _os.f(this.uGiftTotal, 6, false);
    }

    /**
     * Only stUserInfo and strShareUid can be skipped, when they are null. The four longs and
     * bHasFollow are written every time. strShareUid defaults to a non-null value, so a default
     * item still makes six write calls, for fields 1 to 6.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            _os.k(userInfo, 0);
        }
        _os.j(this.uDiamondNum, 1);
        _os.j(this.uKBNum, 2);
        _os.j(this.uOrder, 3);
        _os.q(this.bHasFollow, 4);
        String str = this.strShareUid;
        if (str != null) {
            _os.m(str, 5);
        }
        _os.j(this.uGiftTotal, 6);
    }
}
