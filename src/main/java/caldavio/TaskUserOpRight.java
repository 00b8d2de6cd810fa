/*
 * A JCE struct holding one permission code and the code of its parent permission. readFrom and
 * writeTo both use tag 0 for the code and tag 1 for the parent, so the tags in the two methods
 * must stay matched.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 业务方用户权限信息
 */
public final class TaskUserOpRight extends JceStruct {

    /**
     * 权限编码
     */
    public String strCode = "";
    /**
     * 父权限编码
     */
    public String strPCode = "";

    public TaskUserOpRight() {
    }

    public TaskUserOpRight(String strCode, String strPCode) {
        this.strCode = strCode;
        this.strPCode = strPCode;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strCode = inputStream.readString(0, false);
        this.strPCode = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null field is skipped, not written. Both tags are read back as optional, so a missing
        // tag does not stop the read.
        if (null != this.strCode) {
            outputStream.write(this.strCode, 0);
        }
        if (null != this.strPCode) {
            outputStream.write(this.strPCode, 1);
        }
    }
}
