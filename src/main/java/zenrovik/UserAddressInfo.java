/*
 * Carries a user id and four optional text fields as a tagged struct. writeTo passes uid with tag
 * 0 to the d_2 stream and each non-null string with tags 1 to 4, and readFrom assigns the same
 * tags back from the c_2 stream.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserAddressInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public String user_name = "";
    public String id_cord = "";
    public String phone_num = "";
    public String address = "";

    public UserAddressInfo() {
    }

    /**
     * Constructors fill a leading run of the fields in tag order; the rest stay empty strings,
     * which writeTo still passes on because they are non-null.
     */
    public UserAddressInfo(long uid) {
        this.uid = uid;
    }

    public UserAddressInfo(long uid, String user_name) {
        this.uid = uid;
        this.user_name = user_name;
    }

    public UserAddressInfo(long uid, String user_name, String id_cord) {
        this.uid = uid;
        this.user_name = user_name;
        this.id_cord = id_cord;
    }

    public UserAddressInfo(long uid, String user_name, String id_cord, String phone_num) {
        this.uid = uid;
        this.user_name = user_name;
        this.id_cord = id_cord;
        this.phone_num = phone_num;
    }

    public UserAddressInfo(long uid, String user_name, String id_cord, String phone_num, String address) {
        this.uid = uid;
        this.user_name = user_name;
        this.id_cord = id_cord;
        this.phone_num = phone_num;
        this.address = address;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uid, 0);
        // Every string, including user_name, is null-guarded, so a null field just leaves its tag
        // out of the output.
        String text = this.user_name;
        if (text != null) {
            _os.m(text, 1);
        }

        text = this.id_cord;
        if (text != null) {
            _os.m(text, 2);
        }

        text = this.phone_num;
        if (text != null) {
            _os.m(text, 3);
        }

        text = this.address;
        if (text != null) {
            _os.m(text, 4);
        }

    }

    @Override
    public void readFrom(c_2 _is) {
        // uid is read with flag true and its current value as the first argument, while tags 1 to
        // 4 pass false.
        this.uid = _is.f(this.uid, 0, true);
        this.user_name = _is.y(1, false);
        this.id_cord = _is.y(2, false);
        this.phone_num = _is.y(3, false);
        this.address = _is.y(4, false);
    }
}
