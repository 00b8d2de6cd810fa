/*
 * Basic profile data, namely nickname, face URL, gender, age and an anonymous flag, in JCE tags 0
 * to 4; the two strings are optional on write and the three numbers are always written.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserProfileInfo extends JceStruct {
    public int iAge;
    /**
     * Defaults to 0, which is neither emGender constant (1 and 2).
     */
    public int iGender;
    /**
     * Defaults to 0, equal to emAnonymousStatus._EM_ANONYMOUS_NONE; 1 is the other defined value.
     */
    public long uIsAnonymous;
    public String strFaceUrl;
    public String strNick;

    public UserProfileInfo() {
        this.strNick = "";
        this.strFaceUrl = "";
        this.iGender = 0;
        this.iAge = 0;
        this.uIsAnonymous = 0;
    }

    public UserProfileInfo(String strNick, String strFaceUrl, int iGender, int iAge, long uIsAnonymous) {
        this.strNick = strNick;
        this.strFaceUrl = strFaceUrl;
        this.iGender = iGender;
        this.iAge = iAge;
        this.uIsAnonymous = uIsAnonymous;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strNick = jceInputStream.readString(0, false);
        this.strFaceUrl = jceInputStream.readString(1, false);
        // The int fields use the int read overload and the flag the long one, each falling back to
        // the field's current value when its tag is absent.
        this.iGender = jceInputStream.read(this.iGender, 2, false);
        this.iAge = jceInputStream.read(this.iAge, 3, false);
        this.uIsAnonymous = jceInputStream.read(this.uIsAnonymous, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 0);
        }
        String strFaceUrl = this.strFaceUrl;
        if (strFaceUrl != null) {
            jceOutputStream.write(strFaceUrl, 1);
        }
        jceOutputStream.write(this.iGender, 2);
        jceOutputStream.write(this.iAge, 3);
        jceOutputStream.write(this.uIsAnonymous, 4);
    }
}
