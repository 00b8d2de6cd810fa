/*
 * Carries one group info record as a JCE struct with eleven public fields. Callers fill the fields
 * through the constructors or set them directly, then serialize with writeTo and restore with
 * readFrom. Both methods use the same tag number for each field, so a struct written by writeTo
 * reads back into the same fields. Tags are 1, 2, 10 to 15 and 20 to 22, with gaps between them,
 * so a new field needs an unused tag added to both methods.
 */
package cyviro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TableGroupInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are public and nothing here validates them, so any long value, including a negative
     * one, is stored and written as is.
     */
    public long uUid;
    public String strOpenid;
    public long uAppid;
    public long uGroupId;
    public String strSubitemId;
    public long uBalance;
    public long uStartTs;
    public long uEndTs;
    public long uCreateTime;
    public long uModifyTime;
    public long lVersion;

    /**
     * Starts every field at 0 or the empty string, so writeTo writes both strings unless a caller
     * later sets one to null.
     */
    public TableGroupInfo() {
        this.uUid = 0;
        this.strOpenid = "";
        this.uAppid = 0;
        this.uGroupId = 0;
        this.strSubitemId = "";
        this.uBalance = 0;
        this.uStartTs = 0;
        this.uEndTs = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.lVersion = 0;
    }

    /**
     * Each longer constructor takes one more field in declaration order and gives the rest the
     * same 0 or empty-string defaults as the no-argument one. For example, new TableGroupInfo(5,
     * "a") leaves uAppid through lVersion at 0 and strSubitemId empty.
     */
    public TableGroupInfo(long uUid) {
        this.strOpenid = "";
        this.uAppid = 0;
        this.uGroupId = 0;
        this.strSubitemId = "";
        this.uBalance = 0;
        this.uStartTs = 0;
        this.uEndTs = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.lVersion = 0;
        this.uUid = uUid;
    }

    /**
     * A null strOpenid passed here is stored as is, and writeTo then leaves tag 2 out of the
     * stream.
     */
    public TableGroupInfo(long uUid, String strOpenid) {
        this.uAppid = 0;
        this.uGroupId = 0;
        this.strSubitemId = "";
        this.uBalance = 0;
        this.uStartTs = 0;
        this.uEndTs = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.lVersion = 0;
        this.uUid = uUid;
        this.strOpenid = strOpenid;
    }

    public TableGroupInfo(long uUid, String strOpenid, long uAppid) {
        this.uGroupId = 0;
        this.strSubitemId = "";
        this.uBalance = 0;
        this.uStartTs = 0;
        this.uEndTs = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.lVersion = 0;
        this.uUid = uUid;
        this.strOpenid = strOpenid;
        this.uAppid = uAppid;
    }

    public TableGroupInfo(long uUid, String strOpenid, long uAppid, long uGroupId) {
        this.strSubitemId = "";
        this.uBalance = 0;
        this.uStartTs = 0;
        this.uEndTs = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.lVersion = 0;
        this.uUid = uUid;
        this.strOpenid = strOpenid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
    }

    public TableGroupInfo(long uUid, String strOpenid, long uAppid, long uGroupId, String strSubitemId) {
        this.uBalance = 0;
        this.uStartTs = 0;
        this.uEndTs = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.lVersion = 0;
        this.uUid = uUid;
        this.strOpenid = strOpenid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubitemId = strSubitemId;
    }

    public TableGroupInfo(long uUid, String strOpenid, long uAppid, long uGroupId, String strSubitemId, long uBalance) {
        this.uStartTs = 0;
        this.uEndTs = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.lVersion = 0;
        this.uUid = uUid;
        this.strOpenid = strOpenid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubitemId = strSubitemId;
        this.uBalance = uBalance;
    }

    public TableGroupInfo(long uUid, String strOpenid, long uAppid, long uGroupId, String strSubitemId, long uBalance, long uStartTs) {
        this.uEndTs = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.lVersion = 0;
        this.uUid = uUid;
        this.strOpenid = strOpenid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubitemId = strSubitemId;
        this.uBalance = uBalance;
        this.uStartTs = uStartTs;
    }

    public TableGroupInfo(long uUid, String strOpenid, long uAppid, long uGroupId, String strSubitemId, long uBalance, long uStartTs, long uEndTs) {
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.lVersion = 0;
        this.uUid = uUid;
        this.strOpenid = strOpenid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubitemId = strSubitemId;
        this.uBalance = uBalance;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
    }

    public TableGroupInfo(long uUid, String strOpenid, long uAppid, long uGroupId, String strSubitemId, long uBalance, long uStartTs, long uEndTs, long uCreateTime) {
        this.uModifyTime = 0;
        this.lVersion = 0;
        this.uUid = uUid;
        this.strOpenid = strOpenid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubitemId = strSubitemId;
        this.uBalance = uBalance;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.uCreateTime = uCreateTime;
    }

    public TableGroupInfo(long uUid, String strOpenid, long uAppid, long uGroupId, String strSubitemId, long uBalance, long uStartTs, long uEndTs, long uCreateTime, long uModifyTime) {
        this.lVersion = 0;
        this.uUid = uUid;
        this.strOpenid = strOpenid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubitemId = strSubitemId;
        this.uBalance = uBalance;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
    }

    /**
     * Sets all eleven fields from its arguments, with no defaults and no checks.
     */
    public TableGroupInfo(long uUid, String strOpenid, long uAppid, long uGroupId, String strSubitemId, long uBalance, long uStartTs, long uEndTs, long uCreateTime, long uModifyTime, long lVersion) {
        this.uUid = uUid;
        this.strOpenid = strOpenid;
        this.uAppid = uAppid;
        this.uGroupId = uGroupId;
        this.strSubitemId = strSubitemId;
        this.uBalance = uBalance;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.lVersion = lVersion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the field's current value as the fallback and marks the tag as not
        // required, so a tag missing from the stream leaves that field unchanged, which is 0 after
        // the no-argument constructor.
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        // These tag numbers must match writeTo exactly: 2 for strOpenid, 12 for strSubitemId, and
        // likewise for every long field.
        this.strOpenid = jceInputStream.readString(2, false);
        this.uAppid = jceInputStream.read(this.uAppid, 10, false);
        this.uGroupId = jceInputStream.read(this.uGroupId, 11, false);
        this.strSubitemId = jceInputStream.readString(12, false);
        this.uBalance = jceInputStream.read(this.uBalance, 13, false);
        this.uStartTs = jceInputStream.read(this.uStartTs, 14, false);
        this.uEndTs = jceInputStream.read(this.uEndTs, 15, false);
        // Tags jump from 15 to 20 here, and writeTo makes the same jump, because fields are paired
        // by tag number and not by position.
        this.uCreateTime = jceInputStream.read(this.uCreateTime, 20, false);
        this.uModifyTime = jceInputStream.read(this.uModifyTime, 21, false);
        this.lVersion = jceInputStream.read(this.lVersion, 22, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Long fields are written unconditionally, so every output carries tags 1, 10 to 15 and 20
        // to 22 even when they hold 0.
        jceOutputStream.write(this.uUid, 1);
        // Copies the field into a local, null-checks it, and skips tag 2 when it is null. This
        // works because readFrom treats tag 2 as optional.
        String strOpenid = this.strOpenid;
        if (strOpenid != null) {
            jceOutputStream.write(strOpenid, 2);
        }
        jceOutputStream.write(this.uAppid, 10);
        jceOutputStream.write(this.uGroupId, 11);
        // The same null guard applies to tag 12, so a null strSubitemId is left out of the stream
        // instead of being written.
        String strSubitemId = this.strSubitemId;
        if (strSubitemId != null) {
            jceOutputStream.write(strSubitemId, 12);
        }
        jceOutputStream.write(this.uBalance, 13);
        jceOutputStream.write(this.uStartTs, 14);
        jceOutputStream.write(this.uEndTs, 15);
        // For example, a struct built with new TableGroupInfo(7) writes 7 under tag 1, empty
        // strings under tags 2 and 12, and 0 under every other long tag.
        jceOutputStream.write(this.uCreateTime, 20);
        jceOutputStream.write(this.uModifyTime, 21);
        jceOutputStream.write(this.lVersion, 22);
    }
}
