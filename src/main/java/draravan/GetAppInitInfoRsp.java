/*
 * Returns a main category, a subcategory and a list of discovery tabs on JCE tags 0, 1 and 2. The
 * two longs are always written and keep their current values when absent on read. The tab list is
 * decoded against a static template list holding one default DiscoveryInfo, which tells the reader
 * what element type to build, and writeTo omits tag 2 when the list is null.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAppInitInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public GetAppInitInfoRsp() {
    }

    public GetAppInitInfoRsp(long uMainType) {
        this.uMainType = uMainType;
    }

    public GetAppInitInfoRsp(long uMainType, long uSubType) {
        this.uMainType = uMainType;
        this.uSubType = uSubType;
    }

    public GetAppInitInfoRsp(long uMainType, long uSubType, ArrayList<DiscoveryInfo> vctDiscoveryTabs) {
        this.uMainType = uMainType;
        this.uSubType = uSubType;
        this.vctDiscoveryTabs = vctDiscoveryTabs;
    }

    // 主分类
    public long uMainType = 0;
    // 子分类
    public long uSubType = 0;
    /**
     * 发现的子分类
     */
    public ArrayList<DiscoveryInfo> vctDiscoveryTabs = null;

    @Override
    public void readFrom(JceInputStream _os) {
        uMainType = _os.read(uMainType, 0, false);
        uSubType = _os.read(uSubType, 1, false);
        vctDiscoveryTabs = (ArrayList<DiscoveryInfo>) _os.read(GetAppInitInfoRsp.cache_vctDiscoveryTabs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uMainType, 0);
        _os.write(uSubType, 1);
        if (null != vctDiscoveryTabs) {
            _os.write(vctDiscoveryTabs, 2);
        }
    }

    /**
     * Static and shared by every decode, so changing its contents changes how tag 2 is read.
     */
    public static ArrayList<DiscoveryInfo> cache_vctDiscoveryTabs = new ArrayList<DiscoveryInfo>();

    static {
        DiscoveryInfo temp = new DiscoveryInfo();
        GetAppInitInfoRsp.cache_vctDiscoveryTabs.add(temp);
    }
}
