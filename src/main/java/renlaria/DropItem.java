/*
 * Describes one drop record: an appid at tag 0, a data type and a data time at tags 1 and 2, a map
 * of named ReportParam values at tag 3 and a version at tag 4. readFrom decodes each tag as
 * optional, using the static cache_parameter map as the shape for tag 3. writeTo writes the same
 * tags in the same order and skips the appid and the map when they are null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DropItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance; its single entry only supplies the String key type and the
     * ReportParam value type for decoding tag 3, so it must keep one such entry.
     */
    public static Map<String, ReportParam> cache_parameter = new HashMap<>();
    public String appid = "";
    public long dataType = 0L;
    public long dataTime = 0L;
    public Map<String, ReportParam> parameter = null;
    public long version = 0L;

    public DropItem() {
    }

    public DropItem(String appid) {
        this.dataType = 0L;
        this.dataTime = 0L;
        this.parameter = null;
        this.version = 0L;
        this.appid = appid;
    }

    public DropItem(String appid, long dataType) {
        this.dataTime = 0L;
        this.parameter = null;
        this.version = 0L;
        this.appid = appid;
        this.dataType = dataType;
    }

    public DropItem(String appid, long dataType, long dataTime) {
        this.parameter = null;
        this.version = 0L;
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
    }

    public DropItem(String appid, long dataType, long dataTime, Map<String, ReportParam> parameter) {
        this.version = 0L;
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
        this.parameter = parameter;
    }

    public DropItem(String appid, long dataType, long dataTime, Map<String, ReportParam> parameter, long version) {
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
        this.parameter = parameter;
        this.version = version;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
        this.dataType = jceInputStream.read(this.dataType, 1, false);
        this.dataTime = jceInputStream.read(this.dataTime, 2, false);
        // The raw Map cast relies on the key and value types of cache_parameter's entry.
        this.parameter = (Map)jceInputStream.read(cache_parameter, 3, false);
        this.version = jceInputStream.read(this.version, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.appid) {
            jceOutputStream.write(this.appid, 0);
        }

        jceOutputStream.write(this.dataType, 1);
        jceOutputStream.write(this.dataTime, 2);
        if (null != this.parameter) {
            jceOutputStream.write(this.parameter, 3);
        }

        // version is written last, even when left at its default of zero.
        jceOutputStream.write(this.version, 4);
    }

    static {
        cache_parameter.put("", new ReportParam());
    }
}
