/*
 * One ranking entry that combines a nested UserInfo with flower and star totals and a message
 * string, under JCE tags 0, 1, 2 and 5. Tags 3 and 4 are neither written nor read, so peers must
 * agree on that gap. The nested UserInfo is decoded with the static cache_userInfo instance as its
 * type sample.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import talneto.UserInfo;

public class RankItem extends JceStruct {

    /**
     * 用户信息.
     */
    public UserInfo userInfo = null;

    /**
     * 鲜花数.
     */
    public long uFlowerNum = 0L;

    /**
     * 星星总数.
     */
    public long uTotalStar = 0L;

    /**
     * 附言.
     */
    public String strMsg = "";

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // userInfo and strMsg are optional: null values are skipped, while both counts are always
        // written.
        if (null != this.userInfo) {
            jceOutputStream.write(userInfo, 0);
        }
        jceOutputStream.write(uFlowerNum, 1);
        jceOutputStream.write(uTotalStar, 2);
        if (null != this.strMsg) {
            // The message goes under tag 5, not 3, and readFrom reads it from the same tag.
            jceOutputStream.write(strMsg, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.userInfo = (UserInfo) jceInputStream.read(cache_userInfo, 0, false);
        this.uFlowerNum = jceInputStream.read(uFlowerNum, 1, false);
        this.uTotalStar = jceInputStream.read(uTotalStar, 2, false);
        this.strMsg = jceInputStream.readString(5, false);
    }

    private static final long serialVersionUID = 0L;

    public RankItem() {

    }

    public RankItem(final UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public RankItem(final UserInfo userInfo, final long uFlowerNum) {
        this.userInfo = userInfo;
        this.uFlowerNum = uFlowerNum;
    }

    public RankItem(final UserInfo userInfo, final long uFlowerNum, final long uTotalStar) {
        this.userInfo = userInfo;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
    }

    public RankItem(final UserInfo userInfo, final long uFlowerNum, final long uTotalStar, final String strMsg) {
        this.userInfo = userInfo;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
        this.strMsg = strMsg;
    }

    /**
     * Created once in the static block and shared by every decode. It is passed to read only to
     * name the struct type for tag 0.
     */
    public static UserInfo cache_userInfo;

    static {
        cache_userInfo = new UserInfo();
    }
}
