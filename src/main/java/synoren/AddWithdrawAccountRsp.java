/*
 * Carries the list of withdrawal accounts returned after an add, stored under JCE tag 0 and
 * written only when the list is non-null.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AddWithdrawAccountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<WithdrawAccount> cache_vctList = new ArrayList<>();
    public ArrayList<WithdrawAccount> vctList = null;

    static {
        // The single element gives the JCE reader the element type for decoding tag 0 as a list of
        // WithdrawAccount; an empty template would leave it no type to decode into.
        cache_vctList.add(new WithdrawAccount());
    }

    public AddWithdrawAccountRsp() {

    }

    public AddWithdrawAccountRsp(ArrayList<WithdrawAccount> vctList) {
        this.vctList = vctList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctList = (ArrayList) jceInputStream.read(cache_vctList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctList != null) {
            jceOutputStream.write(this.vctList, 0);
        }
    }
}
