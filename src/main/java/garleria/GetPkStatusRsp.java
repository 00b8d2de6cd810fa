/*
 * Response holding one PkInfo at tag 0 of a JCE struct, written only when it is non-null. readFrom
 * passes the shared cache_stPkInfo instance, built once in the static block, to the read at tag 0.
 */
package garleria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorlevel.PkInfo;

public final class GetPkStatusRsp extends JceStruct {
    public static PkInfo cache_stPkInfo;
    public PkInfo stPkInfo = null;

    public GetPkStatusRsp() {
    }

    public GetPkStatusRsp(PkInfo stPkInfo) {
        this.stPkInfo = stPkInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stPkInfo = (PkInfo) jceInputStream.g(cache_stPkInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        PkInfo pkInfo = this.stPkInfo;
        if (pkInfo != null) {
            jceOutputStream.k(pkInfo, 0);
        }
    }

    static {
        cache_stPkInfo = new PkInfo();
    }
}
