/*
 * Represents one incremental document record, serialized as JCE tags 0 to 3: a document id, a
 * timestamp string, a command string and an optional map of field names to values. The three
 * strings are required on read and written unconditionally. The map is optional in both
 * directions.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StIncData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String _docid;
    public String _ts;
    public String _cmd;
    public Map<String, String> field_value;
    public static Map<String, String> cache_field_value;

    public StIncData() {
        this._docid = "";
        this._ts = "";
        this._cmd = "";
        this.field_value = null;
    }

    public StIncData(String _docid) {
        this._ts = "";
        this._cmd = "";
        this.field_value = null;
        this._docid = _docid;
    }

    public StIncData(String _docid, String _ts) {
        this._cmd = "";
        this.field_value = null;
        this._docid = _docid;
        this._ts = _ts;
    }

    public StIncData(String _docid, String _ts, String _cmd) {
        this.field_value = null;
        this._docid = _docid;
        this._ts = _ts;
        this._cmd = _cmd;
    }

    public StIncData(String _docid, String _ts, String _cmd, Map<String, String> field_value) {
        this._docid = _docid;
        this._ts = _ts;
        this._cmd = _cmd;
        this.field_value = field_value;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this._docid = _is.readString(0, true);
        this._ts = _is.readString(1, true);
        this._cmd = _is.readString(2, true);
        // The static map with one String-to-String entry tells the stream the key and value types.
        // An absent tag 3 does not reuse the current map.
        this.field_value = (Map)_is.read(cache_field_value, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this._docid, 0);
        _os.write(this._ts, 1);
        _os.write(this._cmd, 2);
        // Only the map may be omitted; readFrom succeeds only if all three string tags are
        // present.
        if (this.field_value != null) {
            _os.write(this.field_value, 3);
        }

    }

    static {
        cache_field_value = new HashMap();
        cache_field_value.put("", "");
    }
}
