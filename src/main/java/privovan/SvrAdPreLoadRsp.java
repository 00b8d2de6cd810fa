/*
 * Holds the preload response list of AdPosMaterial entries and maps it to JCE tag 0. Nothing is
 * written when the list is null.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import lorvania.AdPosMaterial;

public class SvrAdPreLoadRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<AdPosMaterial> vecAdInfos;

    /**
     * Template whose single default AdPosMaterial, added in the static block, gives readFrom the
     * element type. It is shared by all instances and holds no response data.
     */
    public static ArrayList<AdPosMaterial> cache_vecAdInfos = new ArrayList();

    public SvrAdPreLoadRsp()
    {
        this.vecAdInfos = null;
    }
    public SvrAdPreLoadRsp(ArrayList<AdPosMaterial> vecAdInfos) {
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
