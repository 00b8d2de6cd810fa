/*
 * Holds four string settings (sound, badge, available and schema) as a JceStruct, and moves them
 * to and from JCE streams. Both readFrom and writeTo pair each field with the same fixed tag, from
 * 0 to 3, in that order.
 */
package PUSHAPI;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IOSParam extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String available;
    public String badge;
    public String schema;
    public String sound;

    /**
     * Every field starts as an empty string rather than null, so writeTo passes all four tags for
     * a freshly built object.
     */
    public IOSParam() {
        this.sound = "";
        this.badge = "";
        this.available = "";
        this.schema = "";
    }

    /**
     * The overloads take fields in the order sound, badge, available, schema and set the rest to
     * "". For example, new IOSParam("a", "b") leaves available and schema empty.
     */
    public IOSParam(String sound) {
        this.badge = "";
        this.available = "";
        this.schema = "";
        this.sound = sound;
    }

    public IOSParam(String sound, String badge) {
        this.available = "";
        this.schema = "";
        this.sound = sound;
        this.badge = badge;
    }

    public IOSParam(String sound, String badge, String available) {
        this.schema = "";
        this.sound = sound;
        this.badge = badge;
        this.available = available;
    }

    public IOSParam(String sound, String badge, String available, String schema) {
        this.sound = sound;
        this.badge = badge;
        this.available = available;
        this.schema = schema;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.sound = jceinputstream.y(0, false);
        this.badge = jceinputstream.y(1, false);
        this.available = jceinputstream.y(2, false);
        this.schema = jceinputstream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        if (this.sound != null) {
            jceoutputstream.m(this.sound, 0);
        }
        if (this.badge != null) {
            jceoutputstream.m(this.badge, 1);
        }
        if (this.available != null) {
            jceoutputstream.m(this.available, 2);
        }
        if (this.schema != null) {
            jceoutputstream.m(this.schema, 3);
        }
    }
}
