/*
 * Describes one named numeric field as a JCE struct: a name plus start, end, type and field number
 * values, all stored as longs. Constructors take a growing prefix of these values and zero the
 * rest. readFrom and writeTo map them to tags 0 to 4.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DigitalField
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String name;
    public long start;
    public long end;
    public long type;
    public long field_no;

    public DigitalField() {
        this.name = "";
        this.start = 0L;
        this.end = 0L;
        this.type = 0L;
        this.field_no = 0L;
    }
    /**
     * name is stored as given. A null name is kept, and writeTo then omits tag 0.
     */
    public DigitalField(String name) {
        this.start = 0L;
        this.end = 0L;
        this.type = 0L;
        this.field_no = 0L;
        this.name = name;
    }
    public DigitalField(String name, long start) {
        this.end = 0L;
        this.type = 0L;
        this.field_no = 0L;
        this.name = name;
        this.start = start;
    }
    public DigitalField(String name, long start, long end) {
        this.type = 0L;
        this.field_no = 0L;
        this.name = name;
        this.start = start;
        this.end = end;
    }
    public DigitalField(String name, long start, long end, long type) {
        this.field_no = 0L;
        this.name = name;
        this.start = start;
        this.end = end;
        this.type = type;
    }
    public DigitalField(String name, long start, long end, long type, long field_no) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.type = type;
        this.field_no = field_no;
    }

    /**
     * Every tag is optional. For the long fields the current value is passed as the fallback, so
     * an absent tag leaves that field unchanged.
     */
    public void readFrom(JceInputStream _is)
    {
        this.name = _is.readString(0, false);
        this.start = _is.read(this.start, 1, false);
        this.end = _is.read(this.end, 2, false);
        this.type = _is.read(this.type, 3, false);
        this.field_no = _is.read(this.field_no, 4, false);
    }

    public void writeTo(JceOutputStream _os)
    {
        if (this.name != null) {
            _os.write(this.name, 0);
        }
        // The four long values are always written, including zeros.
        _os.write(this.start, 1);
        _os.write(this.end, 2);
        _os.write(this.type, 3);
        _os.write(this.field_no, 4);
    }
}
