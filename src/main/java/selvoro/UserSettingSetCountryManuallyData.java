/*
 * Holds a user id and an int country code on tags 0 and 1, the same first two tags as
 * UserSettingSetCountryData but without the mode field.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserSettingSetCountryManuallyData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public int iCountryCode = 0;

    public UserSettingSetCountryManuallyData() {

    }

    public UserSettingSetCountryManuallyData(long uUid) {

        this.uUid = uUid;
    }

    public UserSettingSetCountryManuallyData(long uUid, int iCountryCode) {

        this.uUid = uUid;
        this.iCountryCode = iCountryCode;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        this.uUid = _is.read(this.uUid, 0, false);


        // Because the read is marked not required, an absent tag 1 leaves iCountryCode at its
        // current value instead of failing.
        this.iCountryCode = _is.read(this.iCountryCode, 1, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.uUid, 0);


        _os.write(this.iCountryCode, 1);

    }


}
