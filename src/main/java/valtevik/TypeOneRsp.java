package valtevik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;
import o7.e;

public class TypeOneRsp extends JceStruct {
    /**
     * This sample map is shared by all instances and passed on every read of field 2. Its one ""
     * to "" entry is visible to, and changeable by, every reader.
     */
    public static Map<String, String> cache_EMUA_DECRYPT;
    public Map<String, String> EMUA_DECRYPT;
    public String msg;
    public int ret;

    public TypeOneRsp() {
        this.ret = 0;
        this.msg = "";
        // The map starts null, so a new instance writes only ret and msg.
        this.EMUA_DECRYPT = null;
    }

    public TypeOneRsp(int i, String str, Map<String, String> map) {
        this.ret = i;
        this.msg = str;
        this.EMUA_DECRYPT = map;
    }

    @Override // com.qq.taf.jce.JceStruct
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TypeOneRsp)) {
            return false;
        }
        TypeOneRsp typeOneRsp = (TypeOneRsp) obj;
        // Equality requires ret, msg and the map to all match.
        return e.d(this.ret, typeOneRsp.ret) && e.f(this.msg, typeOneRsp.msg) && e.f(this.EMUA_DECRYPT, typeOneRsp.EMUA_DECRYPT);
    }

    public Map<String, String> getEMUA_DECRYPT() {
        return this.EMUA_DECRYPT;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getRet() {
        return this.ret;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        this.msg = jceInputStream.y(1, false);
        // This is a raw cast to Map, so the key and value types are not checked at run time.
        this.EMUA_DECRYPT = (Map) jceInputStream.h(cache_EMUA_DECRYPT, 2, false);
    }

    public void setEMUA_DECRYPT(Map<String, String> map) {
        this.EMUA_DECRYPT = map;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setRet(int i) {
        this.ret = i;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Fields are written as ret, msg, map at 0, 1, 2, matching readFrom. Null msg or map is
        // skipped.
        jceOutputStream.i(this.ret, 0);
        String str = this.msg;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        Map<String, String> map = this.EMUA_DECRYPT;
        if (map != null) {
            jceOutputStream.o(map, 2);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_EMUA_DECRYPT = hashMap;
        hashMap.put("", "");
    }
}
