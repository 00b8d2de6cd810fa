/*
 * Wraps a list of UnionPKOperateConfigItemDo entries at position 0. readFrom reads the list, and
 * writeTo writes it only when it is non-null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CPUnionPKOperateConfigRecord extends JceStruct {
    public static ArrayList<UnionPKOperateConfigItemDo> cache_vctPKConf = new ArrayList<>();
    public ArrayList<UnionPKOperateConfigItemDo> vctPKConf = null;

    static {
        cache_vctPKConf.add(new UnionPKOperateConfigItemDo());
    }

    public CPUnionPKOperateConfigRecord() {
    }

    public CPUnionPKOperateConfigRecord(ArrayList<UnionPKOperateConfigItemDo> vctPKConf) {
        this.vctPKConf = vctPKConf;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctPKConf = (ArrayList) jceInputStream.h(cache_vctPKConf, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<UnionPKOperateConfigItemDo> vctPKConf = this.vctPKConf;
        if (vctPKConf != null) {
            jceOutputStream.n(vctPKConf, 0);
        }
    }
}
