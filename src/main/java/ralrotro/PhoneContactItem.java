/*
 * A phone contact made of a user name string and a phone number string, under numbers 0 and 1.
 * Both start empty, and writeTo skips either one when it is null, so a contact with a null name
 * still writes its phone number.
 */
package ralrotro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PhoneContactItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strUserName = "";

    public String strPhoneNumber = "";

    public PhoneContactItem() {
    }

    public PhoneContactItem(String strUserName) {
        this.strUserName = strUserName;
    }

    public PhoneContactItem(String strUserName, String strPhoneNumber) {
        this.strUserName = strUserName;
        this.strPhoneNumber = strPhoneNumber;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each string field is replaced by the read's result. Unlike the numeric reads elsewhere,
        // the current value is not passed in.
        this.strUserName = jceInputStream.y(0, false);
        this.strPhoneNumber = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strUserName = this.strUserName;
        if (strUserName != null) {
            jceOutputStream.m(strUserName, 0);
        }
        String strPhoneNumber = this.strPhoneNumber;
        if (strPhoneNumber != null) {
            jceOutputStream.m(strPhoneNumber, 1);
        }
    }
}
