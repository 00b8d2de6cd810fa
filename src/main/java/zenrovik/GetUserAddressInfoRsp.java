/*
 * Response with an optional UserAddressInfo at JCE tag 0; the field may be null and is then left
 * out of the encoded form.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserAddressInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static prototype tells the reader which struct type tag 0 holds, and every instance
     * shares it.
     */
    public static UserAddressInfo cache_user_address_info = new UserAddressInfo();
    public UserAddressInfo user_address_info;

    public GetUserAddressInfoRsp() {
        this.user_address_info = null;
    }

    public GetUserAddressInfoRsp(UserAddressInfo user_address_info) {
        this.user_address_info = user_address_info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.user_address_info = (UserAddressInfo) jceInputStream.read(cache_user_address_info, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        UserAddressInfo userAddressInfo = this.user_address_info;
        // Skipping the write when the field is null leaves tag 0 absent, and the optional read in
        // readFrom accepts that.
        if (userAddressInfo != null) {
            jceOutputStream.write(userAddressInfo, 0);
        }
    }
}
