/*
 * Pairs a title key string at tag 0 with a String-to-String params map at tag 1. readFrom replaces
 * both fields from the stream, and writeTo passes each one to the stream only when it is not null.
 * The tags in the two methods must match field for field.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PushTitle extends JceStruct {
    public String strTitleKey;
    public Map<String, String> params;
    /**
     * Shared by all instances: built once in the static block with one String entry and handed to
     * the stream each time readFrom fills params.
     */
    public static Map<String, String> cache_params;
    private static final long serialVersionUID = 0L;

    public PushTitle() {
        this.strTitleKey = "";
        this.params = null;
    }

    /**
     * Leaves params null, so writeTo passes only tag 0 until params is set.
     */
    public PushTitle(String strTitleKey) {
        this.params = null;
        this.strTitleKey = strTitleKey;
    }

    public PushTitle(String strTitleKey, Map<String, String> params) {
        this.strTitleKey = strTitleKey;
        this.params = params;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTitleKey = jceInputStream.y(0, false);
        this.params = (Map) jceInputStream.h(cache_params, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTitleKey = this.strTitleKey;
        if (strTitleKey != null) {
            jceOutputStream.m(strTitleKey, 0);
        }
        Map<String, String> params = this.params;
        if (params != null) {
            jceOutputStream.o(params, 1);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_params = hashMap;
        hashMap.put("", "");
    }
}
