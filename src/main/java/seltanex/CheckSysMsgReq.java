/*
 * Request describing the caller by login type, OS type, version string and login uid, serialized
 * as JCE tags 0 to 3. The constructors fill a leading run of those fields in declaration order and
 * leave the rest at 0 or the empty string. A caller that wants to set only login_uid must use the
 * no-argument constructor and then assign the field.
 */
package seltanex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckSysMsgReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int login_type = 0;
    public int os_type = 0;
    public String version = "";
    public long login_uid = 0;

    public CheckSysMsgReq()
    {

    }
    public CheckSysMsgReq(int login_type, int os_type, String version, long login_uid)
    {
        this.login_type = login_type;
        this.os_type = os_type;
        this.version = version;
        this.login_uid = login_uid;
    }

    public CheckSysMsgReq(int login_type, int os_type, String version)
    {
        this.login_type = login_type;
        this.os_type = os_type;
        this.version = version;
    }

    public CheckSysMsgReq(int login_type, int os_type)
    {
        this.login_type = login_type;
        this.os_type = os_type;
    }

    public CheckSysMsgReq(int login_type)
    {
        this.login_type = login_type;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        login_type = _is.read(login_type, 0, false);
        os_type = _is.read(os_type, 1, false);
        version = _is.readString(2, false);
        login_uid = _is.read(login_uid, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(login_type, 0);
        jos.write(os_type, 1);
        // Only version can be null here. When it is, tag 2 is skipped while tags 0, 1 and 3 are
        // still written.
        if (null != version) {
            jos.write(version, 2);
        }
        jos.write(login_uid, 3);
    }

}
