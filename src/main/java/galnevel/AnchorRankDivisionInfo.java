/*
 * Carries one anchor rank-division record, with ids, display strings and score thresholds, as a
 * JCE struct under tags 0 to 9. readFrom and writeTo map each field to the same tag in declaration
 * order, so data encoded with those tags decodes back into the same fields. Numeric fields are
 * always encoded, while the four string fields are encoded only when they are non-null.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorRankDivisionInfo extends JceStruct {
    public long uRankDivisionID = 0;
    /**
     * 大段位ID
     */
    public long uBigRankDivisionID = 0;
    /**
     * 段位名称
     */
    public String strRankDivisionName = "";
    /**
     * 段位图标
     */
    public String strRankDivisionIcon = "";
    /**
     * 段位当前分数
     */
    public long uCurRankDivisionScore = 0;
    /**
     * 下一段位分数
     */
    public long uNextRankDivisionScore = 0;
    /**
     * 下一段位的名称
     */
    public String strNextRankDivisionName = "";
    /**
     * 小段位的类型
     */
    public long uSmallRankType = 0;
    /**
     * 升级资源ID
     */
    public long uUpgradeResourceID = 0;
    /**
     * 升级描述文本
     */
    public String strUpgradeText = "";

    public AnchorRankDivisionInfo() {
    }

    /**
     * Assigns each argument straight to its field; null strings are accepted, and writeTo later
     * skips their tags.
     */
    public AnchorRankDivisionInfo(long uRankDivisionID, long uBigRankDivisionID, String strRankDivisionName, String strRankDivisionIcon, long uCurRankDivisionScore, long uNextRankDivisionScore, String strNextRankDivisionName, long uSmallRankType, long uUpgradeResourceID, String strUpgradeText) {
        this.uRankDivisionID = uRankDivisionID;
        this.uBigRankDivisionID = uBigRankDivisionID;
        this.strRankDivisionName = strRankDivisionName;
        this.strRankDivisionIcon = strRankDivisionIcon;
        this.uCurRankDivisionScore = uCurRankDivisionScore;
        this.uNextRankDivisionScore = uNextRankDivisionScore;
        this.strNextRankDivisionName = strNextRankDivisionName;
        this.uSmallRankType = uSmallRankType;
        this.uUpgradeResourceID = uUpgradeResourceID;
        this.strUpgradeText = strUpgradeText;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read gets the field's own value as its fallback, so on a reused instance a
        // field whose tag is absent keeps what it held before readFrom ran, not necessarily 0.
        this.uRankDivisionID = jceInputStream.read(this.uRankDivisionID, 0, false);
        this.uBigRankDivisionID = jceInputStream.read(this.uBigRankDivisionID, 1, false);
        // String reads take no fallback, so the current strRankDivisionName is not passed in and
        // has no effect on the result.
        this.strRankDivisionName = jceInputStream.readString(2, false);
        this.strRankDivisionIcon = jceInputStream.readString(3, false);
        this.uCurRankDivisionScore = jceInputStream.read(this.uCurRankDivisionScore, 4, false);
        this.uNextRankDivisionScore = jceInputStream.read(this.uNextRankDivisionScore, 5, false);
        this.strNextRankDivisionName = jceInputStream.readString(6, false);
        this.uSmallRankType = jceInputStream.read(this.uSmallRankType, 7, false);
        this.uUpgradeResourceID = jceInputStream.read(this.uUpgradeResourceID, 8, false);
        this.strUpgradeText = jceInputStream.readString(9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 and 1 are written unconditionally, so even default zero ids appear in the output.
        jceOutputStream.write(this.uRankDivisionID, 0);
        jceOutputStream.write(this.uBigRankDivisionID, 1);
        // A null name omits tag 2, which the reader accepts because it reads that tag as optional.
        if (null != this.strRankDivisionName) {
            jceOutputStream.write(this.strRankDivisionName, 2);
        }
        if (null != this.strRankDivisionIcon) {
            jceOutputStream.write(this.strRankDivisionIcon, 3);
        }
        jceOutputStream.write(this.uCurRankDivisionScore, 4);
        jceOutputStream.write(this.uNextRankDivisionScore, 5);
        if (null != this.strNextRankDivisionName) {
            jceOutputStream.write(this.strNextRankDivisionName, 6);
        }
        jceOutputStream.write(this.uSmallRankType, 7);
        jceOutputStream.write(this.uUpgradeResourceID, 8);
        // For example, setting only strUpgradeText to null and leaving the rest as constructed
        // writes tags 0 to 8 and no tag 9.
        if (null != this.strUpgradeText) {
            jceOutputStream.write(this.strUpgradeText, 9);
        }
    }
}
