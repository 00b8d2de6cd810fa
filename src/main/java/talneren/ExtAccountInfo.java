/*
 * Holds an external account record of eight fields and moves it through a JCE stream under fixed
 * tags 0 to 7. readFrom and writeTo use the same tag for each field and walk the fields in
 * ascending tag order, so a peer reads these bytes correctly only while that mapping stays
 * unchanged. Every field is read as optional, so a stream that lacks some tags still decodes.
 */
package talneren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norlezo.BankAccountInfo;

public class ExtAccountInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and passed to readFrom only to tell the decoder which struct type
     * tag 5 holds.
     */
    public static BankAccountInfo cache_stBankAccountInfo = new BankAccountInfo();
    public static int cache_emStatus = 0;
    public int iExtAccountType = 0;
    public String strExtAccountId = "";
    public String strExtAccountName = "";
    public long uTimeStamp = 0;
    public String strExtUserId = "";
    /**
     * Starts null, unlike the string fields, so a record built without bank data writes no tag 5
     * at all.
     */
    public BankAccountInfo stBankAccountInfo = null;
    public String strBizAccountId = "";
    public int emStatus = 0;

    public ExtAccountInfo() {
    }

    /**
     * Each longer constructor sets one more field in tag order, and any field it omits keeps the
     * default declared above.
     */
    public ExtAccountInfo(int iExtAccountType) {
        this.iExtAccountType = iExtAccountType;
    }

    public ExtAccountInfo(int iExtAccountType, String strExtAccountId) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
    }

    public ExtAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
    }

    public ExtAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName, long uTimeStamp) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
        this.uTimeStamp = uTimeStamp;
    }

    public ExtAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName, long uTimeStamp, String strExtUserId) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
        this.uTimeStamp = uTimeStamp;
        this.strExtUserId = strExtUserId;
    }

    public ExtAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName, long uTimeStamp, String strExtUserId, BankAccountInfo stBankAccountInfo) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
        this.uTimeStamp = uTimeStamp;
        this.strExtUserId = strExtUserId;
        this.stBankAccountInfo = stBankAccountInfo;
    }

    public ExtAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName, long uTimeStamp, String strExtUserId, BankAccountInfo stBankAccountInfo, String strBizAccountId) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
        this.uTimeStamp = uTimeStamp;
        this.strExtUserId = strExtUserId;
        this.stBankAccountInfo = stBankAccountInfo;
        this.strBizAccountId = strBizAccountId;
    }

    public ExtAccountInfo(int iExtAccountType, String strExtAccountId, String strExtAccountName, long uTimeStamp, String strExtUserId, BankAccountInfo stBankAccountInfo, String strBizAccountId, int emStatus) {
        this.iExtAccountType = iExtAccountType;
        this.strExtAccountId = strExtAccountId;
        this.strExtAccountName = strExtAccountName;
        this.uTimeStamp = uTimeStamp;
        this.strExtUserId = strExtUserId;
        this.stBankAccountInfo = stBankAccountInfo;
        this.strBizAccountId = strBizAccountId;
        this.emStatus = emStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the fallback means an absent tag keeps it; for example, a
        // fresh object reading a stream without tag 0 keeps iExtAccountType at 0.
        this.iExtAccountType = jceInputStream.read(this.iExtAccountType, 0, false);
        // The false flag makes the tag optional, so a missing tag raises no error, but the string
        // field may then be null instead of its empty default.
        this.strExtAccountId = jceInputStream.readString(1, false);
        this.strExtAccountName = jceInputStream.readString(2, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 3, false);
        this.strExtUserId = jceInputStream.readString(4, false);
        // Tag 5 is decoded as a nested struct, with the shared template giving its type.
        this.stBankAccountInfo = (BankAccountInfo) jceInputStream.read(cache_stBankAccountInfo, 5, false);
        this.strBizAccountId = jceInputStream.readString(6, false);
        this.emStatus = jceInputStream.read(this.emStatus, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int and long fields are always written, even when they are 0, while the string and
        // struct fields are written only when non-null. A null field leaves its tag out, and
        // readFrom on the other side then falls back to its default.
        jceOutputStream.write(this.iExtAccountType, 0);
        String extAccountId = this.strExtAccountId;
        if (extAccountId != null) {
            jceOutputStream.write(extAccountId, 1);
        }
        String extAccountName = this.strExtAccountName;
        if (extAccountName != null) {
            jceOutputStream.write(extAccountName, 2);
        }
        jceOutputStream.write(this.uTimeStamp, 3);
        String extUserId = this.strExtUserId;
        if (extUserId != null) {
            jceOutputStream.write(extUserId, 4);
        }
        BankAccountInfo bankAccountInfo = this.stBankAccountInfo;
        if (bankAccountInfo != null) {
            jceOutputStream.write(bankAccountInfo, 5);
        }
        String bizAccountId = this.strBizAccountId;
        if (bizAccountId != null) {
            jceOutputStream.write(bizAccountId, 6);
        }
        // Tag 7 is the last one, so a new field would need tag 8 in both methods.
        jceOutputStream.write(this.emStatus, 7);
    }
}
