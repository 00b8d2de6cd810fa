/*
 * Paged query request with optional filters: page number and size, lists of source and destination
 * platforms and categories, two uid strings and a stage. readFrom and writeTo use tags 0 to 7 in
 * field order. The three lists and two strings are written only when non-null, while the three
 * ints are always written, so an unset int goes out as 0. The static block fills the templates at
 * class load, before any instance can call readFrom.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class InteractGetMappingInfoReq extends JceStruct {

    /**
     * Each cache list holds one default element, 0 or the empty string, and is handed to the
     * matching list read; the Integer and String samples carry element types that erasure hides
     * from the reader.
     */
    public static ArrayList<Integer> cache_vctFilterSourcePlat;
    public static ArrayList<Integer> cache_vctFilterDstPlat;
    public static ArrayList<String> cache_vctFilterCategory;
    /**
     * The shown code puts no range check on page number or size; values pass through as given,
     * including 0 or negatives.
     */
    public int iPageNum = 0;
    public int iPageSize = 0;
    public ArrayList<Integer> vctFilterSourcePlat = null;
    public ArrayList<Integer> vctFilterDstPlat = null;
    public ArrayList<String> vctFilterCategory = null;
    public String strFilterUid = "";//不填为空
    public String strFilterDstUid = "";//不填为空
    public int iFilterStage = 0;//不填为0

    public InteractGetMappingInfoReq() {
    }

    public InteractGetMappingInfoReq(int iPageNum, int iPageSize, ArrayList<Integer> vctFilterSourcePlat, ArrayList<Integer> vctFilterDstPlat, ArrayList<String> vctFilterCategory, String strFilterUid, String strFilterDstUid, int iFilterStage) {
        this.iPageNum = iPageNum;
        this.iPageSize = iPageSize;
        this.vctFilterSourcePlat = vctFilterSourcePlat;
        this.vctFilterDstPlat = vctFilterDstPlat;
        this.vctFilterCategory = vctFilterCategory;
        this.strFilterUid = strFilterUid;
        this.strFilterDstUid = strFilterDstUid;
        this.iFilterStage = iFilterStage;
    }

    static {
        cache_vctFilterSourcePlat = new ArrayList<>();
        Integer tmp = 0;
        cache_vctFilterSourcePlat.add(tmp);

        cache_vctFilterDstPlat = new ArrayList<>();
        // Reassigning tmp does not touch the element already added to the first list, so each
        // cache list keeps its own sample.
        tmp = 0;
        cache_vctFilterDstPlat.add(tmp);

        cache_vctFilterCategory = new ArrayList<>();
        // A separate String variable is needed because tmp is typed Integer.
        String tmp_ = "";
        cache_vctFilterCategory.add(tmp_);


    }

    @Override
    public void readFrom(c_2 inputStream) {
        iPageNum = inputStream.e(iPageNum, 0, false);
        iPageSize = inputStream.e(iPageSize, 1, false);
        vctFilterSourcePlat = (ArrayList<Integer>) inputStream.h(cache_vctFilterSourcePlat, 2, false);
        vctFilterDstPlat = (ArrayList<Integer>) inputStream.h(cache_vctFilterDstPlat, 3, false);
        vctFilterCategory = (ArrayList<String>) inputStream.h(cache_vctFilterCategory, 4, false);
        strFilterUid = inputStream.y(5, false);
        strFilterDstUid = inputStream.y(6, false);
        iFilterStage = inputStream.e(iFilterStage, 7, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Field order and tag numbers here must stay matched with readFrom; a new field would take
        // tag 8 in both methods.
        outputStream.i(iPageNum, 0);
        outputStream.i(iPageSize, 1);
        if (null != vctFilterSourcePlat) {
            outputStream.n(vctFilterSourcePlat, 2);
        }
        if (null != vctFilterDstPlat) {
            outputStream.n(vctFilterDstPlat, 3);
        }
        if (null != vctFilterCategory) {
            outputStream.n(vctFilterCategory, 4);
        }
        if (strFilterUid != null) {
            outputStream.m(strFilterUid, 5);
        }
        if (strFilterDstUid != null) {
            outputStream.m(strFilterDstUid, 6);
        }
        outputStream.i(iFilterStage, 7);
    }
}
