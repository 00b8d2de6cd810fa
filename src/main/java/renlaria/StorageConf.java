/*
 * Carries a list of StorageConfItem entries and an update time through a JCE stream. readFrom
 * fills both fields from tags 0 and 1, and writeTo writes them under the same tags, skipping the
 * list when it is null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class StorageConf extends JceStruct {
    /**
     * Static and built once by the static block below, so every instance shares it. It holds one
     * default StorageConfItem and is passed as the first argument to the list read for tag 0.
     */
    public static ArrayList<StorageConfItem> cache_confs = new ArrayList<>();
    private static final long serialVersionUID = 0L;
    public ArrayList<StorageConfItem> confs;
    public long updateTime;

    static {
        cache_confs.add(new StorageConfItem());
    }

    public StorageConf() {
        this.confs = null;
        this.updateTime = 0L;
    }

    public StorageConf(ArrayList<StorageConfItem> confs) {
        this.updateTime = 0L;
        this.confs = confs;
    }

    public StorageConf(ArrayList<StorageConfItem> confs, long updateTime) {
        this.confs = confs;
        this.updateTime = updateTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.confs = (ArrayList) jceInputStream.h(cache_confs, 0, false);
        this.updateTime = jceInputStream.f(this.updateTime, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<StorageConfItem> arrayList = this.confs;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.updateTime, 1);
    }
}
