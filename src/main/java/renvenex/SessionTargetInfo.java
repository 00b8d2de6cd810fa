/*
 * Describes a session's target as a JCE struct: a type code at tag 0, an optional user at tag 1
 * and an optional group at tag 2. writeTo writes whichever objects are non-null, and readFrom
 * decodes each one from its matching static prototype. The shown code does not link sessionType to
 * which of the two objects is set.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SessionTargetInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static UserInfo cache_userInfo = new UserInfo();
    public static GroupInfo cache_groupInfo = new GroupInfo();
    public int sessionType;
    public UserInfo userInfo;
    public GroupInfo groupInfo;

    /**
     * A default instance writes only tag 0 with the value 0, since both objects start as null.
     */
    public SessionTargetInfo() {
        this.sessionType = 0;
        this.userInfo = null;
        this.groupInfo = null;
    }

    public SessionTargetInfo(int sessionType) {
        this.userInfo = null;
        this.groupInfo = null;
        this.sessionType = sessionType;
    }

    public SessionTargetInfo(int sessionType, UserInfo userInfo) {
        this.groupInfo = null;
        this.sessionType = sessionType;
        this.userInfo = userInfo;
    }

    public SessionTargetInfo(int sessionType, UserInfo userInfo, GroupInfo groupInfo) {
        this.sessionType = sessionType;
        this.userInfo = userInfo;
        this.groupInfo = groupInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sessionType = jceInputStream.read(this.sessionType, 0, false);
        // userInfo and groupInfo are replaced by the decoded results. The shared cache_ instances
        // are used only for their type.
        this.userInfo = (UserInfo) jceInputStream.read(cache_userInfo, 1, false);
        this.groupInfo = (GroupInfo) jceInputStream.read(cache_groupInfo, 2, false);
    }

    /**
     * Tags are written in ascending order, the order readFrom reads them in.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sessionType, 0);
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            jceOutputStream.write(userInfo, 1);
        }
        GroupInfo groupInfo = this.groupInfo;
        if (groupInfo != null) {
            jceOutputStream.write(groupInfo, 2);
        }
    }
}
