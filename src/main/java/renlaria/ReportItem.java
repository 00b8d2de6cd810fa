/*
 * Models one report record as a JCE struct with nine public fields, each mapped by readFrom and
 * writeTo to a fixed tag from 0 to 8. The constructors form a chain: each takes a longer prefix of
 * the tag order and fills the remaining fields with "", 0 or null. A peer decodes by tag number,
 * not by position, so the tag and type of each field must match in readFrom and writeTo. The
 * parameter map holds named ReportParam values and is decoded through the shared static prototype
 * cache_parameter, which the static initializer fills at class load.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String appid;
    /**
     * Shared type prototype, not per-item data: readFrom passes it to the stream so that tag 4 is
     * decoded as a map of String keys to ReportParam values. It is public and shared, so editing
     * it changes how every instance decodes that tag.
     */
    public static Map<String, ReportParam> cache_parameter = new HashMap();
    public long dataTime;
    public long dataType;
    public String localIP;
    public Map<String, ReportParam> parameter;
    public long semiUniqId;
    public String uniqId;
    public String remoteIP;
    public long version;

    /**
     * Strings start as "" and numbers as 0, but parameter starts null, so writeTo leaves out tag 4
     * until a map is set.
     */
    public ReportItem() {
        this.appid = "";
        this.dataType = 0;
        this.dataTime = 0;
        this.uniqId = "";
        this.parameter = null;
        this.version = 0;
        this.remoteIP = "";
        this.localIP = "";
        this.semiUniqId = 0;
    }

    public ReportItem(String appid) {
        this.dataType = 0;
        this.dataTime = 0;
        this.uniqId = "";
        this.parameter = null;
        this.version = 0;
        this.remoteIP = "";
        this.localIP = "";
        this.semiUniqId = 0;
        this.appid = appid;
    }

    public ReportItem(String appid, long dataType) {
        this.dataTime = 0;
        this.uniqId = "";
        this.parameter = null;
        this.version = 0;
        this.remoteIP = "";
        this.localIP = "";
        this.semiUniqId = 0;
        this.appid = appid;
        this.dataType = dataType;
    }

    /**
     * Each longer constructor adds the next field in tag order. For example, ("a", 3, 100) sets
     * tags 0 to 2 and leaves uniqId, remoteIP and localIP as "", parameter null, and version and
     * semiUniqId 0.
     */
    public ReportItem(String appid, long dataType, long dataTime) {
        this.uniqId = "";
        this.parameter = null;
        this.version = 0;
        this.remoteIP = "";
        this.localIP = "";
        this.semiUniqId = 0;
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
    }

    public ReportItem(String appid, long dataType, long dataTime, String uniqId) {
        this.parameter = null;
        this.version = 0;
        this.remoteIP = "";
        this.localIP = "";
        this.semiUniqId = 0;
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
        this.uniqId = uniqId;
    }

    public ReportItem(String appid, long dataType, long dataTime, String uniqId, Map<String, ReportParam> parameter) {
        this.version = 0;
        this.remoteIP = "";
        this.localIP = "";
        this.semiUniqId = 0;
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
        this.uniqId = uniqId;
        // The caller's map is kept by reference, not copied, so later edits to it are what writeTo
        // sends.
        this.parameter = parameter;
    }

    public ReportItem(String appid, long dataType, long dataTime, String uniqId, Map<String, ReportParam> parameter, long version) {
        this.remoteIP = "";
        this.localIP = "";
        this.semiUniqId = 0;
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.version = version;
    }

    public ReportItem(String appid, long dataType, long dataTime, String uniqId, Map<String, ReportParam> parameter, long version, String remoteIP) {
        this.localIP = "";
        this.semiUniqId = 0;
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.version = version;
        this.remoteIP = remoteIP;
    }

    public ReportItem(String appid, long dataType, long dataTime, String uniqId, Map<String, ReportParam> parameter, long version, String remoteIP, String localIP) {
        this.semiUniqId = 0;
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.version = version;
        this.remoteIP = remoteIP;
        this.localIP = localIP;
    }

    public ReportItem(String appid, long dataType, long dataTime, String uniqId, Map<String, ReportParam> parameter, long version, String remoteIP, String localIP, long semiUniqId) {
        this.appid = appid;
        this.dataType = dataType;
        this.dataTime = dataTime;
        this.uniqId = uniqId;
        this.parameter = parameter;
        this.version = version;
        this.remoteIP = remoteIP;
        this.localIP = localIP;
        this.semiUniqId = semiUniqId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // Every tag is read as optional (false), so an absent field does not throw. The numeric
        // reads pass the current value as the fallback, which keeps the constructor default when a
        // tag is missing.
        this.appid = _jce_is.readString(0, false);
        this.dataType = _jce_is.read(this.dataType, 1, false);
        this.dataTime = _jce_is.read(this.dataTime, 2, false);
        this.uniqId = _jce_is.readString(3, false);
        // The cast is unchecked: the prototype, not the field declaration, decides the key and
        // value types. The result replaces any map set earlier.
        this.parameter = (Map) _jce_is.read(cache_parameter, 4, false);
        this.version = _jce_is.read(this.version, 5, false);
        this.remoteIP = _jce_is.readString(6, false);
        this.localIP = _jce_is.readString(7, false);
        this.semiUniqId = _jce_is.read(this.semiUniqId, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        // Object fields are written only when non-null. The long fields at tags 1, 2, 5 and 8 are
        // written on every call, even when they are 0, so a null string produces no tag while a
        // zero number still does.
        if (this.appid != null) {
            _jce_os.write(this.appid, 0);
        }
        _jce_os.write(this.dataType, 1);
        _jce_os.write(this.dataTime, 2);
        if (this.uniqId != null) {
            _jce_os.write(this.uniqId, 3);
        }
        if (this.parameter != null) {
            _jce_os.write(this.parameter, 4);
        }
        _jce_os.write(this.version, 5);
        if (this.remoteIP != null) {
            _jce_os.write(this.remoteIP, 6);
        }
        if (this.localIP != null) {
            _jce_os.write(this.localIP, 7);
        }
        _jce_os.write(this.semiUniqId, 8);
    }

    static {
        // The empty key and the default ReportParam act only as type markers for tag 4, not as
        // report data.
        cache_parameter.put("", new ReportParam());
    }
}
