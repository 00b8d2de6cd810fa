/*
 * One of the JCE request structs. Its three optional string tags are read and written in the same
 * order, so its output matches what readFrom expects.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Three strings: ugc_id at tag 0, privinix_mid at tag 1 and vid at tag 2. The constructors add them
 * in that tag order, defaulting the rest to "".
 */
public class RadioDelUgcTopicReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String privinix_mid;
    public String ugc_id;
    public String vid;

    public RadioDelUgcTopicReq() {
        this.ugc_id = "";
        this.privinix_mid = "";
        this.vid = "";
    }

    public RadioDelUgcTopicReq(String ugc_id) {
        this.privinix_mid = "";
        this.vid = "";
        this.ugc_id = ugc_id;
    }

    public RadioDelUgcTopicReq(String ugc_id, String privinix_mid) {
        this.vid = "";
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
    }

    public RadioDelUgcTopicReq(String ugc_id, String privinix_mid, String vid) {
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
    }

    /**
     * All three reads are optional, so a stream that carries only some of the tags still reads
     * without failing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugc_id = jceInputStream.readString(0, false);
        this.privinix_mid = jceInputStream.readString(1, false);
        this.vid = jceInputStream.readString(2, false);
    }

    /**
     * Each string is written only when it is non-null. A null field drops its tag, while "" is
     * still written as an empty string.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            jceOutputStream.write(ugc_id, 0);
        }
        String privinix_mid = this.privinix_mid;
        if (privinix_mid != null) {
            jceOutputStream.write(privinix_mid, 1);
        }
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.write(vid, 2);
        }
    }
}
