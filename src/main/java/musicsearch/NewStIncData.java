/*
 * Represents one incremental data record, keyed by the docid string, with ts and cmd strings and
 * an optional map from field names to values.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class NewStIncData extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String docid = "";
    public String ts = "";
    public String cmd = "";
	/**
	 * Starts null, and the map is optional on both sides: readFrom reads it with false, and
	 * writeTo skips number 3 when it is null.
	 */
	public Map<String, String> field_value = null;

    public NewStIncData() {
    }

    public NewStIncData(String docid) {
        this.docid = docid;
    }

    public NewStIncData(String docid, String ts) {
        this.docid = docid;
        this.ts = ts;
    }

    public NewStIncData(String docid, String ts, String cmd) {
        this.docid = docid;
        this.ts = ts;
        this.cmd = cmd;
    }

    public NewStIncData(String docid, String ts, String cmd, Map<String, String> field_value) {
        this.docid = docid;
        this.ts = ts;
        this.cmd = cmd;
        this.field_value = field_value;
    }

    @Override
    public void readFrom(c_2 stream) {
        // The three strings are read with true, unlike the map at number 3.
        this.docid = stream.y(0, true);
        this.ts = stream.y(1, true);
        this.cmd = stream.y(2, true);
		this.field_value = (Map<String, String>) stream.h(cache_field_value, 3, false);
    }

    @Override
    public void writeTo(d_2 stream) {
        stream.m(this.docid, 0);
        stream.m(this.ts, 1);
        stream.m(this.cmd, 2);
        if(null != this.field_value)
            stream.o(this.field_value, 3);
    }

	/**
	 * This is initialised when the class loads, even though it is declared after the methods, so
	 * it is in place before any readFrom call. It holds a single String-to-String entry and is
	 * passed in when the map is read.
	 */
	static public Map<String, String> cache_field_value = new HashMap<String, String>();

	static {
		cache_field_value.put("", "");
	}
}
