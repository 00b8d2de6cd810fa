/*
 * Carries the filter and paging fields of a query for user segmentation rules and moves them to
 * and from JCE streams. Its fourteen public fields are set directly or through a chain of
 * constructors, each of which takes one more leading field in declaration order and gives the rest
 * the no-argument defaults. writeTo hands every field to the output stream with a fixed number
 * from 0 to 13, in declaration order, and leaves out reference fields that are null. readFrom
 * reads the fields back with the same numbers in the same order. The two static cache lists are
 * built once when the class loads and are shared by every instance's readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * All state is in public mutable fields, so callers can set any subset after construction.
 * Extending JceStruct ties the class to the writeTo and readFrom pair below, which must agree on
 * every field's number.
 */
public class GetUserSegmentationRuleReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRuleID;
    public String sRuleName;
    public int iStatus;
    public String sCreator;
    /**
     * Every constructor that does not take this list leaves it null. writeTo then omits number 4
     * entirely rather than writing an empty list.
     */
    public ArrayList<String> vctCreateTimeRange;
    public String sLastModifier;
    /**
     * Behaves like vctCreateTimeRange: when null, number 6 is left out of the output.
     */
    public ArrayList<String> vctLastModifyTimeRange;
    /**
     * iPage and iPageSize are ints, so they have no null state and are always written. An explicit
     * 0 and the default therefore look the same on the stream.
     */
    public int iPage;
    public int iPageSize;
    public String sAvailableSince;
    public String sAvailableUntil;
    public String sDepartment;
    public String sLatestExecTime;
    public int iUpdateType;
    /**
     * Filled in the static block with one empty string and passed to _is.h by every readFrom in
     * place of the instance field. Because it is public, static and mutable, any change to it
     * changes what all later reads of number 4 receive.
     */
    public static ArrayList<String> cache_vctCreateTimeRange;
    /**
     * Plays the same role as cache_vctCreateTimeRange, for number 6.
     */
    public static ArrayList<String> cache_vctLastModifyTimeRange;

    /**
     * Sets the defaults that the shorter constructors repeat: empty strings, zero ints and null
     * lists. A fresh instance therefore writes every number except 4 and 6.
     */
    public GetUserSegmentationRuleReq() {
        this.iRuleID = 0;
        this.sRuleName = "";
        this.iStatus = 0;
        this.sCreator = "";
        this.vctCreateTimeRange = null;
        this.sLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
    }

    /**
     * From here on, each constructor adds the next field in declaration order as a parameter and
     * gives the remaining fields the same defaults as the no-argument form. Example: new
     * GetUserSegmentationRuleReq(5, "x") yields iRuleID 5, sRuleName "x", iStatus 0, sCreator ""
     * and both lists null. writeTo then emits numbers 0 to 3, 5 and 7 to 13.
     */
    public GetUserSegmentationRuleReq(int iRuleID) {
        this.sRuleName = "";
        this.iStatus = 0;
        this.sCreator = "";
        this.vctCreateTimeRange = null;
        this.sLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName) {
        this.iStatus = 0;
        this.sCreator = "";
        this.vctCreateTimeRange = null;
        this.sLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        // A null sRuleName is stored as given, with no check. writeTo then skips number 1 instead
        // of passing null on.
        this.sRuleName = sRuleName;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus) {
        this.sCreator = "";
        this.vctCreateTimeRange = null;
        this.sLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator) {
        this.vctCreateTimeRange = null;
        this.sLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange) {
        this.sLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        // The list is stored by reference, not copied. Changes the caller makes to it afterwards
        // show up in what writeTo sends.
        this.vctCreateTimeRange = vctCreateTimeRange;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange, String sLastModifier) {
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.sLastModifier = sLastModifier;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange, String sLastModifier, ArrayList<String> vctLastModifyTimeRange) {
        this.iPage = 0;
        this.iPageSize = 0;
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.sLastModifier = sLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange, String sLastModifier, ArrayList<String> vctLastModifyTimeRange, int iPage) {
        this.iPageSize = 0;
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.sLastModifier = sLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.iPage = iPage;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange, String sLastModifier, ArrayList<String> vctLastModifyTimeRange, int iPage, int iPageSize) {
        this.sAvailableSince = "";
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.sLastModifier = sLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.iPage = iPage;
        // No range check is made, so a zero or negative page or page size is written unchanged.
        this.iPageSize = iPageSize;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange, String sLastModifier, ArrayList<String> vctLastModifyTimeRange, int iPage, int iPageSize, String sAvailableSince) {
        this.sAvailableUntil = "";
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.sLastModifier = sLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.iPage = iPage;
        this.iPageSize = iPageSize;
        this.sAvailableSince = sAvailableSince;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange, String sLastModifier, ArrayList<String> vctLastModifyTimeRange, int iPage, int iPageSize, String sAvailableSince, String sAvailableUntil) {
        this.sDepartment = "";
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.sLastModifier = sLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.iPage = iPage;
        this.iPageSize = iPageSize;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange, String sLastModifier, ArrayList<String> vctLastModifyTimeRange, int iPage, int iPageSize, String sAvailableSince, String sAvailableUntil, String sDepartment) {
        this.sLatestExecTime = "";
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.sLastModifier = sLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.iPage = iPage;
        this.iPageSize = iPageSize;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
    }

    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange, String sLastModifier, ArrayList<String> vctLastModifyTimeRange, int iPage, int iPageSize, String sAvailableSince, String sAvailableUntil, String sDepartment, String sLatestExecTime) {
        this.iUpdateType = 0;
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.sLastModifier = sLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.iPage = iPage;
        this.iPageSize = iPageSize;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sLatestExecTime = sLatestExecTime;
    }

    /**
     * Sets all fourteen fields from arguments. It is the only constructor that can give
     * iUpdateType a non-zero value at construction.
     */
    public GetUserSegmentationRuleReq(int iRuleID, String sRuleName, int iStatus, String sCreator, ArrayList<String> vctCreateTimeRange, String sLastModifier, ArrayList<String> vctLastModifyTimeRange, int iPage, int iPageSize, String sAvailableSince, String sAvailableUntil, String sDepartment, String sLatestExecTime, int iUpdateType) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.iStatus = iStatus;
        this.sCreator = sCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.sLastModifier = sLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.iPage = iPage;
        this.iPageSize = iPageSize;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sLatestExecTime = sLatestExecTime;
        this.iUpdateType = iUpdateType;
    }

    /**
     * Emits fields in ascending number order, 0 through 13. Int fields go to _os.i
     * unconditionally. Strings go to _os.m and lists to _os.n only when they are non-null, so a
     * null field produces no entry at all.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.iRuleID, 0);
        // Only null is skipped: an empty string, such as the constructor default, is still passed
        // to _os.m.
        if (this.sRuleName != null) {
            _os.m(this.sRuleName, 1);
        }
        _os.i(this.iStatus, 2);
        if (this.sCreator != null) {
            _os.m(this.sCreator, 3);
        }
        // An empty but non-null list is still passed to _os.n; only null omits number 4.
        if (this.vctCreateTimeRange != null) {
            _os.n(this.vctCreateTimeRange, 4);
        }
        if (this.sLastModifier != null) {
            _os.m(this.sLastModifier, 5);
        }
        if (this.vctLastModifyTimeRange != null) {
            _os.n(this.vctLastModifyTimeRange, 6);
        }
        _os.i(this.iPage, 7);
        _os.i(this.iPageSize, 8);
        if (this.sAvailableSince != null) {
            _os.m(this.sAvailableSince, 9);
        }
        if (this.sAvailableUntil != null) {
            _os.m(this.sAvailableUntil, 10);
        }
        if (this.sDepartment != null) {
            _os.m(this.sDepartment, 11);
        }
        if (this.sLatestExecTime != null) {
            _os.m(this.sLatestExecTime, 12);
        }
        // The number 13 pairs with the last read in readFrom. Each number here must match the one
        // used for the same field there.
        _os.i(this.iUpdateType, 13);
    }

    /**
     * Reads each field back with the number writeTo used for it, in the same order, and passes
     * false as the last argument every time. For int fields, the current value is handed to _is.e
     * and its result replaces the field. Strings and lists are replaced by whatever _is.y and
     * _is.h return.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.iRuleID = _is.e(this.iRuleID, 0, false);
        this.sRuleName = _is.y(1, false);
        this.iStatus = _is.e(this.iStatus, 2, false);
        this.sCreator = _is.y(3, false);
        // The shared cache, not the current field value, is what _is.h receives. Its result is
        // cast to a raw ArrayList, so element types are not checked when it is assigned to the
        // ArrayList<String> field.
        this.vctCreateTimeRange = (ArrayList) _is.h(cache_vctCreateTimeRange, 4, false);
        this.sLastModifier = _is.y(5, false);
        this.vctLastModifyTimeRange = (ArrayList) _is.h(cache_vctLastModifyTimeRange, 6, false);
        this.iPage = _is.e(this.iPage, 7, false);
        this.iPageSize = _is.e(this.iPageSize, 8, false);
        this.sAvailableSince = _is.y(9, false);
        this.sAvailableUntil = _is.y(10, false);
        this.sDepartment = _is.y(11, false);
        this.sLatestExecTime = _is.y(12, false);
        this.iUpdateType = _is.e(this.iUpdateType, 13, false);
    }

    static {
        // Runs once, when the class is initialised, so both caches exist before any readFrom can
        // use them. Each cache gets a single empty-string element.
        cache_vctCreateTimeRange = new ArrayList<>();
        cache_vctCreateTimeRange.add("");
        cache_vctLastModifyTimeRange = new ArrayList<>();
        cache_vctLastModifyTimeRange.add("");
    }
}
