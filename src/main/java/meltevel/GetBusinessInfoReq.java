/*
 * Builds a query as a JCE struct of eight optional lists and one int status, under tags 0 to 8 in
 * field order. Static one-element cache_ lists each hold a sample element, whose type tells
 * readFrom what each decoded list contains. Instance lists start null and are filled either by the
 * constructors or by readFrom. writeTo leaves out any null list, so an unset filter does not
 * appear on the wire, while iStatus is always sent.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetBusinessInfoReq extends JceStruct {

    private static final long serialVersionUID = 0;

    /**
     * Each cache_ list is static and shared by all instances. JCE takes a list's element type from
     * its first entry, which is why each template holds exactly one element of the matching boxed
     * type.
     */
    public static ArrayList<Long> cache_vecBIDs = new ArrayList<>();

    static {
        cache_vecBIDs.add(0L);
    }

    public static ArrayList<String> cache_vecApplicants = new ArrayList<>();

    static {
        cache_vecApplicants.add("");
    }

    public static ArrayList<String> cache_vecBizNames = new ArrayList<>();

    static {
        cache_vecBizNames.add("");
    }

    public static ArrayList<String> cache_vecOwners = new ArrayList<>();

    static {
        cache_vecOwners.add("");
    }

    public static ArrayList<String> cache_vecModNames = new ArrayList<>();

    static {
        cache_vecModNames.add("");
    }

    public static ArrayList<String> cache_vecServNames = new ArrayList<>();

    static {
        cache_vecServNames.add("");
    }

    public static ArrayList<Long> cache_vecFreqRange = new ArrayList<>();

    static {
        cache_vecFreqRange.add(0L);
    }

    /**
     * Tag 8's list has Integer elements, so its sample is an int 0 rather than 0L. Mixing these up
     * would hand readFrom the wrong element type behind the unchecked cast.
     */
    public static ArrayList<Integer> cache_vecModIDs = new ArrayList<>();

    static {
        cache_vecModIDs.add(0);
    }

    /**
     * Every list field defaults to null rather than empty, and writeTo treats null as leaving that
     * tag out.
     */
    public ArrayList<Long> vecBIDs = null;
    /**
     * iStatus defaults to 0 and, being a primitive, is sent even when never set.
     */
    public int iStatus = 0;
    public ArrayList<String> vecApplicants = null;
    public ArrayList<String> vecBizNames = null;
    public ArrayList<String> vecOwners = null;
    public ArrayList<String> vecModNames = null;
    public ArrayList<String> vecServNames = null;
    public ArrayList<Long> vecFreqRange = null;
    public ArrayList<Integer> vecModIDs = null;


    public GetBusinessInfoReq() {
    }

    /**
     * The constructors store the given lists by reference and fill fields in declaration order,
     * leaving the later ones null or 0.
     */
    public GetBusinessInfoReq(ArrayList<Long> vecBIDs) {
        this.vecBIDs = vecBIDs;
    }

    public GetBusinessInfoReq(ArrayList<Long> vecBIDs, int iStatus) {
        this.vecBIDs = vecBIDs;
        this.iStatus = iStatus;
    }

    public GetBusinessInfoReq(ArrayList<Long> vecBIDs, int iStatus, ArrayList<String> vecApplicants) {
        this.vecBIDs = vecBIDs;
        this.iStatus = iStatus;
        this.vecApplicants = vecApplicants;
    }

    public GetBusinessInfoReq(ArrayList<Long> vecBIDs, int iStatus, ArrayList<String> vecApplicants, ArrayList<String> vecBizNames) {
        this.vecBIDs = vecBIDs;
        this.iStatus = iStatus;
        this.vecApplicants = vecApplicants;
        this.vecBizNames = vecBizNames;
    }

    public GetBusinessInfoReq(ArrayList<Long> vecBIDs, int iStatus, ArrayList<String> vecApplicants, ArrayList<String> vecBizNames, ArrayList<String> vecOwners) {
        this.vecBIDs = vecBIDs;
        this.iStatus = iStatus;
        this.vecApplicants = vecApplicants;
        this.vecBizNames = vecBizNames;
        this.vecOwners = vecOwners;
    }

    public GetBusinessInfoReq(ArrayList<Long> vecBIDs, int iStatus, ArrayList<String> vecApplicants, ArrayList<String> vecBizNames, ArrayList<String> vecOwners, ArrayList<String> vecModNames) {
        this.vecBIDs = vecBIDs;
        this.iStatus = iStatus;
        this.vecApplicants = vecApplicants;
        this.vecBizNames = vecBizNames;
        this.vecOwners = vecOwners;
        this.vecModNames = vecModNames;
    }

    public GetBusinessInfoReq(ArrayList<Long> vecBIDs, int iStatus, ArrayList<String> vecApplicants, ArrayList<String> vecBizNames, ArrayList<String> vecOwners, ArrayList<String> vecModNames, ArrayList<String> vecServNames) {
        this.vecBIDs = vecBIDs;
        this.iStatus = iStatus;
        this.vecApplicants = vecApplicants;
        this.vecBizNames = vecBizNames;
        this.vecOwners = vecOwners;
        this.vecModNames = vecModNames;
        this.vecServNames = vecServNames;
    }

    public GetBusinessInfoReq(ArrayList<Long> vecBIDs, int iStatus, ArrayList<String> vecApplicants, ArrayList<String> vecBizNames, ArrayList<String> vecOwners, ArrayList<String> vecModNames, ArrayList<String> vecServNames, ArrayList<Long> vecFreqRange) {
        this.vecBIDs = vecBIDs;
        this.iStatus = iStatus;
        this.vecApplicants = vecApplicants;
        this.vecBizNames = vecBizNames;
        this.vecOwners = vecOwners;
        this.vecModNames = vecModNames;
        this.vecServNames = vecServNames;
        this.vecFreqRange = vecFreqRange;
    }

    public GetBusinessInfoReq(ArrayList<Long> vecBIDs, int iStatus, ArrayList<String> vecApplicants, ArrayList<String> vecBizNames, ArrayList<String> vecOwners, ArrayList<String> vecModNames, ArrayList<String> vecServNames, ArrayList<Long> vecFreqRange, ArrayList<Integer> vecModIDs) {
        this.vecBIDs = vecBIDs;
        this.iStatus = iStatus;
        this.vecApplicants = vecApplicants;
        this.vecBizNames = vecBizNames;
        this.vecOwners = vecOwners;
        this.vecModNames = vecModNames;
        this.vecServNames = vecServNames;
        this.vecFreqRange = vecFreqRange;
        this.vecModIDs = vecModIDs;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {

        // The cast is unchecked: the element type comes only from cache_vecBIDs. Because the
        // template is passed in rather than this.vecBIDs, the field's previous contents play no
        // part in the result.
        this.vecBIDs = (ArrayList<Long>) jceInputStream.read(cache_vecBIDs, 0, false);

        // iStatus, by contrast, passes its own current value as the default, so it keeps that
        // value when tag 1 is missing.
        this.iStatus = jceInputStream.read(this.iStatus, 1, false);

        this.vecApplicants = (ArrayList<String>) jceInputStream.read(cache_vecApplicants, 2, false);

        this.vecBizNames = (ArrayList<String>) jceInputStream.read(cache_vecBizNames, 3, false);

        this.vecOwners = (ArrayList<String>) jceInputStream.read(cache_vecOwners, 4, false);

        this.vecModNames = (ArrayList<String>) jceInputStream.read(cache_vecModNames, 5, false);

        this.vecServNames = (ArrayList<String>) jceInputStream.read(cache_vecServNames, 6, false);

        this.vecFreqRange = (ArrayList<Long>) jceInputStream.read(cache_vecFreqRange, 7, false);

        // Reading ends at tag 8. All tags are optional, so a stream carrying only some of the
        // filters still decodes.
        this.vecModIDs = (ArrayList<Integer>) jceInputStream.read(cache_vecModIDs, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        // Each null check pairs with an optional read: a null list is never handed to write, and
        // the reader then sees no tag 0.
        if (null != this.vecBIDs) {
            jceOutputStream.write(this.vecBIDs, 0);
        }

        // iStatus sits between the lists at tag 1 and is written unconditionally, so the tags
        // still ascend from 0 to 8 in write order.
        jceOutputStream.write(this.iStatus, 1);

        if (null != this.vecApplicants) {
            jceOutputStream.write(this.vecApplicants, 2);
        }


        if (null != this.vecBizNames) {
            jceOutputStream.write(this.vecBizNames, 3);
        }

        if (null != this.vecOwners) {
            jceOutputStream.write(this.vecOwners, 4);
        }

        if (null != this.vecModNames) {
            jceOutputStream.write(this.vecModNames, 5);
        }

        if (null != this.vecServNames) {
            jceOutputStream.write(this.vecServNames, 6);
        }

        if (null != this.vecFreqRange) {
            jceOutputStream.write(this.vecFreqRange, 7);
        }

        // The last tag, 8, carries the Integer list. A new field would need tag 9 on both the
        // write side and the read side.
        if (null != this.vecModIDs) {
            jceOutputStream.write(this.vecModIDs, 8);
        }
    }
}
