/*
 * Bundles two ints and an extra string for an aggregation request and moves them through a JCE
 * stream under tags 0, 1 and 2.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AggregationParam extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int type = 0;
    public int field_no = 0;
    public String extra_param = "";

    public AggregationParam() {
    }

    public AggregationParam(int type) {
        this.type = type;
    }

    public AggregationParam(int type, int field_no) {
        this.type = type;
        this.field_no = field_no;
    }

    public AggregationParam(int type, int field_no, String extra_param) {
        this.type = type;
        this.field_no = field_no;
        this.extra_param = extra_param;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Both ints are always written; extra_param is skipped when null, so tag 2 may be absent,
        // and readFrom accepts that.
        os.write(this.type, 0);
        os.write(this.field_no, 1);
        String extraParam = this.extra_param;
        if (extraParam != null) {
            os.write(extraParam, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // All three reads are optional; a missing int tag leaves that field at its current value.
        this.type = is.read(this.type, 0, false);
        this.field_no = is.read(this.field_no, 1, false);
        this.extra_param = is.readString(2, false);
    }
}
