/*
 * Wraps one UserAddressInfo in a JceStruct request at tag 0. readFrom passes true for that tag,
 * and writeTo writes it with no null check.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetUserAddressInfoReq extends JceStruct{
    private static final long serialVersionUID = 0L;
    /**
     * UserAddressInfo instance passed to the tag-0 read; it is built once when the class loads and
     * shared by all instances.
     */
    public static UserAddressInfo cache_user_address_info = new UserAddressInfo();

    public UserAddressInfo user_address_info = null;

    public SetUserAddressInfoReq() {

    }

    public SetUserAddressInfoReq(UserAddressInfo user_address_info) {
        this.user_address_info = user_address_info;
    }


    @Override
    public void readFrom(JceInputStream _os) {
        this.user_address_info = (UserAddressInfo)_os.g(cache_user_address_info, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Written unconditionally, so the default null reaches this call when neither the
        // one-argument constructor nor readFrom has set the field.
        _os.k(this.user_address_info, 0);
    }
}
