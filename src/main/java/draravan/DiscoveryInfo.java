/*
 * Describes one discovery-page subcategory: a web address, a tab name and an integer subtype,
 * carried on JCE tags 0, 1 and 2. All three tags are optional on read. On write, the strings are
 * emitted only when non-null, while eSubType is always emitted.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 发现子分类信息
 */
public class DiscoveryInfo extends JceStruct {
    private static final long serialVersionUID = 0;

    public static int cache_eSubType;

    public DiscoveryInfo() {

    }

    public DiscoveryInfo(String strUrl) {
        this.strUrl = strUrl;
    }

    public DiscoveryInfo(String strUrl, String strTabName) {
        this.strUrl = strUrl;
        this.strTabName = strTabName;
    }

    public DiscoveryInfo(String strUrl, String strTabName, int eSubType) {
        this.strUrl = strUrl;
        this.strTabName = strTabName;
        this.eSubType = eSubType;
    }

    /**
     * web地址
     */
    public String strUrl = "";

    /**
     * 子分类名称
     */
    public String strTabName = "";

    /**
     * 子分类ID
     */
    public int eSubType = 0;

    @Override
    public void readFrom(JceInputStream _os) {
        strUrl = _os.readString(0, false);
        strTabName = _os.readString(1, false);
        // Passing eSubType as the fallback keeps 0, or any value set by the constructor, when tag
        // 2 is absent.
        eSubType = _os.read(eSubType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strUrl) {
            _os.write(strUrl, 0);
        }
        if (null != strTabName) {
            _os.write(strTabName, 1);
        }
        // Written even when 0, so tag 2 is present in every encoded DiscoveryInfo.
        _os.write(eSubType, 2);
    }
}
