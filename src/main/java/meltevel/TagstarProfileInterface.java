package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Record describing one profile interface, sent as a tagged struct. Field tags run 0 to 12 in
 * declaration order. readFrom and writeTo must use the same number for each field, or values land
 * in the wrong field.
 */
public class TagstarProfileInterface extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * This list is static, so every readFrom call passes this one shared list object for tag 3.
     */
    public static ArrayList<Integer> cache_vctFeatureIDs = new ArrayList<>();
    public int iInterfaceID = 0;
    public String sToken = "";
    public String sInterfaceName = "";
    /**
     * Unlike the string fields, this defaults to null, so a fresh instance writes no tag 3 until a
     * list is assigned.
     */
    public ArrayList<Integer> vctFeatureIDs = null;
    public int iStatus = 0;
    public String sCreator = "";
    public String sLastModifier = "";
    public String sCreateTime = "";
    public String sLastModifyTime = "";
    public String sAvailableSince = "";
    public String sAvailableUntil = "";
    public int iAppID = 0;
    public int iMaxQPS = 0;

    static {
        Integer integer = 0;
        cache_vctFeatureIDs.add(integer);
    }
    /**
     * Each longer constructor sets one more field, in tag order. Fields not passed keep the
     * defaults declared above.
     */
    public TagstarProfileInterface() {
    }
    public TagstarProfileInterface(int iInterfaceID) {
        this.iInterfaceID = iInterfaceID;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
    }
    /**
     * The list is kept by reference, not copied, so later changes by the caller show up in what
     * writeTo sends.
     */
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs, int iStatus) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
        this.iStatus = iStatus;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs, int iStatus, String sCreator) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs, int iStatus, String sCreator, String sLastModifier) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs, int iStatus, String sCreator, String sLastModifier, String sCreateTime) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs, int iStatus, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs, int iStatus, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sAvailableSince) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sAvailableSince = sAvailableSince;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs, int iStatus, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sAvailableSince, String sAvailableUntil) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs, int iStatus, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sAvailableSince, String sAvailableUntil, int iAppID) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.iAppID = iAppID;
    }
    public TagstarProfileInterface(int iInterfaceID, String sToken, String sInterfaceName, ArrayList<Integer> vctFeatureIDs, int iStatus, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sAvailableSince, String sAvailableUntil, int iAppID, int iMaxQPS) {
        this.iInterfaceID = iInterfaceID;
        this.sToken = sToken;
        this.sInterfaceName = sInterfaceName;
        this.vctFeatureIDs = vctFeatureIDs;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.iAppID = iAppID;
        this.iMaxQPS = iMaxQPS;
    }

    /**
     * Fields are read in ascending tag order, and none is required. Each int field passes its
     * current value along with its tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iInterfaceID = jceInputStream.e(this.iInterfaceID, 0, false);
        this.sToken = jceInputStream.y(1, false);
        this.sInterfaceName = jceInputStream.y(2, false);
        this.vctFeatureIDs = (ArrayList<Integer>) jceInputStream.h(cache_vctFeatureIDs, 3, false);
        this.iStatus = jceInputStream.e(this.iStatus, 4, false);
        this.sCreator = jceInputStream.y(5, false);
        this.sLastModifier = jceInputStream.y(6, false);
        this.sCreateTime = jceInputStream.y(7, false);
        this.sLastModifyTime = jceInputStream.y(8, false);
        this.sAvailableSince = jceInputStream.y(9, false);
        this.sAvailableUntil = jceInputStream.y(10, false);
        this.iAppID = jceInputStream.e(this.iAppID, 11, false);
        this.iMaxQPS = jceInputStream.e(this.iMaxQPS, 12, false);
    }

    /**
     * The four int fields are always written, even when 0. A string or list field that is null is
     * left out, so a reader finds that tag absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iInterfaceID, 0);
        // Strings start as "", so this check only skips a field that a caller has set to null.
        if (this.sToken != null) {
            jceOutputStream.m(this.sToken, 1);
        }
        if (this.sInterfaceName != null) {
            jceOutputStream.m(this.sInterfaceName, 2);
        }
        if (this.vctFeatureIDs != null) {
            jceOutputStream.n(this.vctFeatureIDs, 3);
        }
        jceOutputStream.i(this.iStatus, 4);
        if (this.sCreator != null) {
            jceOutputStream.m(this.sCreator, 5);
        }
        if (this.sLastModifier != null) {
            jceOutputStream.m(this.sLastModifier, 6);
        }
        if (this.sCreateTime != null) {
            jceOutputStream.m(this.sCreateTime, 7);
        }
        if (this.sLastModifyTime != null) {
            jceOutputStream.m(this.sLastModifyTime, 8);
        }
        if (this.sAvailableSince != null) {
            jceOutputStream.m(this.sAvailableSince, 9);
        }
        if (this.sAvailableUntil != null) {
            jceOutputStream.m(this.sAvailableUntil, 10);
        }
        jceOutputStream.i(this.iAppID, 11);
        jceOutputStream.i(this.iMaxQPS, 12);
    }
}
