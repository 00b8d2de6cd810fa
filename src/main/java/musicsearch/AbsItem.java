/*
 * Holds one numbered field with its name, a text value and a long value, and encodes them under
 * JCE tags 0 to 3 in field order. readFrom reverses writeTo tag for tag and treats every tag as
 * optional.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AbsItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int field_no = 0;
    public String field_name = "";
    public String text_value = "";
    public long uint_value = 0;

    public AbsItem() {
    }

    public AbsItem(int field_no) {
        this.field_no = field_no;
    }

    public AbsItem(int field_no, String field_name) {
        this.field_no = field_no;
        this.field_name = field_name;
    }

    public AbsItem(int field_no, String field_name, String text_value) {
        this.field_no = field_no;
        this.field_name = field_name;
        this.text_value = text_value;
    }

    public AbsItem(int field_no, String field_name, String text_value, long uint_value) {
        this.field_no = field_no;
        this.field_name = field_name;
        this.text_value = text_value;
        this.uint_value = uint_value;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // field_no and uint_value are primitives and always go out; the two strings are written
        // only when non-null, so a null name or text produces no tag 1 or 2.
        os.write(this.field_no, 0);
        String fieldName = this.field_name;
        if (fieldName != null) {
            os.write(fieldName, 1);
        }
        String textValue = this.text_value;
        if (textValue != null) {
            os.write(textValue, 2);
        }
        os.write(this.uint_value, 3);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // Primitive reads pass the current value as the fallback for a missing tag, so a
        // default-built object keeps 0 there.
        this.field_no = is.read(this.field_no, 0, false);
        this.field_name = is.readString(1, false);
        this.text_value = is.readString(2, false);
        this.uint_value = is.read(this.uint_value, 3, false);
    }
}
