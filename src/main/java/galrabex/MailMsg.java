/*
 * Carries a text, a long type and a string-to-string map under tags 0 to 2. readFrom and writeTo
 * keep the same tags, and SendMailReq holds a list of these messages.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MailMsg extends JceStruct {
    public String strTxt = "";
    public long uType = 0L;
    public Map<String, String> mapExt = null;
    public static Map<String, String> cache_mapExt = new HashMap();

    public MailMsg() {
    }

    public MailMsg(String strTxt, long uType, Map<String, String> mapExt) {
        this.strTxt = strTxt;
        this.uType = uType;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strTxt = jceInputStream.y(0, false);
        this.uType = jceInputStream.f(this.uType, 1, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The text and the map are each written only when not null, so a message built with null
        // for either leaves that tag out. uType is always written.
        if (null != this.strTxt) {
            jceOutputStream.m(this.strTxt, 0);
        }

        jceOutputStream.j(this.uType, 1);
        if (null != this.mapExt) {
            jceOutputStream.o(this.mapExt, 2);
        }

    }

    static {
        // One empty-string key and value give the shared sample map String types. The map is
        // static and shared by every instance.
        cache_mapExt.put("", "");
    }
}
