/*
 * Holds four string fields of a JceStruct record and moves them through readFrom and writeTo,
 * giving each field the same fixed number from 0 to 3 on both sides. Each constructor fills a
 * leading run of the fields from its arguments and sets the rest to empty strings, so a newly
 * built object has no null fields. readFrom does not pass the current values to finput; it assigns
 * whatever finput.y returns, and writeTo leaves out any field that is null at the time.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OfflineKeyInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String sJceKeyName;
    public String sKeyName;
    public String sMongoCollection;
    public String sDesc;

    public OfflineKeyInfo() {
        sJceKeyName = "";
        sKeyName = "";
        sMongoCollection = "";
        sDesc = "";
    }

    public OfflineKeyInfo(String sJceKeyName) {
        this.sJceKeyName = sJceKeyName;
        this.sKeyName = "";
        this.sMongoCollection = "";
        this.sDesc = "";
    }

    public OfflineKeyInfo(String sJceKeyName, String sKeyName) {
        this.sJceKeyName = sJceKeyName;
        this.sKeyName = sKeyName;
        this.sMongoCollection = "";
        this.sDesc = "";
    }

    public OfflineKeyInfo(String sJceKeyName, String sKeyName, String sMongoCollection) {
        this.sJceKeyName = sJceKeyName;
        this.sKeyName = sKeyName;
        this.sMongoCollection = sMongoCollection;
        this.sDesc = "";
    }

    public OfflineKeyInfo(String sJceKeyName, String sKeyName, String sMongoCollection, String sDesc) {
        this.sJceKeyName = sJceKeyName;
        this.sKeyName = sKeyName;
        this.sMongoCollection = sMongoCollection;
        this.sDesc = sDesc;
    }

    @Override
    public void readFrom(c_2 finput) {
        sJceKeyName = finput.y(0, false);
        sKeyName = finput.y(1, false);
        sMongoCollection = finput.y(2, false);
        sDesc = finput.y(3, false);
    }

    @Override
    public void writeTo(d_2 foutput) {
        // Each string is null-checked before writing, so a field that readFrom set to null is left
        // out of the output rather than written.
        if (null != sJceKeyName) {
            foutput.m(sJceKeyName, 0);
        }
        if (null != sKeyName) {
            foutput.m(sKeyName, 1);
        }
        if (null != sMongoCollection) {
            foutput.m(sMongoCollection, 2);
        }
        if (null != sDesc) {
            foutput.m(sDesc, 3);
        }
    }
}
