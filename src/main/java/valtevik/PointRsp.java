/*
 * Carries a response made of a string at index 0 and a list of strings at index 1. The no-argument
 * constructor leaves the list null, and writeTo skips null fields, so a fresh instance emits only
 * the string. readFrom gets the list from the input object by handing it the shared static list,
 * and equals compares the two fields in turn.
 */
package valtevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.List;

import o7.c_2;
import o7.d_2;
import o7.e;

public class PointRsp extends JceStruct {
    public static List<String> cache_vecPointsDecrypt;
    public String strPointEncry;
    public List<String> vecPointsDecrypt;

    public PointRsp() {
        this.strPointEncry = "";
        this.vecPointsDecrypt = null;
    }

    public PointRsp(String str, List<String> list) {
        this.strPointEncry = str;
        this.vecPointsDecrypt = list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PointRsp)) {
            return false;
        }
        PointRsp pointRsp = (PointRsp) obj;
        return e.f(this.strPointEncry, pointRsp.strPointEncry) && e.f(this.vecPointsDecrypt, pointRsp.vecPointsDecrypt);
    }

    public String getStrPointEncry() {
        return this.strPointEncry;
    }

    public List<String> getVecPointsDecrypt() {
        return this.vecPointsDecrypt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strPointEncry = jceInputStream.y(0, false);
        // The raw List cast is unchecked, so nothing here checks that the elements are strings.
        this.vecPointsDecrypt = (List) jceInputStream.h(cache_vecPointsDecrypt, 1, false);
    }

    public void setStrPointEncry(String str) {
        this.strPointEncry = str;
    }

    public void setVecPointsDecrypt(List<String> list) {
        this.vecPointsDecrypt = list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strPointEncry;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        List<String> list = this.vecPointsDecrypt;
        if (list != null) {
            jceOutputStream.n(list, 1);
        }
    }

    static {
        // Builds one shared single-element list at class load; because it is public and static,
        // any change to it reaches every later readFrom call, which receives this same object.
        ArrayList arrayList = new ArrayList();
        cache_vecPointsDecrypt = arrayList;
        arrayList.add("");
    }
}
