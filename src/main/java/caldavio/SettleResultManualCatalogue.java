/*
 * Holds one manual settlement catalogue record and converts it to and from the JCE tagged binary
 * format. The record covers id, platform, month, role, description, totals, approval and execution
 * status, three operator names and two timestamps. readFrom and writeTo give each field the same
 * tag, 0 through 13 in declaration order, so a record written by one side is read back field by
 * field by the other. Every read is optional, so a stream that omits a numeric tag leaves that
 * field at the value it already had.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultManualCatalogue extends JceStruct {

    public long lId;
    public String strPlatform;
    public long lMonth;
    public String strRole;
    public String strDesc;
    public long lTotal;
    public String lTotalAmount;
    public int iApproveStatus;
    public int iExecuteStatus;
    public String strCreator;
    public String strApprover;
    public String strExecutor;
    public long lCreateTime;
    public long lUpdateTime;

    /**
     * Sets every string to "" and every number to 0, so a fresh instance has no null field and
     * writeTo emits all fourteen tags.
     */
    public SettleResultManualCatalogue() {
        this.lId = 0L;
        this.strPlatform = "";
        this.lMonth = 0L;
        this.strRole = "";
        this.strDesc = "";
        this.lTotal = 0L;
        this.lTotalAmount = "";
        this.iApproveStatus = 0;
        this.iExecuteStatus = 0;
        this.strCreator = "";
        this.strApprover = "";
        this.strExecutor = "";
        this.lCreateTime = 0L;
        this.lUpdateTime = 0L;
    }

    /**
     * Stores each argument as given, including null strings; writeTo then leaves any null string's
     * tag out of the stream.
     */
    public SettleResultManualCatalogue(long lId, String strPlatform, long lMonth, String strRole, String strDesc, long lTotal, String lTotalAmount, int iApproveStatus, int iExecuteStatus, String strCreator, String strApprover, String strExecutor, long lCreateTime, long lUpdateTime) {
        this.lId = lId;
        this.strPlatform = strPlatform;
        this.lMonth = lMonth;
        this.strRole = strRole;
        this.strDesc = strDesc;
        this.lTotal = lTotal;
        this.lTotalAmount = lTotalAmount;
        this.iApproveStatus = iApproveStatus;
        this.iExecuteStatus = iExecuteStatus;
        this.strCreator = strCreator;
        this.strApprover = strApprover;
        this.strExecutor = strExecutor;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the fallback, so when tag 0 is missing lId stays as
        // it was, which is 0 on a default-constructed instance.
        this.lId = jceInputStream.read(this.lId, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.lMonth = jceInputStream.read(this.lMonth, 2, false);
        this.strRole = jceInputStream.readString(3, false);
        this.strDesc = jceInputStream.readString(4, false);
        this.lTotal = jceInputStream.read(this.lTotal, 5, false);
        // lTotalAmount travels as a string at tag 6, while lTotal at tag 5 travels as a long.
        this.lTotalAmount = jceInputStream.readString(6, false);
        this.iApproveStatus = jceInputStream.read(this.iApproveStatus, 7, false);
        this.iExecuteStatus = jceInputStream.read(this.iExecuteStatus, 8, false);
        this.strCreator = jceInputStream.readString(9, false);
        this.strApprover = jceInputStream.readString(10, false);
        this.strExecutor = jceInputStream.readString(11, false);
        this.lCreateTime = jceInputStream.read(this.lCreateTime, 12, false);
        this.lUpdateTime = jceInputStream.read(this.lUpdateTime, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields are written on every call, even when 0. Only the string fields are
        // guarded, so a null string is skipped instead of being passed to write.
        jceOutputStream.write(this.lId, 0);
        if (null != this.strPlatform) {
            jceOutputStream.write(this.strPlatform, 1);
        }
        jceOutputStream.write(this.lMonth, 2);
        if (null != this.strRole) {
            jceOutputStream.write(this.strRole, 3);
        }
        if (null != this.strDesc) {
            jceOutputStream.write(this.strDesc, 4);
        }
        jceOutputStream.write(this.lTotal, 5);
        if (null != this.lTotalAmount) {
            jceOutputStream.write(this.lTotalAmount, 6);
        }
        jceOutputStream.write(this.iApproveStatus, 7);
        jceOutputStream.write(this.iExecuteStatus, 8);
        if (null != this.strCreator) {
            jceOutputStream.write(this.strCreator, 9);
        }
        if (null != this.strApprover) {
            jceOutputStream.write(this.strApprover, 10);
        }
        if (null != this.strExecutor) {
            jceOutputStream.write(this.strExecutor, 11);
        }
        jceOutputStream.write(this.lCreateTime, 12);
        jceOutputStream.write(this.lUpdateTime, 13);
    }

}
