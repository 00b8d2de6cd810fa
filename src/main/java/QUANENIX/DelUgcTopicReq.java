/*
 * Carries four Strings, ugc_id, privinix_mid, vid and topic, at JCE tags 0 to 3. readFrom and
 * writeTo walk the tags in the same ascending order.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelUgcTopicReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";
    public String privinix_mid = "";
    public String vid = "";
    public String topic = "";

    public DelUgcTopicReq() {
    }

    public DelUgcTopicReq(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public DelUgcTopicReq(String ugc_id, String privinix_mid) {
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
    }

    public DelUgcTopicReq(String ugc_id, String privinix_mid, String vid) {
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
    }

    /**
     * The four constructors fill the Strings in tag order. Any String not given stays an empty
     * String, which writeTo still writes because only null is skipped.
     */
    public DelUgcTopicReq(String ugc_id, String privinix_mid, String vid, String topic) {
        this.ugc_id = ugc_id;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.topic = topic;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Every read passes false and no current value, so each field takes whatever y returns for
        // its tag.
        this.ugc_id = jceInputStream.y(0, false);
        this.privinix_mid = jceInputStream.y(1, false);
        this.vid = jceInputStream.y(2, false);
        this.topic = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each non-null String is sent with m under its tag, and a field set to null is left out
        // of the output entirely.
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 0);
        }
        String privinixMid = this.privinix_mid;
        if (privinixMid != null) {
            jceOutputStream.m(privinixMid, 1);
        }
        String videoId = this.vid;
        if (videoId != null) {
            jceOutputStream.m(videoId, 2);
        }
        String topicValue = this.topic;
        if (topicValue != null) {
            jceOutputStream.m(topicValue, 3);
        }
    }
}
