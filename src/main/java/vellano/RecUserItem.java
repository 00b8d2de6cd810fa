/*
 * Describes one item with a long uid, a long reasonId, a string-to-string map and four strings,
 * and serializes them as JCE tags 0 to 6. writeTo always emits the two longs and emits each
 * reference field only when it is non-null; readFrom decodes the same tags, all optional. A static
 * map, shared by every instance, serves as the type template for decoding tag 2. GetRecUserRsp
 * builds its list template from a default instance of this class.
 */
package vellano;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RecUserItem extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static Map<String, String> cache_mapFieldname2Desc;
    public long uid = 0L;
    /**
     * Stored as a long, while the ReasonId codes are int constants; no check ties the two
     * together.
     */
    public long reasonId = 0L;
    public Map<String, String> mapFieldname2Desc = null;
    public String abtestId = "";
    public String algorithmType = "";
    public String algorithmId = "";
    public String traceId = "";

    /**
     * Each constructor sets a longer prefix of the fields in tag order; e.g. new RecUserItem(3L,
     * 102L) sets uid 3 and reasonId 102, leaving the map null and the four strings "".
     */
    public RecUserItem() {
    }

    public RecUserItem(long uid) {
        this.uid = uid;
    }

    public RecUserItem(long uid, long reasonId) {
        this.uid = uid;
        this.reasonId = reasonId;
    }

    public RecUserItem(long uid, long reasonId, Map<String, String> mapFieldname2Desc) {
        this.uid = uid;
        this.reasonId = reasonId;
        this.mapFieldname2Desc = mapFieldname2Desc;
    }

    public RecUserItem(long uid, long reasonId, Map<String, String> mapFieldname2Desc, String abtestId) {
        this.uid = uid;
        this.reasonId = reasonId;
        this.mapFieldname2Desc = mapFieldname2Desc;
        this.abtestId = abtestId;
    }

    public RecUserItem(long uid, long reasonId, Map<String, String> mapFieldname2Desc, String abtestId, String algorithmType) {
        this.uid = uid;
        this.reasonId = reasonId;
        this.mapFieldname2Desc = mapFieldname2Desc;
        this.abtestId = abtestId;
        this.algorithmType = algorithmType;
    }

    public RecUserItem(long uid, long reasonId, Map<String, String> mapFieldname2Desc, String abtestId, String algorithmType, String algorithmId) {
        this.uid = uid;
        this.reasonId = reasonId;
        this.mapFieldname2Desc = mapFieldname2Desc;
        this.abtestId = abtestId;
        this.algorithmType = algorithmType;
        this.algorithmId = algorithmId;
    }

    public RecUserItem(long uid, long reasonId, Map<String, String> mapFieldname2Desc, String abtestId, String algorithmType, String algorithmId, String traceId) {
        this.uid = uid;
        this.reasonId = reasonId;
        this.mapFieldname2Desc = mapFieldname2Desc;
        this.abtestId = abtestId;
        this.algorithmType = algorithmType;
        this.algorithmId = algorithmId;
        this.traceId = traceId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uid = _os.read(this.uid, 0, false);
        this.reasonId = _os.read(this.reasonId, 1, false);
        this.mapFieldname2Desc = (Map<String, String>)_os.read(RecUserItem.cache_mapFieldname2Desc, 2, false);
        // The string reads take no fallback argument, so the field initializers are not passed as
        // defaults here.
        this.abtestId = _os.readString(3, false);
        this.algorithmType = _os.readString(4, false);
        this.algorithmId = _os.readString(5, false);
        this.traceId = _os.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.reasonId, 1);
        // Null reference fields are left out of the output rather than written empty, so a reader
        // sees those tags as missing.
        if (this.mapFieldname2Desc != null) {
            _os.write(this.mapFieldname2Desc, 2);
        }
        if (this.abtestId != null) {
            _os.write(this.abtestId, 3);
        }
        if (this.algorithmType != null) {
            _os.write(this.algorithmType, 4);
        }
        if (this.algorithmId != null) {
            _os.write(this.algorithmId, 5);
        }
        if (this.traceId != null) {
            _os.write(this.traceId, 6);
        }
    }

    static {
        RecUserItem.cache_mapFieldname2Desc = new HashMap<String, String>();
        RecUserItem.cache_mapFieldname2Desc.put("", "");
    }
}
