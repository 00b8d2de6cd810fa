/*
 * Describes a report source as a JCE struct with five fields at tags 0 to 4: a name, a data type,
 * a list of ReportParamMeta entries, a description, and a String-to-String threshold map. The list
 * and the map are decoded through static prototypes that the static initializer fills at class
 * load. Each constructor sets a prefix of the fields in tag order and leaves the list and the map
 * null by default. writeTo omits every null object field, so a default-built instance encodes only
 * sourceName, dataType and sourceDesc.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportSourceMeta extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype list for tag 2. Its single default element tells the stream to decode the elements
     * as ReportParamMeta structs.
     */
    public static ArrayList<ReportParamMeta> cache_reportParamMeta;
    /**
     * Prototype map for tag 4. Its one "" to "" entry marks both keys and values as String.
     */
    public static Map<String, String> cache_dataThreshold;
    public long dataType;
    public Map<String, String> dataThreshold;
    public String sourceDesc;
    public String sourceName;
    public ArrayList<ReportParamMeta> reportParamMeta;

    public ReportSourceMeta() {
        this.sourceName = "";
        this.dataType = 0;
        this.reportParamMeta = null;
        this.sourceDesc = "";
        this.dataThreshold = null;
    }

    public ReportSourceMeta(String sourceName) {
        this.dataType = 0;
        this.reportParamMeta = null;
        this.sourceDesc = "";
        this.dataThreshold = null;
        this.sourceName = sourceName;
    }

    public ReportSourceMeta(String sourceName, long dataType) {
        this.reportParamMeta = null;
        this.sourceDesc = "";
        this.dataThreshold = null;
        this.sourceName = sourceName;
        this.dataType = dataType;
    }

    public ReportSourceMeta(String sourceName, long dataType, ArrayList<ReportParamMeta> reportParamMeta) {
        this.sourceDesc = "";
        this.dataThreshold = null;
        this.sourceName = sourceName;
        this.dataType = dataType;
        this.reportParamMeta = reportParamMeta;
    }

    public ReportSourceMeta(String sourceName, long dataType, ArrayList<ReportParamMeta> reportParamMeta, String sourceDesc) {
        this.dataThreshold = null;
        this.sourceName = sourceName;
        this.dataType = dataType;
        this.reportParamMeta = reportParamMeta;
        this.sourceDesc = sourceDesc;
    }

    public ReportSourceMeta(String sourceName, long dataType, ArrayList<ReportParamMeta> reportParamMeta, String sourceDesc, Map<String, String> dataThreshold) {
        this.sourceName = sourceName;
        this.dataType = dataType;
        // The list and the map arguments are stored by reference, so later edits made by the
        // caller appear in what writeTo sends.
        this.reportParamMeta = reportParamMeta;
        this.sourceDesc = sourceDesc;
        this.dataThreshold = dataThreshold;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        this.sourceName = _jce_is.readString(0, false);
        this.dataType = _jce_is.read(this.dataType, 1, false);
        // These are unchecked casts: the returned containers take their element types from the
        // prototypes, not from the field declarations. Each read replaces the field.
        this.reportParamMeta = (ArrayList) _jce_is.read(cache_reportParamMeta, 2, false);
        this.sourceDesc = _jce_is.readString(3, false);
        this.dataThreshold = (Map) _jce_is.read(cache_dataThreshold, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        if (this.sourceName != null) {
            _jce_os.write(this.sourceName, 0);
        }
        _jce_os.write(this.dataType, 1);
        // A null container is skipped entirely, while a non-null but empty list or map is still
        // written under its tag.
        if (this.reportParamMeta != null) {
            _jce_os.write(this.reportParamMeta, 2);
        }
        if (this.sourceDesc != null) {
            _jce_os.write(this.sourceDesc, 3);
        }
        if (this.dataThreshold != null) {
            _jce_os.write(this.dataThreshold, 4);
        }
    }

    static {
        // The prototypes are filled once at class load, so they are ready before any instance is
        // decoded.
        cache_reportParamMeta = new ArrayList<>();
        cache_reportParamMeta.add(new ReportParamMeta());
        cache_dataThreshold = new HashMap();
        cache_dataThreshold.put("", "");
    }
}
