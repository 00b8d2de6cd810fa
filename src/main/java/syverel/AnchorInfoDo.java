/*
 * Record of five fields with tags 0 to 4 in JCE binary form: a long id, three integer attributes
 * and a contract string. It is the value type of the map in BatchGetAnchorInfoRsp, whose template
 * builds one of these for each map entry. readFrom and writeTo must use the same tag for each
 * field.
 */
package syverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorInfoDo extends JceStruct
{

    public long lAnchorId;

    public int  iGid;

    public int  iAnchorType;

    public int  iStage;

    public String strContractNo;

    public AnchorInfoDo()
    {
        this.lAnchorId = 0L;
        this.iGid = 0;
        this.iAnchorType = 0;
        this.iStage = 0;
        this.strContractNo = "";
    }

    public AnchorInfoDo(long lAnchorId, int iGid, int iAnchorType, int iStage, String strContractNo)
    {
        this.lAnchorId = lAnchorId;
        this.iGid = iGid;
        this.iAnchorType = iAnchorType;
        this.iStage = iStage;
        this.strContractNo = strContractNo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Each numeric read passes the current field as its default, so an absent tag leaves that
        // field as it was.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);

        this.iGid = jceInputStream.read(this.iGid, 1, false);

        this.iAnchorType = jceInputStream.read(this.iAnchorType, 2, false);

        this.iStage = jceInputStream.read(this.iStage, 3, false);

        this.strContractNo = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // The four numeric fields are always written; only the string at tag 4 can be left out.
        jceOutputStream.write(this.lAnchorId, 0);

        jceOutputStream.write(this.iGid, 1);

        jceOutputStream.write(this.iAnchorType, 2);

        jceOutputStream.write(this.iStage, 3);

        // A null contract number is omitted rather than written.
        if (this.strContractNo != null)
        {
            jceOutputStream.write(this.strContractNo, 4);
        }
    }
}
