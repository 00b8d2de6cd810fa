/*
 * Holds the query response list of AdPosMaterial entries under JCE tag 0. The list is written only
 * when it is not null.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import lorvania.AdPosMaterial;

public class SvrAdQueryRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<AdPosMaterial> vecAdInfos;

    /**
     * Shared element template for tag 0. The static block fills it with one default AdPosMaterial,
     * and it carries no response data.
     */
    public static ArrayList<AdPosMaterial> cache_vecAdInfos = new ArrayList();

    public SvrAdQueryRsp()
    {
        this.vecAdInfos = null;
    }
    public SvrAdQueryRsp(ArrayList<AdPosMaterial> vecAdInfos) {
        this.vecAdInfos = vecAdInfos;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream)
    {
        this.vecAdInfos = ((ArrayList)paramJceInputStream.read(cache_vecAdInfos, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        if (this.vecAdInfos != null)
            paramJceOutputStream.write(this.vecAdInfos, 0);
    }

    static
    {
        cache_vecAdInfos.add(new AdPosMaterial());
    }
}
