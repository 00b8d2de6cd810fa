/*
 * Account identity: a user id string at tag 0 and a long user type at tag 1, whose codes are
 * defined in emUserType.
 */
package melvolio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strUserId = "";
    public long iUserType = 0L;		//0 -> qq;1->wx;2->kg;refer to emUserType

    public UserInfo() {
    }

    public UserInfo(String strUserId) {
        this.strUserId = strUserId;
    }

    public UserInfo(String strUserId, long iUserType) {
        this.strUserId = strUserId;
        this.iUserType = iUserType;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0 is required here, so input lacking a user id makes the read fail, unlike the
        // optional fields in the other structs.
        this.strUserId = _is.readString(0, true);
        this.iUserType = _is.read(this.iUserType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.strUserId, 0);
        _os.write(this.iUserType, 1);
    }

}
