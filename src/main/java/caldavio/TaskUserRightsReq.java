/*
 * A JCE request that carries the operating user's name as its only field, a string at tag 0. The
 * field is read as optional and written only when it is non-null.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 业务方用户权限req
 */
public final class TaskUserRightsReq extends JceStruct {

    /**
     * 操作用户
     */
    public String strOpUser = "";

    public TaskUserRightsReq() {
    }

    public TaskUserRightsReq(String strOpUser) {
        this.strOpUser = strOpUser;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // This tag must match the one used by writeTo.
        this.strOpUser = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.strOpUser) {
            outputStream.write(this.strOpUser, 0);
        }
    }
}
