/*
 * Holds one anchor's settlement result row as a JCE struct with 25 tagged fields, tags 0 to 24.
 * The fields cover ids and names for the anchor, its signing and settling guilds and its supplier,
 * the total amount as text, settle and delivery modes, a list of source details, a not-settle flag
 * and reason, status ints and two nested structs. readFrom and writeTo walk the same tags in
 * ascending order. The static cache_ objects are templates that readFrom hands to the stream for
 * the list and struct fields.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleResultAnchorDetail extends JceStruct {
    /**
     * Template list that the static block fills with one SettleSourceDetail; JCE decodes list
     * elements by the type of this sample, which is why it holds an entry.
     */
    public static ArrayList<SettleSourceDetail> cache_sources = new ArrayList<>();
    /**
     * Static ints like this one are set to 0 in the static block and shared across instances;
     * readFrom passes each instance field as its own default instead.
     */
    public static int cache_ePayStatus;
    /**
     * Template instances for tags 18 and 19, passed to the stream so it knows which struct class
     * to decode; they are shared statically and are not the row's own values.
     */
    public static SettleResultAnchorExternForKg cache_stKg;
    public static SettleResultAnchorExternForQyin cache_stQyin;
    public static int cache_eBusinessCheckStatus;
    public static int cache_eMidasCheckStatus;
    public String strAnchorId = "";
    public long lSignGuildId = 0;
    public String strSignGuildType = "";
    public long lSettleGuildId = 0;
    public String strSettleGuildType = "";
    public String strSupplierId = "";
    public String strSupplierName = "";
    /**
     * The total amount is kept as a string, so no numeric range or rounding rule is applied to it
     * here.
     */
    public String strTotalAmount = "";
    public String strSettleMode = "";
    public String strDeliveryMode = "";
    public String strChangeGuildComment = "";
    /**
     * Defaults to null rather than an empty list, and writeTo then omits tag 11 entirely.
     */
    public ArrayList<SettleSourceDetail> sources = null;
    /**
     * Sent as a plain int at tag 12, with nothing here tying it to strNotSettleReason.
     */
    public int iNotSettle = 0;
    public String strNotSettleReason = "";
    public String strAmtGenModel = "";
    public String strTossId = "";
    public int ePayStatus = 0;
    public String strContractNo = "";
    /**
     * Both nested structs start null and are written only when set, so a row may carry neither of
     * them, one of them or both.
     */
    public SettleResultAnchorExternForKg stKg = null;
    public SettleResultAnchorExternForQyin stQyin = null;
    public int eBusinessCheckStatus = 0;
    public int eMidasCheckStatus = 0;
    public String strSignGuildName = "";
    public String strSettleGuildName = "";
    public String strAnchorType = "";

    public SettleResultAnchorDetail() {
    }

    /**
     * Assigns all 25 fields exactly as given, with no null checks, so the list and nested struct
     * references passed in are the ones this object holds.
     */
    public SettleResultAnchorDetail(String strAnchorId, long lSignGuildId, String strSignGuildType, long lSettleGuildId, String strSettleGuildType, String strSupplierId, String strSupplierName, String strTotalAmount, String strSettleMode, String strDeliveryMode, String strChangeGuildComment, ArrayList<SettleSourceDetail> sources, int iNotSettle, String strNotSettleReason, String strAmtGenModel, String strTossId, int ePayStatus, String strContractNo, SettleResultAnchorExternForKg stKg, SettleResultAnchorExternForQyin stQyin, int eBusinessCheckStatus, int eMidasCheckStatus, String strSignGuildName, String strSettleGuildName, String strAnchorType) {
        this.strAnchorId = strAnchorId;
        this.lSignGuildId = lSignGuildId;
        this.strSignGuildType = strSignGuildType;
        this.lSettleGuildId = lSettleGuildId;
        this.strSettleGuildType = strSettleGuildType;
        this.strSupplierId = strSupplierId;
        this.strSupplierName = strSupplierName;
        this.strTotalAmount = strTotalAmount;
        this.strSettleMode = strSettleMode;
        this.strDeliveryMode = strDeliveryMode;
        this.strChangeGuildComment = strChangeGuildComment;
        this.sources = sources;
        this.iNotSettle = iNotSettle;
        this.strNotSettleReason = strNotSettleReason;
        this.strAmtGenModel = strAmtGenModel;
        this.strTossId = strTossId;
        this.ePayStatus = ePayStatus;
        this.strContractNo = strContractNo;
        this.stKg = stKg;
        this.stQyin = stQyin;
        this.eBusinessCheckStatus = eBusinessCheckStatus;
        this.eMidasCheckStatus = eMidasCheckStatus;
        this.strSignGuildName = strSignGuildName;
        this.strSettleGuildName = strSettleGuildName;
        this.strAnchorType = strAnchorType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false, so a field absent from the stream raises no error; numeric
        // reads fall back to the current value, 0 on a new object.
        this.strAnchorId = jceInputStream.readString(0, false);
        this.lSignGuildId = jceInputStream.read(this.lSignGuildId, 1, false);
        this.strSignGuildType = jceInputStream.readString(2, false);
        this.lSettleGuildId = jceInputStream.read(this.lSettleGuildId, 3, false);
        this.strSettleGuildType = jceInputStream.readString(4, false);
        this.strSupplierId = jceInputStream.readString(5, false);
        this.strSupplierName = jceInputStream.readString(6, false);
        this.strTotalAmount = jceInputStream.readString(7, false);
        this.strSettleMode = jceInputStream.readString(8, false);
        this.strDeliveryMode = jceInputStream.readString(9, false);
        this.strChangeGuildComment = jceInputStream.readString(10, false);
        // The raw ArrayList cast is unchecked; the element type comes from the sample held in
        // cache_sources.
        this.sources = (ArrayList) jceInputStream.read(cache_sources, 11, false);
        this.iNotSettle = jceInputStream.read(this.iNotSettle, 12, false);
        this.strNotSettleReason = jceInputStream.readString(13, false);
        this.strAmtGenModel = jceInputStream.readString(14, false);
        this.strTossId = jceInputStream.readString(15, false);
        this.ePayStatus = jceInputStream.read(this.ePayStatus, 16, false);
        this.strContractNo = jceInputStream.readString(17, false);
        // The cast relies on the stream decoding tag 18 into the class of the template it was
        // given, and the same holds for tag 19 below.
        this.stKg = (SettleResultAnchorExternForKg) jceInputStream.read(cache_stKg, 18, false);
        this.stQyin = (SettleResultAnchorExternForQyin) jceInputStream.read(cache_stQyin, 19, false);
        this.eBusinessCheckStatus = jceInputStream.read(this.eBusinessCheckStatus, 20, false);
        this.eMidasCheckStatus = jceInputStream.read(this.eMidasCheckStatus, 21, false);
        this.strSignGuildName = jceInputStream.readString(22, false);
        this.strSettleGuildName = jceInputStream.readString(23, false);
        this.strAnchorType = jceInputStream.readString(24, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings, the list and the nested structs are each written only when non-null, while
        // longs and ints always are. A freshly built object therefore writes every tag except 11,
        // 18 and 19, since those three start null and every string starts as the empty string.
        String strAnchorId = this.strAnchorId;
        if (strAnchorId != null) {
            jceOutputStream.write(strAnchorId, 0);
        }
        jceOutputStream.write(this.lSignGuildId, 1);
        String strSignGuildType = this.strSignGuildType;
        if (strSignGuildType != null) {
            jceOutputStream.write(strSignGuildType, 2);
        }
        jceOutputStream.write(this.lSettleGuildId, 3);
        String strSettleGuildType = this.strSettleGuildType;
        if (strSettleGuildType != null) {
            jceOutputStream.write(strSettleGuildType, 4);
        }
        String strSupplierId = this.strSupplierId;
        if (strSupplierId != null) {
            jceOutputStream.write(strSupplierId, 5);
        }
        String strSupplierName = this.strSupplierName;
        if (strSupplierName != null) {
            jceOutputStream.write(strSupplierName, 6);
        }
        String strTotalAmount = this.strTotalAmount;
        if (strTotalAmount != null) {
            jceOutputStream.write(strTotalAmount, 7);
        }
        String strSettleMode = this.strSettleMode;
        if (strSettleMode != null) {
            jceOutputStream.write(strSettleMode, 8);
        }
        String strDeliveryMode = this.strDeliveryMode;
        if (strDeliveryMode != null) {
            jceOutputStream.write(strDeliveryMode, 9);
        }
        String strChangeGuildComment = this.strChangeGuildComment;
        if (strChangeGuildComment != null) {
            jceOutputStream.write(strChangeGuildComment, 10);
        }
        ArrayList<SettleSourceDetail> arrayList = this.sources;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 11);
        }
        jceOutputStream.write(this.iNotSettle, 12);
        String strNotSettleReason = this.strNotSettleReason;
        if (strNotSettleReason != null) {
            jceOutputStream.write(strNotSettleReason, 13);
        }
        String strAmtGenModel = this.strAmtGenModel;
        if (strAmtGenModel != null) {
            jceOutputStream.write(strAmtGenModel, 14);
        }
        String strTossId = this.strTossId;
        if (strTossId != null) {
            jceOutputStream.write(strTossId, 15);
        }
        jceOutputStream.write(this.ePayStatus, 16);
        String strContractNo = this.strContractNo;
        if (strContractNo != null) {
            jceOutputStream.write(strContractNo, 17);
        }
        SettleResultAnchorExternForKg settleResultAnchorExternForKg = this.stKg;
        if (settleResultAnchorExternForKg != null) {
            jceOutputStream.write(settleResultAnchorExternForKg, 18);
        }
        SettleResultAnchorExternForQyin settleResultAnchorExternForQyin = this.stQyin;
        if (settleResultAnchorExternForQyin != null) {
            jceOutputStream.write(settleResultAnchorExternForQyin, 19);
        }
        // Both check-status ints go out unconditionally at tags 20 and 21.
        jceOutputStream.write(this.eBusinessCheckStatus, 20);
        jceOutputStream.write(this.eMidasCheckStatus, 21);
        String strSignGuildName = this.strSignGuildName;
        if (strSignGuildName != null) {
            jceOutputStream.write(strSignGuildName, 22);
        }
        String strSettleGuildName = this.strSettleGuildName;
        if (strSettleGuildName != null) {
            jceOutputStream.write(strSettleGuildName, 23);
        }
        String strAnchorType = this.strAnchorType;
        if (strAnchorType != null) {
            jceOutputStream.write(strAnchorType, 24);
        }
    }

    static {
        // Seeds the template list with one element and creates the template structs once, at class
        // load, before any readFrom can use them.
        cache_sources.add(new SettleSourceDetail());
        cache_ePayStatus = 0;
        cache_stKg = new SettleResultAnchorExternForKg();
        cache_stQyin = new SettleResultAnchorExternForQyin();
        cache_eBusinessCheckStatus = 0;
        cache_eMidasCheckStatus = 0;
    }
}
