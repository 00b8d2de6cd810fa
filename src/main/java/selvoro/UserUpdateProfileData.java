/*
 * Holds a user id and a long flag on tags 0 and 1 of a JCE struct. uFlag is stored and transferred
 * as a plain number, and nothing here interprets its bits.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserUpdateProfileData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public long uFlag = 0L;

    public UserUpdateProfileData() {

    }

    public UserUpdateProfileData(long uUid) {

        this.uUid = uUid;
    }

    public UserUpdateProfileData(long uUid, long uFlag) {

        this.uUid = uUid;
        this.uFlag = uFlag;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uUid = _is.read(this.uUid, 0, false);


        // This is read after tag 0, matching the order of writeTo.
        this.uFlag = _is.read(this.uFlag, 1, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uUid, 0);


        _os.write(this.uFlag, 1);

    }


}
