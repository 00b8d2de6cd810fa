/*
 * A JCE struct of six strings on tags 0 to 5, nested by LiveRoom at tag 5 and by LiveStatusItem at
 * tag 6. readFrom reads each tag in order, and writeTo writes each in the same order, leaving out
 * any that is null.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class StreamInfo extends JceStruct {
    public String strPlayURL = "";
    public String strPlayURL540 = "";
    public String strPlayURL720 = "";
    public String strPlayURL1080 = "";
    public String strPlayURLHLSM3U8 = "";
    public String strPlayURLHLSFLV = "";

    /**
     * All six fields keep their empty-string initializers, so a default instance writes every tag.
     * This default is the static sample in both LiveRoom and LiveStatusItem.
     */
    public StreamInfo() {
    }

    public StreamInfo(String strPlayURL, String strPlayURL540, String strPlayURL720, String strPlayURL1080,
            String strPlayURLHLSM3U8, String strPlayURLHLSFLV) {
        this.strPlayURL = strPlayURL;
        this.strPlayURL540 = strPlayURL540;
        this.strPlayURL720 = strPlayURL720;
        this.strPlayURL1080 = strPlayURL1080;
        this.strPlayURLHLSM3U8 = strPlayURLHLSM3U8;
        this.strPlayURLHLSFLV = strPlayURLHLSFLV;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // No default is passed for the strings, so each field takes whatever the read call returns
        // for its tag.
        this.strPlayURL = jceInputStream.y(0, false);
        this.strPlayURL540 = jceInputStream.y(1, false);
        this.strPlayURL720 = jceInputStream.y(2, false);
        this.strPlayURL1080 = jceInputStream.y(3, false);
        this.strPlayURLHLSM3U8 = jceInputStream.y(4, false);
        this.strPlayURLHLSFLV = jceInputStream.y(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Keep the tags matched with readFrom, from strPlayURL at 0 through strPlayURLHLSFLV at 5.
        String strPlayURL = this.strPlayURL;
        if (strPlayURL != null) {
            jceOutputStream.m(strPlayURL, 0);
        }
        String strPlayURL540 = this.strPlayURL540;
        if (strPlayURL540 != null) {
            jceOutputStream.m(strPlayURL540, 1);
        }
        String strPlayURL720 = this.strPlayURL720;
        if (strPlayURL720 != null) {
            jceOutputStream.m(strPlayURL720, 2);
        }
        String strPlayURL1080 = this.strPlayURL1080;
        if (strPlayURL1080 != null) {
            jceOutputStream.m(strPlayURL1080, 3);
        }
        String strPlayURLHLSM3U8 = this.strPlayURLHLSM3U8;
        if (strPlayURLHLSM3U8 != null) {
            jceOutputStream.m(strPlayURLHLSM3U8, 4);
        }
        String strPlayURLHLSFLV = this.strPlayURLHLSFLV;
        if (strPlayURLHLSFLV != null) {
            jceOutputStream.m(strPlayURLHLSFLV, 5);
        }
    }
}
