/*
 * Returns a list of MailTargetInfo at tag 0 plus a byte at tag 1 as a JCE struct. The list is
 * optional on the wire: writeTo drops it when null, while the byte is always sent. readFrom passes
 * the shared static list to learn the element type for tag 0.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailGetRecentContractRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and filled once in the static block; its single MailTargetInfo lets
     * the reader build elements of that type.
     */
    public static ArrayList<cytetro.MailTargetInfo> cache_vec_contract = new ArrayList<>();

    static {
        cache_vec_contract.add(new cytetro.MailTargetInfo());
    }

    public ArrayList<cytetro.MailTargetInfo> vec_contract;
    public byte has_more;

    public MailGetRecentContractRsp() {
        this.vec_contract = null;
        this.has_more = 0;
    }

    public MailGetRecentContractRsp(ArrayList<cytetro.MailTargetInfo> vec_contract) {
        this.has_more = 0;

        this.vec_contract = vec_contract;
    }

    public MailGetRecentContractRsp(ArrayList<cytetro.MailTargetInfo> vec_contract, byte has_more) {

        this.vec_contract = vec_contract;
        this.has_more = has_more;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vec_contract = (ArrayList<cytetro.MailTargetInfo>) jceInputStream.read(cache_vec_contract, 0, false);
        // When tag 1 is absent, has_more keeps its current value, 0 for an instance built by any
        // constructor that does not take it.
        this.has_more = jceInputStream.read(this.has_more, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vec_contract) {
            jceOutputStream.write(this.vec_contract, 0);
        }
        // has_more is written even when the list was skipped, so an empty result still carries tag
        // 1.
        jceOutputStream.write(this.has_more, 1);
    }
}
