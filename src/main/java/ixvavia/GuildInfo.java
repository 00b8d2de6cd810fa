/*
 * Describes a guild as a JCE struct: an id, a type, a contract number, contract begin and end
 * strings, and a party id under tags 0 to 5. AnchorInfoItem nests it at tag 8 and decodes it from
 * a shared sample instance. The int fields are written every time; the three strings only when
 * non-null.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* message GuildInfo
 */
public final class GuildInfo extends JceStruct {
    /**
    * 公会ID
     */
    public int iGid = 0;
    /**
    * 公会类型
     */
    public int iGidType = 0;
    /**
    * 公会合同号
     */
    public String strContractNo = "";
    /**
    * 公会合同开始时间
     */
    public String strContractBegin = "";
    /**
    * 公会合同到期时间
     */
    public String strContractEnd = "";
    /**
    * 二级公会id
     */
    public int iPartyId = 0;

    public GuildInfo() {
    }

    /**
     * Arguments follow tag order, with iPartyId last at tag 5.
     */
    public GuildInfo(int iGid, int iGidType, String strContractNo, String strContractBegin, String strContractEnd, int iPartyId) {
        this.iGid = iGid;
        this.iGidType = iGidType;
        this.strContractNo = strContractNo;
        this.strContractBegin = strContractBegin;
        this.strContractEnd = strContractEnd;
        this.iPartyId = iPartyId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        iGid = jceInputStream.read(iGid, 0, false);
        iGidType = jceInputStream.read(iGidType, 1, false);
        // The return value of readString replaces the field outright, so the initial empty string
        // does not act as a fallback for a missing tag.
        strContractNo = jceInputStream.readString(2, false);
        strContractBegin = jceInputStream.readString(3, false);
        strContractEnd = jceInputStream.readString(4, false);
        iPartyId = jceInputStream.read(iPartyId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iGid, 0);
        jceOutputStream.write(iGidType, 1);
        if (strContractNo != null) {
            jceOutputStream.write(strContractNo, 2);
        }
        if (strContractBegin != null) {
            jceOutputStream.write(strContractBegin, 3);
        }
        if (strContractEnd != null) {
            jceOutputStream.write(strContractEnd, 4);
        }
        // iPartyId comes after the optional strings, so tags are written in ascending order,
        // matching the order readFrom reads them.
        jceOutputStream.write(iPartyId, 5);
    }

}
