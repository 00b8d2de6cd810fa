/*
 * Wraps a UgcTopic together with qua, imei and a String-to-byte[] map called mapExt, and reads or
 * writes them at JCE tags 0 to 3. The nested topic is read with g against cache_topic, and mapExt
 * is read with h against cache_mapExt. writeTo skips any of the four fields that is null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class AddUgcTopicReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static UgcTopic cache_topic = new UgcTopic();
    public static Map<String, byte[]> cache_mapExt = new HashMap();
    /**
     * topic and mapExt default to null, so a request made with the no-argument constructor writes
     * only tags 1 and 2.
     */
    public UgcTopic topic = null;
    public String qua = "";
    public String imei = "";
    public Map<String, byte[]> mapExt = null;

    static {
        cache_mapExt.put("", new byte[]{0});
    }

    public AddUgcTopicReq() {
    }

    public AddUgcTopicReq(UgcTopic topic) {
        this.topic = topic;
    }

    public AddUgcTopicReq(UgcTopic topic, String qua) {
        this.topic = topic;
        this.qua = qua;
    }

    public AddUgcTopicReq(UgcTopic topic, String qua, String imei) {
        this.topic = topic;
        this.qua = qua;
        this.imei = imei;
    }

    public AddUgcTopicReq(UgcTopic topic, String qua, String imei, Map<String, byte[]> mapExt) {
        this.topic = topic;
        this.qua = qua;
        this.imei = imei;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.topic = (UgcTopic) jceInputStream.g(cache_topic, 0, false);
        this.qua = jceInputStream.y(1, false);
        this.imei = jceInputStream.y(2, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        UgcTopic ugcTopic = this.topic;
        if (ugcTopic != null) {
            jceOutputStream.k(ugcTopic, 0);
        }
        String quaValue = this.qua;
        if (quaValue != null) {
            jceOutputStream.m(quaValue, 1);
        }
        String imeiValue = this.imei;
        if (imeiValue != null) {
            jceOutputStream.m(imeiValue, 2);
        }
        Map<String, byte[]> ext = this.mapExt;
        if (ext != null) {
            jceOutputStream.o(ext, 3);
        }
    }
}
