/*
 * Holds a reminder record about an expiring group asset, made of five longs and one string under
 * tags 0 to 5, and converts it to and from the JCE tagged form. Constructors take the fields in
 * tag order and leave the rest at 0 or "". readFrom and writeTo use the same tag for each field,
 * and writeTo leaves out only the string when it is null.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupAssetExpireRemindData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;
    public long uAppid;
    public long uGroupId;
    public String strSubItemId;
    public long uBalance;
    public long uExpireTs;

    /**
     * Defaults: every long is 0 and strSubItemId is "". The overloads that follow keep these
     * defaults for any field they don't take.
     */
    public GroupAssetExpireRemindData() {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uGroupId = 0L;
        this.strSubItemId = "";
        this.uBalance = 0L;
        this.uExpireTs = 0L;
    }

    public GroupAssetExpireRemindData(long uUid) {
        this.uAppid = 0L;
        this.uGroupId = 0L;
        this.strSubItemId = "";
        this.uBalance = 0L;
        this.uExpireTs = 0L;
        this.uUid = uUid;
    }

    public GroupAssetExpireRemindData(long uUid, long uAppid) {
        this.uGroupId = 0L;
        this.strSubItemId = "";
        this.uBalance = 0L;
        this.uExpireTs = 0L;
        this.uUid = uUid;
        this.uAppid = uAppid;
    }

    public GroupAssetExpireRemindData(long uUid, long uAppid, long uGroupId) {
        this.strSubItemId = "";
        this.uBalance = 0L;
        this.uExpireTs = 0L;
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
    }

    public GroupAssetExpireRemindData(long uUid, long uAppid, long uGroupId, String strSubItemId) {
        this.uBalance = 0L;
        this.uExpireTs = 0L;
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubItemId = strSubItemId;
    }

    public GroupAssetExpireRemindData(long uUid, long uAppid, long uGroupId, String strSubItemId, long uBalance) {
        this.uExpireTs = 0L;
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubItemId = strSubItemId;
        this.uBalance = uBalance;
    }

    /**
     * Sets all six fields straight from the arguments. A null strSubItemId passed here is kept,
     * and writeTo will then skip tag 3.
     */
    public GroupAssetExpireRemindData(long uUid, long uAppid, long uGroupId, String strSubItemId, long uBalance, long uExpireTs) {
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubItemId = strSubItemId;
        this.uBalance = uBalance;
        this.uExpireTs = uExpireTs;
    }

    /**
     * Reads tags 0 to 5 into the fields in the same order writeTo writes them. Only tag 3, the
     * string, is read without passing the field's current value.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.uAppid = inputStream.f(this.uAppid, 1, false);
        this.uGroupId = inputStream.f(this.uGroupId, 2, false);
        this.strSubItemId = inputStream.y(3, false);
        this.uBalance = inputStream.f(this.uBalance, 4, false);
        this.uExpireTs = inputStream.f(this.uExpireTs, 5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUid, 0);
        outputStream.j(this.uAppid, 1);
        outputStream.j(this.uGroupId, 2);
        // The only conditional write in this method: a null strSubItemId emits nothing for tag 3,
        // while the five longs are always written.
        if (this.strSubItemId != null) {
            outputStream.m(this.strSubItemId, 3);
        }

        outputStream.j(this.uBalance, 4);
        outputStream.j(this.uExpireTs, 5);
    }
}
