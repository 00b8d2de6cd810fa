/*
 * Holds six play-address strings as a JceStruct so they can be written to and read back from a
 * tagged JCE stream. readFrom and writeTo map the same tags 0 through 5 to the fields in
 * declaration order, and those tags must stay in step for a value to come back in the field it
 * left.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class StreamInfo extends JceStruct {
    public String strPlayURL;
    public String strPlayURL540;
    public String strPlayURL720;
    public String strPlayURL1080;
    public String strPlayURLHLSM3U8;
    public String strPlayURLHLSFLV;

    /**
     * Starts every field as an empty string rather than null, so writeTo on a fresh instance emits
     * all six tags.
     */
    public StreamInfo() {
        this.strPlayURL = "";
        this.strPlayURL540 = "";
        this.strPlayURL720 = "";
        this.strPlayURL1080 = "";
        this.strPlayURLHLSM3U8 = "";
        this.strPlayURLHLSFLV = "";
    }

    public StreamInfo(String strPlayURL, String strPlayURL540, String strPlayURL720, String strPlayURL1080, String strPlayURLHLSM3U8, String strPlayURLHLSFLV) {
        this.strPlayURL = strPlayURL;
        this.strPlayURL540 = strPlayURL540;
        this.strPlayURL720 = strPlayURL720;
        this.strPlayURL1080 = strPlayURL1080;
        this.strPlayURLHLSM3U8 = strPlayURLHLSM3U8;
        this.strPlayURLHLSFLV = strPlayURLHLSFLV;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strPlayURL = input.y(0, false);
        this.strPlayURL540 = input.y(1, false);
        this.strPlayURL720 = input.y(2, false);
        this.strPlayURL1080 = input.y(3, false);
        this.strPlayURLHLSM3U8 = input.y(4, false);
        this.strPlayURLHLSFLV = input.y(5, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Each field is copied to a local before its null check, and a null field is left out of
        // the output, so its tag is absent from the stream rather than carrying an empty value.
        String strPlayURL = this.strPlayURL;
        if (strPlayURL != null) {
            output.m(strPlayURL, 0);
        }
        String strPlayURL540 = this.strPlayURL540;
        if (strPlayURL540 != null) {
            output.m(strPlayURL540, 1);
        }
        String strPlayURL720 = this.strPlayURL720;
        if (strPlayURL720 != null) {
            output.m(strPlayURL720, 2);
        }
        String strPlayURL1080 = this.strPlayURL1080;
        if (strPlayURL1080 != null) {
            output.m(strPlayURL1080, 3);
        }
        String strPlayURLHLSM3U8 = this.strPlayURLHLSM3U8;
        if (strPlayURLHLSM3U8 != null) {
            output.m(strPlayURLHLSM3U8, 4);
        }
        String strPlayURLHLSFLV = this.strPlayURLHLSFLV;
        if (strPlayURLHLSFLV != null) {
            output.m(strPlayURLHLSFLV, 5);
        }
    }
}
