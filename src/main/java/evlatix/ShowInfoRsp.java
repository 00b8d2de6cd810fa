/*
 * Response struct mapping string keys to ShowInfo values at tag 0. A static map is given one entry
 * holding a default ShowInfo when the class loads, and it is passed on each read. The read result
 * replaces the field, and a null map is not written.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, ShowInfo> cache_mapShowInfo = new HashMap<>();
    public Map<String, ShowInfo> mapShowInfo = null;

    public ShowInfoRsp() {
    }

    public ShowInfoRsp(Map<String, ShowInfo> map) {
        this.mapShowInfo = map;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapShowInfo = (Map) jceInputStream.h(cache_mapShowInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, ShowInfo> map = this.mapShowInfo;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }

    static {
        cache_mapShowInfo.put("", new ShowInfo());
    }
}
