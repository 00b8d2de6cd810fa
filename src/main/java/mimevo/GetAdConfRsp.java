package mimevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Both maps are optional. A null map is not written, so its tag is simply absent on the wire.
 */
public class GetAdConfRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Integer, byte[]> mapAdRuleConf = null;
    public Map<Integer, Map<Integer, String>> mapAdAppIdConf = null;

    /**
     * Decoding template for tag 0: the single entry, key 0 mapped to a one-byte array, tells the
     * stream the key and value types.
     */
    public static Map<Integer, byte[]> cache_mapAdRuleConf = new HashMap<Integer, byte[]>();

    static {
        byte[] ruleConfValue = {0};
        cache_mapAdRuleConf.put(0, ruleConfValue);
    }

    /**
     * Template for tag 1. The nested Integer-to-String entry lets the decoder know the inner map's
     * types as well.
     */
    public static Map<Integer, Map<Integer, String>> cache_mapAdAppIdConf = new HashMap<Integer, Map<Integer, String>>();

    static {
        Map<Integer, String> appIdConfValue = new HashMap<Integer, String>();
        appIdConfValue.put(0, "");
        cache_mapAdAppIdConf.put(0, appIdConfValue);
    }

    public GetAdConfRsp() {
    }

    public GetAdConfRsp(Map<Integer, byte[]> cMapAdRuleConf) {
        this.mapAdRuleConf = cMapAdRuleConf;
    }

    public GetAdConfRsp(Map<Integer, byte[]> cMapAdRuleConf, Map<Integer, Map<Integer, String>> cMapAdAppIdConf) {
        this.mapAdRuleConf = cMapAdRuleConf;
        this.mapAdAppIdConf = cMapAdAppIdConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapAdRuleConf = (Map<Integer, byte[]> )jceInputStream.read(cache_mapAdRuleConf, 0, false);
        this.mapAdAppIdConf = (Map<Integer, Map<Integer, String>> )jceInputStream.read(cache_mapAdAppIdConf, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapAdRuleConf != null) {
            jceOutputStream.write(this.mapAdRuleConf, 0);
        }
        if (this.mapAdAppIdConf != null) {
            jceOutputStream.write(this.mapAdAppIdConf, 1);
        }
    }
}
