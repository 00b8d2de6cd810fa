/*
 * Holds a name, a value and a long field number, encoded under JCE tags 0, 1 and 2.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ClassField extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String name = "";
    public String value = "";
    public long field_no = 0;

    public ClassField() {
    }

    public ClassField(String name) {
        this.name = name;
    }

    public ClassField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ClassField(String name, String value, long field_no) {
        this.name = name;
        this.value = value;
        this.field_no = field_no;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Null strings are skipped, so tags 0 and 1 can be absent on the wire; field_no is a
        // primitive and is always written.
        String name = this.name;
        if (name != null) {
            os.write(name, 0);
        }
        String value = this.value;
        if (value != null) {
            os.write(value, 1);
        }
        os.write(this.field_no, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // All three tags are optional; a missing tag 2 leaves field_no at its current value.
        this.name = is.readString(0, false);
        this.value = is.readString(1, false);
        this.field_no = is.read(this.field_no, 2, false);
    }
}
