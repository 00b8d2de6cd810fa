/*
 * Request holding a list of phone-number strings under tag 0. writeTo skips a null list, and
 * readFrom does not fail when the tag is absent.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUidByPhoneNumberReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list shared by every instance. Its single placeholder string, added in the static
     * block, gives the reader the element type to decode into; an empty prototype would give it no
     * element type.
     */
    public static ArrayList<String> cache_vctPhoneNumber = new ArrayList<>();
    public ArrayList<String> vctPhoneNumber = null;

    static {
        cache_vctPhoneNumber.add("");
    }

    public GetUidByPhoneNumberReq() {
    }

    public GetUidByPhoneNumberReq(ArrayList<String> vctPhoneNumber) {
        this.vctPhoneNumber = vctPhoneNumber;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.vctPhoneNumber = (ArrayList) _ois.read((Object) cache_vctPhoneNumber, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        if (this.vctPhoneNumber != null) {
            _oos.write(this.vctPhoneNumber, 0);
        }
    }
}
