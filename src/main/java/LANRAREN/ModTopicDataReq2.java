/*
 * Flat record of a long id, two strings and two ints, moved through a JCE stream at tags 0 to 4 in
 * field order. It has no static sample fields. The constructors step up by arity: each fills the
 * leading fields from its arguments and leaves the rest at 0 or an empty string.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ModTopicDataReq2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long UIN;
    public String szTopic;
    public String szField;
    public int iOP;
    public int iValue;

    /**
     * Strings start non-null here, unlike the maps in the other records, so a default-constructed
     * instance never hands writeTo a null string.
     */
    public ModTopicDataReq2() {
        this.UIN = 0L;
        this.szTopic = "";
        this.szField = "";
        this.iOP = 0;
        this.iValue = 0;
    }

    public ModTopicDataReq2(long UIN) {
        this.szTopic = "";
        this.szField = "";
        this.iOP = 0;
        this.iValue = 0;
        this.UIN = UIN;
    }

    public ModTopicDataReq2(long UIN, String szTopic) {
        this.szField = "";
        this.iOP = 0;
        this.iValue = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
    }

    public ModTopicDataReq2(long UIN, String szTopic, String szField) {
        this.iOP = 0;
        this.iValue = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
    }

    public ModTopicDataReq2(long UIN, String szTopic, String szField, int iOP) {
        this.iValue = 0;
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.iOP = iOP;
    }

    public ModTopicDataReq2(long UIN, String szTopic, String szField, int iOP, int iValue) {
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
        this.iOP = iOP;
        this.iValue = iValue;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // UIN and the two ints are read with calls that also take the field's current value, while
        // the strings at tags 1 and 2 are read from the tag and flag alone.
        this.UIN = jceInputStream.f(this.UIN, 0, true);
        this.szTopic = jceInputStream.y(1, true);
        this.szField = jceInputStream.y(2, true);
        this.iOP = jceInputStream.e(this.iOP, 3, true);
        this.iValue = jceInputStream.e(this.iValue, 4, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Write order matches readFrom: UIN 0, szTopic 1, szField 2, iOP 3, iValue 4.
        jceOutputStream.j(this.UIN, 0);
        jceOutputStream.m(this.szTopic, 1);
        jceOutputStream.m(this.szField, 2);
        jceOutputStream.i(this.iOP, 3);
        jceOutputStream.i(this.iValue, 4);
    }
}
