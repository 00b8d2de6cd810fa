/*
 * Wraps one RegionInfo under JCE tag 0. A null field is not written, and on read the tag is
 * optional, decoded by using the static cache_sInfo as the type template.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserContentRegionRsp extends JceStruct {
    public static RegionInfo cache_sInfo = new RegionInfo();
    private static final long serialVersionUID = 0;
    public RegionInfo sInfo = null;

    public GetUserContentRegionRsp() {
    }

    public GetUserContentRegionRsp(RegionInfo sInfo) {
        this.sInfo = sInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Decoding uses cache_sInfo only as a type model. All instances share it.
        this.sInfo = (RegionInfo) jceInputStream.read(cache_sInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RegionInfo sInfo = this.sInfo;
        if (sInfo != null) {
            jceOutputStream.write(sInfo, 0);
        }
    }
}
