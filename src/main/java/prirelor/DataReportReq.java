/*
 * Bundles an app id with a list of DataReportItem entries as a JCE struct, using number 0 for the
 * id and 1 for the list. readFrom passes the static cache_vecReportItem in as the list template.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class DataReportReq extends JceStruct {
    public static int cache_emAppId;
    public static ArrayList<DataReportItem> cache_vecReportItem = new ArrayList();
    public int emAppId;
    public ArrayList<DataReportItem> vecReportItem;

    static {
        // Sample element that tells the decoder the list's element type
        cache_vecReportItem.add(new DataReportItem());
    }

    public DataReportReq() {
        this.emAppId = 0;
        this.vecReportItem = null;
    }

    public DataReportReq(int emAppId, ArrayList<DataReportItem> vecReportItem) {
        this.emAppId = emAppId;
        this.vecReportItem = vecReportItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.emAppId = jceInputStream.e(this.emAppId, 0, false);
        this.vecReportItem = (ArrayList) jceInputStream.h(cache_vecReportItem, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The id is a primitive int, so it is written on every call; a default request sends 0.
        jceOutputStream.i(this.emAppId, 0);
        // A null list is skipped, so nothing is written under number 1.
        if (this.vecReportItem != null) {
            jceOutputStream.n(this.vecReportItem, 1);
        }
    }
}
