/*
 * Carries the filter values for a query of records: a list of country ids, start and end bounds
 * for publish, create and verify times, a status, a user id and a string id. readFrom and writeTo
 * move the fields under numbers 0 through 9, in the same order on both sides. The static block
 * fills the static cache_vctCountryId list with one Integer 0. readFrom passes that list to the
 * list read and stores the cast result in the instance field. The constructors take a growing
 * leading run of the fields and set the others to fixed defaults.
 */
package talvero;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUgcsParms extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One list is shared by all instances and holds the single element 0 after class
     * initialization. readFrom passes this shared list to the stream call, not the instance's own
     * vctCountryId.
     */
    public static ArrayList<Integer> cache_vctCountryId = new ArrayList<>();
    public static int cache_eUgcStatus;
    /**
     * Stays null unless a constructor or readFrom gives it a value, and writeTo leaves out number
     * 0 while it is null. A list passed to a constructor is stored by reference, so later changes
     * to it show up here.
     */
    public ArrayList<Integer> vctCountryId;
    /**
     * Start and end bounds come in pairs: publish under numbers 1 and 2, create under 3 and 4,
     * verify under 5 and 6. All default to 0, and nothing in this class compares a start with its
     * end.
     */
    public long uPublishStartTime;
    public long uPublishEndTime;
    public long uCreateStartTime;
    public long uCreateEndTime;
    public long uVerifyStartTime;
    public long uVerifyEndTime;
    public int eUgcStatus;
    public long uUid;
    public String strUgcId;

    /**
     * Sets every field to its default, with vctCountryId null and strUgcId empty. A fresh instance
     * written out therefore holds numbers 1 through 9 but not 0.
     */
    public GetUgcsParms() {
        this.vctCountryId = null;
        this.uPublishStartTime = 0L;
        this.uPublishEndTime = 0L;
        this.uCreateStartTime = 0L;
        this.uCreateEndTime = 0L;
        this.uVerifyStartTime = 0L;
        this.uVerifyEndTime = 0L;
        this.eUgcStatus = 0;
        this.uUid = 0L;
        this.strUgcId = "";
    }

    /**
     * Each constructor from here on takes one more argument, in field order. It sets the fields it
     * does not take to the same defaults as the no-argument constructor.
     */
    public GetUgcsParms(ArrayList<Integer> vctCountryId) {
        this.uPublishStartTime = 0L;
        this.uPublishEndTime = 0L;
        this.uCreateStartTime = 0L;
        this.uCreateEndTime = 0L;
        this.uVerifyStartTime = 0L;
        this.uVerifyEndTime = 0L;
        this.eUgcStatus = 0;
        this.uUid = 0L;
        this.strUgcId = "";
        this.vctCountryId = vctCountryId;
    }

    public GetUgcsParms(ArrayList<Integer> vctCountryId, long uPublishStartTime) {
        this.uPublishEndTime = 0L;
        this.uCreateStartTime = 0L;
        this.uCreateEndTime = 0L;
        this.uVerifyStartTime = 0L;
        this.uVerifyEndTime = 0L;
        this.eUgcStatus = 0;
        this.uUid = 0L;
        this.strUgcId = "";
        this.vctCountryId = vctCountryId;
        this.uPublishStartTime = uPublishStartTime;
    }

    public GetUgcsParms(ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime) {
        this.uCreateStartTime = 0L;
        this.uCreateEndTime = 0L;
        this.uVerifyStartTime = 0L;
        this.uVerifyEndTime = 0L;
        this.eUgcStatus = 0;
        this.uUid = 0L;
        this.strUgcId = "";
        this.vctCountryId = vctCountryId;
        this.uPublishStartTime = uPublishStartTime;
        this.uPublishEndTime = uPublishEndTime;
    }

    public GetUgcsParms(ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime) {
        this.uCreateEndTime = 0L;
        this.uVerifyStartTime = 0L;
        this.uVerifyEndTime = 0L;
        this.eUgcStatus = 0;
        this.uUid = 0L;
        this.strUgcId = "";
        this.vctCountryId = vctCountryId;
        this.uPublishStartTime = uPublishStartTime;
        this.uPublishEndTime = uPublishEndTime;
        this.uCreateStartTime = uCreateStartTime;
    }

    public GetUgcsParms(ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime) {
        this.uVerifyStartTime = 0L;
        this.uVerifyEndTime = 0L;
        this.eUgcStatus = 0;
        this.uUid = 0L;
        this.strUgcId = "";
        this.vctCountryId = vctCountryId;
        this.uPublishStartTime = uPublishStartTime;
        this.uPublishEndTime = uPublishEndTime;
        this.uCreateStartTime = uCreateStartTime;
        this.uCreateEndTime = uCreateEndTime;
    }

    public GetUgcsParms(ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime) {
        this.uVerifyEndTime = 0L;
        this.eUgcStatus = 0;
        this.uUid = 0L;
        this.strUgcId = "";
        this.vctCountryId = vctCountryId;
        this.uPublishStartTime = uPublishStartTime;
        this.uPublishEndTime = uPublishEndTime;
        this.uCreateStartTime = uCreateStartTime;
        this.uCreateEndTime = uCreateEndTime;
        this.uVerifyStartTime = uVerifyStartTime;
    }

    public GetUgcsParms(ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime, long uVerifyEndTime) {
        this.eUgcStatus = 0;
        this.uUid = 0L;
        this.strUgcId = "";
        this.vctCountryId = vctCountryId;
        this.uPublishStartTime = uPublishStartTime;
        this.uPublishEndTime = uPublishEndTime;
        this.uCreateStartTime = uCreateStartTime;
        this.uCreateEndTime = uCreateEndTime;
        this.uVerifyStartTime = uVerifyStartTime;
        this.uVerifyEndTime = uVerifyEndTime;
    }

    public GetUgcsParms(ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime, long uVerifyEndTime, int eUgcStatus) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.vctCountryId = vctCountryId;
        this.uPublishStartTime = uPublishStartTime;
        this.uPublishEndTime = uPublishEndTime;
        this.uCreateStartTime = uCreateStartTime;
        this.uCreateEndTime = uCreateEndTime;
        this.uVerifyStartTime = uVerifyStartTime;
        this.uVerifyEndTime = uVerifyEndTime;
        this.eUgcStatus = eUgcStatus;
    }

    public GetUgcsParms(ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime, long uVerifyEndTime, int eUgcStatus, long uUid) {
        this.strUgcId = "";
        this.vctCountryId = vctCountryId;
        this.uPublishStartTime = uPublishStartTime;
        this.uPublishEndTime = uPublishEndTime;
        this.uCreateStartTime = uCreateStartTime;
        this.uCreateEndTime = uCreateEndTime;
        this.uVerifyStartTime = uVerifyStartTime;
        this.uVerifyEndTime = uVerifyEndTime;
        this.eUgcStatus = eUgcStatus;
        this.uUid = uUid;
    }

    /**
     * Sets all ten fields from its arguments. A null vctCountryId or strUgcId is kept and makes
     * writeTo skip number 0 or 9.
     */
    public GetUgcsParms(ArrayList<Integer> vctCountryId, long uPublishStartTime, long uPublishEndTime, long uCreateStartTime, long uCreateEndTime, long uVerifyStartTime, long uVerifyEndTime, int eUgcStatus, long uUid, String strUgcId) {
        this.vctCountryId = vctCountryId;
        this.uPublishStartTime = uPublishStartTime;
        this.uPublishEndTime = uPublishEndTime;
        this.uCreateStartTime = uCreateStartTime;
        this.uCreateEndTime = uCreateEndTime;
        this.uVerifyStartTime = uVerifyStartTime;
        this.uVerifyEndTime = uVerifyEndTime;
        this.eUgcStatus = eUgcStatus;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    /**
     * Refills the fields in number order, 0 through 9. The list read at 0 is cast from a raw
     * ArrayList, so its element type is not checked at this point. The numeric reads pass each
     * field's present value with its number. The string read at 9 passes only the number and
     * false.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.vctCountryId = (ArrayList)inputStream.h(cache_vctCountryId, 0, false);
        this.uPublishStartTime = inputStream.f(this.uPublishStartTime, 1, false);
        this.uPublishEndTime = inputStream.f(this.uPublishEndTime, 2, false);
        this.uCreateStartTime = inputStream.f(this.uCreateStartTime, 3, false);
        this.uCreateEndTime = inputStream.f(this.uCreateEndTime, 4, false);
        this.uVerifyStartTime = inputStream.f(this.uVerifyStartTime, 5, false);
        this.uVerifyEndTime = inputStream.f(this.uVerifyEndTime, 6, false);
        this.eUgcStatus = inputStream.e(this.eUgcStatus, 7, false);
        this.uUid = inputStream.f(this.uUid, 8, false);
        this.strUgcId = inputStream.y(9, false);
    }

    /**
     * Uses the same numbering as readFrom. The list goes through n, longs through j, the status
     * int through i and the string through m.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        // Only the two reference fields are guarded. A null list or string is left out, while the
        // eight numeric fields are always written.
        if (this.vctCountryId != null) {
            outputStream.n(this.vctCountryId, 0);
        }

        outputStream.j(this.uPublishStartTime, 1);
        outputStream.j(this.uPublishEndTime, 2);
        outputStream.j(this.uCreateStartTime, 3);
        outputStream.j(this.uCreateEndTime, 4);
        outputStream.j(this.uVerifyStartTime, 5);
        outputStream.j(this.uVerifyEndTime, 6);
        outputStream.i(this.eUgcStatus, 7);
        outputStream.j(this.uUid, 8);
        if (this.strUgcId != null) {
            outputStream.m(this.strUgcId, 9);
        }

    }

    static {
        // Adds a single 0 to the shared list once, when the class is initialized. This happens
        // before any instance can call readFrom.
        cache_vctCountryId.add(0);
        cache_eUgcStatus = 0;
    }
}
