/*
 * Returns a list of withdrawal accounts after a delete, with the same layout as
 * AddWithdrawAccountRsp: one optional list at JCE tag 0.
 */
package synoren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class DelWithdrawAccountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<WithdrawAccount> cache_vctList = new ArrayList<>();
    public ArrayList<WithdrawAccount> vctList = null;

    static {
        // One default element gives the JCE reader the element type for tag 0; the template list
        // is static and shared, so it must not be modified at runtime.
        cache_vctList.add(new WithdrawAccount());
    }

    public DelWithdrawAccountRsp() {

    }

    public DelWithdrawAccountRsp(ArrayList<WithdrawAccount> arrayList) {
        this.vctList = arrayList;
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
