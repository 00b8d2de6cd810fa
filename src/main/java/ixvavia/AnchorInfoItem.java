/*
 * Describes one anchor as a JCE struct under tags 0 to 8: an id, a type, a name, an id-document
 * number, a party id, a contract number and contract dates, plus a nested GuildInfo. The nested
 * struct is written through its own writeTo and decoded with the static sample instance as its
 * type guide. BatGetLastMonthAnchorInfoRsp uses this type as its map value, so changing a tag here
 * also changes that response's wire form.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* message AnchorInfoItem
 */
public final class AnchorInfoItem extends JceStruct {
    public long lAnchorId = 0;
    /**
    * 主播类型
     */
    public int iAnchorType = 0;
    /**
    * 姓名
     */
    public String strName = "";
    /**
    * 证件号
     */
    public String strIdNo = "";
    /**
    * 二级公会id
     */
    public int iPartyId = 0;
    /**
    * 主播合同号
     */
    public String strContractNo = "";
    /**
    * 主播合同开始时间
     */
    public String strContractBegin = "";
    /**
    * 主播合同到期时间
     */
    public String strContractEnd = "";
    /**
    * 公会信息
     */
    public GuildInfo stGuildInfo = null;

    /**
     * Static sample shared by all instances and passed to the decoder for tag 8 so it knows which
     * struct type to build; it holds no real guild.
     */
    public static GuildInfo cache_stGuildInfo = new GuildInfo();

    public AnchorInfoItem() {
    }

    /**
     * Sets every field at once; stGuildInfo may be null, and in that case writeTo leaves out tag
     * 8.
     */
    public AnchorInfoItem(long lAnchorId, int iAnchorType, String strName, String strIdNo, int iPartyId,
            String strContractNo, String strContractBegin, String strContractEnd, GuildInfo stGuildInfo) {
        this.lAnchorId = lAnchorId;
        this.iAnchorType = iAnchorType;
        this.strName = strName;
        this.strIdNo = strIdNo;
        this.iPartyId = iPartyId;
        this.strContractNo = strContractNo;
        this.strContractBegin = strContractBegin;
        this.strContractEnd = strContractEnd;
        this.stGuildInfo = stGuildInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        lAnchorId = jceInputStream.read(lAnchorId, 0, false);
        iAnchorType = jceInputStream.read(iAnchorType, 1, false);
        // The string tags are read without a fallback value, unlike the numeric fields around
        // them.
        strName = jceInputStream.readString(2, false);
        strIdNo = jceInputStream.readString(3, false);
        iPartyId = jceInputStream.read(iPartyId, 4, false);
        strContractNo = jceInputStream.readString(5, false);
        strContractBegin = jceInputStream.readString(6, false);
        strContractEnd = jceInputStream.readString(7, false);
        // The cast relies on the sample instance being a GuildInfo, so the decoded object comes
        // back as the same type.
        stGuildInfo = (GuildInfo) jceInputStream.read(cache_stGuildInfo, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(lAnchorId, 0);
        jceOutputStream.write(iAnchorType, 1);
        // Each string and the guild struct are written only when non-null, while the numeric
        // fields at tags 0, 1 and 4 are written every time.
        if (strName != null) {
            jceOutputStream.write(strName, 2);
        }
        if (strIdNo != null) {
            jceOutputStream.write(strIdNo, 3);
        }
        jceOutputStream.write(iPartyId, 4);
        if (strContractNo != null) {
            jceOutputStream.write(strContractNo, 5);
        }
        if (strContractBegin != null) {
            jceOutputStream.write(strContractBegin, 6);
        }
        if (strContractEnd != null) {
            jceOutputStream.write(strContractEnd, 7);
        }
        if (stGuildInfo != null) {
            jceOutputStream.write(stGuildInfo, 8);
        }
    }

}
