/*
 * A JCE record with a list of RechargeSubmit entries at tag 0 and one WithdrawSubmit at tag 6. Two
 * static templates, built once at class load, tell the reader which types to build for those tags.
 * Either field can be null, and writeTo then omits that tag.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class TxSubmitInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Used only as the template passed to readStruct for tag 6. It is assigned in the static
     * initializer, so it stays null until the class is loaded.
     */
    public static WithdrawSubmit cache_stWithdrawSubmit;
    public static ArrayList<RechargeSubmit> cache_vecRechargeSubmit = new ArrayList<>();
    public ArrayList<RechargeSubmit> vecRechargeSubmit = null;
    public WithdrawSubmit stWithdrawSubmit = null;

    public TxSubmitInfo() {
    }

    public TxSubmitInfo(ArrayList<RechargeSubmit> vecRechargeSubmit) {
        this.vecRechargeSubmit = vecRechargeSubmit;
    }

    public TxSubmitInfo(ArrayList<RechargeSubmit> vecRechargeSubmit, WithdrawSubmit stWithdrawSubmit) {
        this.vecRechargeSubmit = vecRechargeSubmit;
        this.stWithdrawSubmit = stWithdrawSubmit;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        this.vecRechargeSubmit = (ArrayList) jceReader.readList(cache_vecRechargeSubmit, 0, false);
        // Tag 6 is read as a nested struct built from the template type, then cast to
        // WithdrawSubmit.
        this.stWithdrawSubmit = (WithdrawSubmit) jceReader.readStruct(cache_stWithdrawSubmit, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceWriter) {
        ArrayList<RechargeSubmit> vecRechargeSubmit = this.vecRechargeSubmit;
        if (vecRechargeSubmit != null) {
            jceWriter.writeList(vecRechargeSubmit, 0);
        }
        // The nested struct is written only when non-null; its own writeTo emits its fields inside
        // tag 6.
        WithdrawSubmit withdrawSubmit = this.stWithdrawSubmit;
        if (withdrawSubmit != null) {
            jceWriter.writeStruct(withdrawSubmit, 6);
        }
    }

    static {
        // Runs once at class load, filling both templates before any readFrom relies on them.
        cache_vecRechargeSubmit.add(new RechargeSubmit());
        cache_stWithdrawSubmit = new WithdrawSubmit();
    }
}
