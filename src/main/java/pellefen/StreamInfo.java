/*
 * Holds six play-address strings and serializes them at tags 0 to 5: the base address, then the
 * 540, 720 and 1080 variants, then the HLS M3U8 and HLS FLV ones. Each string is written only when
 * non-null, and readFrom reads the same tags in the same order. With no numeric fields, an object
 * whose strings are all null encodes no tags at all.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StreamInfo extends JceStruct {
    public String strPlayURL;
    public String strPlayURL1080;
    public String strPlayURL540;
    public String strPlayURL720;
    public String strPlayURLHLSFLV;
    public String strPlayURLHLSM3U8;

    public StreamInfo() {
        this.strPlayURL = "";
        this.strPlayURL540 = "";
        this.strPlayURL720 = "";
        this.strPlayURL1080 = "";
        this.strPlayURLHLSM3U8 = "";
        this.strPlayURLHLSFLV = "";
    }

    /**
     * The parameter order follows tag order, which differs from the order the fields are declared
     * in; passing values in field order would put them under the wrong tags.
     */
    public StreamInfo(String strPlayURL, String strPlayURL540, String strPlayURL720, String strPlayURL1080, String strPlayURLHLSM3U8, String strPlayURLHLSFLV) {
        this.strPlayURL = strPlayURL;
        this.strPlayURL540 = strPlayURL540;
        this.strPlayURL720 = strPlayURL720;
        this.strPlayURL1080 = strPlayURL1080;
        this.strPlayURLHLSM3U8 = strPlayURLHLSM3U8;
        this.strPlayURLHLSFLV = strPlayURLHLSFLV;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each field is replaced by whatever readString returns. No current value is passed in, so
        // the constructor defaults play no part in decoding.
        this.strPlayURL = jceInputStream.readString(0, false);
        this.strPlayURL540 = jceInputStream.readString(1, false);
        this.strPlayURL720 = jceInputStream.readString(2, false);
        this.strPlayURL1080 = jceInputStream.readString(3, false);
        this.strPlayURLHLSM3U8 = jceInputStream.readString(4, false);
        this.strPlayURLHLSFLV = jceInputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String playUrl = this.strPlayURL;
        if (playUrl != null) {
            jceOutputStream.write(playUrl, 0);
        }
        String playUrl540 = this.strPlayURL540;
        if (playUrl540 != null) {
            jceOutputStream.write(playUrl540, 1);
        }
        String playUrl720 = this.strPlayURL720;
        if (playUrl720 != null) {
            jceOutputStream.write(playUrl720, 2);
        }
        String playUrl1080 = this.strPlayURL1080;
        if (playUrl1080 != null) {
            jceOutputStream.write(playUrl1080, 3);
        }
        String playUrlHlsM3u8 = this.strPlayURLHLSM3U8;
        if (playUrlHlsM3u8 != null) {
            jceOutputStream.write(playUrlHlsM3u8, 4);
        }
        // Example: with strPlayURL540 and strPlayURLHLSFLV null and the rest set, writeTo emits
        // tags 0, 2, 3 and 4.
        String playUrlHlsFlv = this.strPlayURLHLSFLV;
        if (playUrlHlsFlv != null) {
            jceOutputStream.write(playUrlHlsFlv, 5);
        }
    }
}
