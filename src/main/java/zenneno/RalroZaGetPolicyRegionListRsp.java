/*
 * Response holding only a list of RegionInfo at JCE tag 0. writeTo omits a null list, and readFrom
 * decodes the list using a static template.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RegionInfo;

public final class RalroZaGetPolicyRegionListRsp extends JceStruct {
    public ArrayList<RegionInfo> vctRegionList;
    /**
     * The single element in this template tells the decoder what type to build for each tag 0
     * entry.
     */
    public static ArrayList<RegionInfo> cache_vctRegionList;

    public RalroZaGetPolicyRegionListRsp() {
        this.vctRegionList = null;
    }

    public RalroZaGetPolicyRegionListRsp(ArrayList<RegionInfo> vctRegionList) {
        this.vctRegionList = vctRegionList;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vctRegionList = (ArrayList) _os.read(cache_vctRegionList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vctRegionList) {
            _os.write(this.vctRegionList, 0);
        }

    }

    static {
        cache_vctRegionList = new ArrayList();
        cache_vctRegionList.add(new RegionInfo());
    }
}
