/*
 * Returns one map from String keys to CommTsData structs at tag 0. The map is optional, skipped on
 * write when null.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetTsRsp extends JceStruct {
    public static Map<String, CommTsData> cache_mapKey2TsData = new HashMap();
    private static final long serialVersionUID = 0;
    public Map<String, CommTsData> mapKey2TsData = null;

    static {
        cache_mapKey2TsData.put("", new CommTsData());
    }

    public BatchGetTsRsp() {
    }

    public BatchGetTsRsp(Map<String, CommTsData> mapKey2TsData) {
        this.mapKey2TsData = mapKey2TsData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapKey2TsData = (Map) jceInputStream.read(cache_mapKey2TsData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapKey2TsData != null) {
            jceOutputStream.write(this.mapKey2TsData, 0);
        }
    }
}
