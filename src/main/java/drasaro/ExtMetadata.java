/*
 * Carries eight optional string fields as a Jce struct. writeTo emits each non-null field under
 * its own tag, 0 to 7. readFrom reads the same tags back into the same fields, marking every tag
 * as not required. The constructors fill fields in tag order and leave the rest as empty strings.
 */
package drasaro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ExtMetadata extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Each field defaults to an empty string, so a freshly built instance writes all eight tags.
     * Only a field set to null is left out of the output.
     */
    public String strQua = "";
    public String strLeakScan = "";
    public String strTrafficLane = "";
    public String strUserFlag = "";
    public String strSpanID = "";
    public String strParentSpanID = "";
    public String strTraceID = "";
    public String strFlag = "";

    /**
     * Leaves every field empty, ready for readFrom or for direct assignment.
     */
    public ExtMetadata() {
    }

    /**
     * Each longer constructor takes one more field, in tag order; fields not passed keep their
     * empty default.
     */
    public ExtMetadata(String strQua) {
        this.strQua = strQua;
    }

    public ExtMetadata(String strQua, String strLeakScan) {
        this.strQua = strQua;
        this.strLeakScan = strLeakScan;
    }

    public ExtMetadata(String strQua, String strLeakScan, String strTrafficLane) {
        this.strQua = strQua;
        this.strLeakScan = strLeakScan;
        this.strTrafficLane = strTrafficLane;
    }

    public ExtMetadata(String strQua, String strLeakScan, String strTrafficLane, String strUserFlag) {
        this.strQua = strQua;
        this.strLeakScan = strLeakScan;
        this.strTrafficLane = strTrafficLane;
        this.strUserFlag = strUserFlag;
    }

    public ExtMetadata(String strQua, String strLeakScan, String strTrafficLane, String strUserFlag, String strSpanID) {
        this.strQua = strQua;
        this.strLeakScan = strLeakScan;
        this.strTrafficLane = strTrafficLane;
        this.strUserFlag = strUserFlag;
        this.strSpanID = strSpanID;
    }

    public ExtMetadata(String strQua, String strLeakScan, String strTrafficLane, String strUserFlag, String strSpanID, String strParentSpanID) {
        this.strQua = strQua;
        this.strLeakScan = strLeakScan;
        this.strTrafficLane = strTrafficLane;
        this.strUserFlag = strUserFlag;
        this.strSpanID = strSpanID;
        this.strParentSpanID = strParentSpanID;
    }

    public ExtMetadata(String strQua, String strLeakScan, String strTrafficLane, String strUserFlag, String strSpanID, String strParentSpanID, String strTraceID) {
        this.strQua = strQua;
        this.strLeakScan = strLeakScan;
        this.strTrafficLane = strTrafficLane;
        this.strUserFlag = strUserFlag;
        this.strSpanID = strSpanID;
        this.strParentSpanID = strParentSpanID;
        this.strTraceID = strTraceID;
    }

    public ExtMetadata(String strQua, String strLeakScan, String strTrafficLane, String strUserFlag, String strSpanID, String strParentSpanID, String strTraceID, String strFlag) {
        this.strQua = strQua;
        this.strLeakScan = strLeakScan;
        this.strTrafficLane = strTrafficLane;
        this.strUserFlag = strUserFlag;
        this.strSpanID = strSpanID;
        this.strParentSpanID = strParentSpanID;
        this.strTraceID = strTraceID;
        this.strFlag = strFlag;
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // The tag numbers here must match those in readFrom. Changing or reusing a tag means data
        // written by one side is read into the wrong field by the other.
        String value = this.strQua;
        // A null field is skipped rather than written, so on reading it comes back as whatever
        // readString returns for an absent tag.
        if (value != null) {
            output.write(value, 0);
        }

        value = this.strLeakScan;
        if (value != null) {
            output.write(value, 1);
        }

        value = this.strTrafficLane;
        if (value != null) {
            output.write(value, 2);
        }

        value = this.strUserFlag;
        if (value != null) {
            output.write(value, 3);
        }

        value = this.strSpanID;
        if (value != null) {
            output.write(value, 4);
        }

        value = this.strParentSpanID;
        if (value != null) {
            output.write(value, 5);
        }

        value = this.strTraceID;
        if (value != null) {
            output.write(value, 6);
        }

        value = this.strFlag;
        if (value != null) {
            output.write(value, 7);
        }

    }

    @Override
    public void readFrom(JceInputStream input) {
        // Passing false marks each tag optional, so a missing tag does not make reading fail.
        // Every field is assigned unconditionally, so values set before readFrom are not kept.
        this.strQua = input.readString(0, false);
        this.strLeakScan = input.readString(1, false);
        this.strTrafficLane = input.readString(2, false);
        this.strUserFlag = input.readString(3, false);
        this.strSpanID = input.readString(4, false);
        this.strParentSpanID = input.readString(5, false);
        this.strTraceID = input.readString(6, false);
        this.strFlag = input.readString(7, false);
    }
}
