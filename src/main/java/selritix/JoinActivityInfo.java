/*
 * Holds whether a user joins an activity, plus the activity's name, jump link and picture link,
 * and copies them to and from a stream under fixed tags. The flag uses tag 0 and the three strings
 * use tags 1 to 3, so readFrom and writeTo must keep these tag numbers in step.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JoinActivityInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public boolean bIsJoin = true; //是否参与活动

    public String strActivityName = ""; //活动名

    public String strActivityJumpUrl = ""; //活动跳转链接

    public String strActivityPicUrl = ""; //活动图片链接

    /**
     * Constructors set a leading run of fields in declaration order; the rest keep their
     * initialisers, true for bIsJoin and "" for the strings.
     */
    public JoinActivityInfo() {
    }

    public JoinActivityInfo(boolean bIsJoin) {
        this.bIsJoin = bIsJoin;
    }

    public JoinActivityInfo(boolean bIsJoin, String strActivityName) {
        this.bIsJoin = bIsJoin;
        this.strActivityName = strActivityName;
    }

    public JoinActivityInfo(boolean bIsJoin, String strActivityName, String strActivityJumpUrl) {
        this.bIsJoin = bIsJoin;
        this.strActivityName = strActivityName;
        this.strActivityJumpUrl = strActivityJumpUrl;
    }

    public JoinActivityInfo(boolean bIsJoin, String strActivityName, String strActivityJumpUrl, String strActivityPicUrl) {
        this.bIsJoin = bIsJoin;
        this.strActivityName = strActivityName;
        this.strActivityJumpUrl = strActivityJumpUrl;
        this.strActivityPicUrl = strActivityPicUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bIsJoin = jceInputStream.j(this.bIsJoin, 0, false);
        this.strActivityName = jceInputStream.y(1, false);
        this.strActivityJumpUrl = jceInputStream.y(2, false);
        this.strActivityPicUrl = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bIsJoin, 0);
        // A null string writes no tag, so tags 1 to 3 can be absent while tag 0 is written on
        // every call.
        if (this.strActivityName != null) {
            jceOutputStream.m(this.strActivityName, 1);
        }
        if (this.strActivityJumpUrl != null) {
            jceOutputStream.m(this.strActivityJumpUrl, 2);
        }
        if (this.strActivityPicUrl != null) {
            jceOutputStream.m(this.strActivityPicUrl, 3);
        }
    }
}
