/*
 * Carries a user id, an int country code and an int mode as a JCE struct on tags 0, 1 and 2. All
 * three are primitives, so writeTo emits every tag with no null checks, and readFrom restores them
 * in the same order.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserSettingSetCountryData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public int iCountryCode = 0;

    public int iMode = 0;

    public UserSettingSetCountryData() {

    }

    public UserSettingSetCountryData(long uUid) {

        this.uUid = uUid;
    }

    public UserSettingSetCountryData(long uUid, int iCountryCode) {

        this.uUid = uUid;
        this.iCountryCode = iCountryCode;
    }

    public UserSettingSetCountryData(long uUid, int iCountryCode, int iMode) {

        this.uUid = uUid;
        this.iCountryCode = iCountryCode;
        this.iMode = iMode;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uUid = _is.read(this.uUid, 0, false);


        this.iCountryCode = _is.read(this.iCountryCode, 1, false);


        // If tag 2 is missing, iMode keeps its current value, which is 0 for a default-built
        // struct.
        this.iMode = _is.read(this.iMode, 2, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uUid, 0);


        _os.write(this.iCountryCode, 1);


        _os.write(this.iMode, 2);

    }


}
