/*
 * Holds one user segmentation rule as public fields and converts it to and from the tagged stream
 * format of the Jce library it extends. The constructors fill a leading run of the fields in
 * declaration order and leave every later field at its initial value. readFrom assigns each field
 * from an input stream by tag number 0 through 21, and writeTo emits the same fields under the
 * same tags, so the two methods must keep their tag numbers matched. The static cache objects are
 * built once by the static initializer, shared by every instance, and handed to the stream when
 * the list and struct fields are read.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import calvovex.ComplexRuleNode;
import calvovex.Cycle;

/**
 * 画像规则
 */
public class UserSegmentationRule extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Starts as an empty list and receives its single ComplexRuleNode element in the static block
     * below, so that element is in place before any readFrom call can use it.
     */
    public static ArrayList<ComplexRuleNode> cache_vecComplexNodes = new ArrayList<>();
    /**
     * Assigned once in the static block and passed to the stream as the Cycle object for tag 3; it
     * is a class-wide object, not per-instance state.
     */
    public static Cycle cache_stCycle;
    /**
     * Unlike the complex-node cache, this list is created inside the static block and then given
     * one ComboNode, so it is null only before class initialization finishes.
     */
    public static ArrayList<ComboNode> cache_vecComboNodes;
    /**
     * Shared PackageInfo object passed to the stream for tag 21; every instance reads through this
     * same static object.
     */
    public static PackageInfo cache_stPackageInfo;
    /**
     * 规则ID
     */
    public int iRuleID = 0;

    /**
     * 规则名称
     */
    public String sRuleName = "";

    /**
     * 规则节点
     */
    public ArrayList<ComplexRuleNode> vecComplexNodes = null;

    /**
     * 循环周期
     */
    public Cycle stCycle = null;

    /**
     * Carried under tag 4; writeTo always emits it, so the default 0 goes out on the wire just
     * like any other value.
     */
    public int iLimit = 0;

    /**
     * 规则描述
     */
    public String sRuleDesc = "";

    /**
     * Carried under tag 6 and always written, so a reader gets 0 when no constructor or caller has
     * set it.
     */
    public int iUserIDType = 0;

    /**
     * 可用日期起始时间
     */
    public String sAvailableSince = "";

    /**
     * 可用日期结束时间
     */
    public String sAvailableUntil = "";

    /**
     * Carried under tag 9; like the other string fields it starts empty, not null, so writeTo
     * sends it unless a caller stores null.
     */
    public String sDepartment = "";

    /**
     * 创建者
     */
    public String sCreator = "";

    /**
     * 最近修改者
     */
    public String sLastModifier = "";

    /**
     * 创建时间
     */
    public String sCreateTime = "";

    /**
     * 最近修改时间
     */
    public String sLastModifyTime = "";

    /**
     * 最近一次执行时间
     */
    public String sLatestExecTime = "";

    /**
     * Carried under tag 15 and always written, even when it is still 0.
     */
    public int iStatus = 0;

    /**
     * Carried under tag 16 and always written.
     */
    public int iInputIDType = 0;

    /**
     * Carried under tag 17 and always written; together with tags 15 and 16 it forms the
     * unconditional int run in writeTo.
     */
    public int iUpdateType = 0;

    /**
     * SQL规则
     */
    public String sSQL = "";
    /*
     * 组合规则
     */
    public ArrayList<ComboNode> vecComboNodes = null;

    /**
     * Carried under tag 20 and always written, with 0 as its default.
     */
    public int iAuthorizedApp = 0;

    /**
     * Carried under tag 21, the highest tag in use; it stays null unless the full constructor or
     * readFrom sets it, and writeTo skips the tag while it is null.
     */
    public PackageInfo stPackageInfo = null;

    // prototype elements used when decoding the list and struct fields
    static {
        // One prototype element per list is enough for the stream calls, since the same element
        // object is reused for every read of tag 2.
        cache_vecComplexNodes.add(new ComplexRuleNode());
        // Created here, not inline, so all prototype objects are built together in one place
        // during class initialization.
        cache_stCycle = new Cycle();
        cache_vecComboNodes = new ArrayList<>();
        // Adds the single ComboNode prototype that readFrom passes for tag 19.
        cache_vecComboNodes.add(new ComboNode());
        cache_stPackageInfo = new PackageInfo();
    }

    /**
     * Leaves every field at its initial value: ints 0, strings empty, and the two lists, the cycle
     * and the package info null; a struct made this way and written at once emits all int and
     * string tags but none of tags 2, 3, 19 or 21.
     */
    public UserSegmentationRule() {
    }

    /**
     * Sets only tag 0; every other field keeps its initial value.
     */
    public UserSegmentationRule(int iRuleID) {
        this.iRuleID = iRuleID;
    }

    /**
     * Each constructor from here on adds exactly one more field to the previous one's argument
     * list in declaration order; for example new UserSegmentationRule(7, "a") sets tags 0 and 1
     * and leaves sRuleDesc empty and vecComplexNodes null.
     */
    public UserSegmentationRule(int iRuleID, String sRuleName) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
    }

    /**
     * Stores the caller's list reference directly; later changes to that list through the caller
     * are seen by this object and by writeTo.
     */
    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
    }

    /**
     * Stores the Cycle reference as given; passing null means writeTo omits tag 3.
     */
    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
    }

    /**
     * From this point the arguments continue through the int and string fields in the same order
     * the fields are declared.
     */
    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
    }

    /**
     * A null sDepartment here means writeTo omits tag 9 entirely, whereas the default empty value
     * is still written.
     */
    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
    }

    /**
     * Completes the run of time and audit strings, tags 12 to 14, that the shorter constructors
     * leave empty.
     */
    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sLatestExecTime) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sLatestExecTime = sLatestExecTime;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sLatestExecTime, int iStatus) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sLatestExecTime = sLatestExecTime;
        this.iStatus = iStatus;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sLatestExecTime, int iStatus, int iInputIDType) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sLatestExecTime = sLatestExecTime;
        this.iStatus = iStatus;
        this.iInputIDType = iInputIDType;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sLatestExecTime, int iStatus, int iInputIDType, int iUpdateType) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sLatestExecTime = sLatestExecTime;
        this.iStatus = iStatus;
        this.iInputIDType = iInputIDType;
        this.iUpdateType = iUpdateType;
    }

    /**
     * Adds the SQL text, tag 18, after the three int type fields.
     */
    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sLatestExecTime, int iStatus, int iInputIDType, int iUpdateType, String sSQL) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sLatestExecTime = sLatestExecTime;
        this.iStatus = iStatus;
        this.iInputIDType = iInputIDType;
        this.iUpdateType = iUpdateType;
        this.sSQL = sSQL;
    }

    /**
     * Stores the combo node list as given; a null list makes writeTo omit tag 19.
     */
    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sLatestExecTime, int iStatus, int iInputIDType, int iUpdateType, String sSQL, ArrayList<ComboNode> vecComboNodes) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sLatestExecTime = sLatestExecTime;
        this.iStatus = iStatus;
        this.iInputIDType = iInputIDType;
        this.iUpdateType = iUpdateType;
        this.sSQL = sSQL;
        this.vecComboNodes = vecComboNodes;
    }

    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sLatestExecTime, int iStatus, int iInputIDType, int iUpdateType, String sSQL, ArrayList<ComboNode> vecComboNodes, int iAuthorizedApp) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sLatestExecTime = sLatestExecTime;
        this.iStatus = iStatus;
        this.iInputIDType = iInputIDType;
        this.iUpdateType = iUpdateType;
        this.sSQL = sSQL;
        this.vecComboNodes = vecComboNodes;
        this.iAuthorizedApp = iAuthorizedApp;
    }

    /**
     * Sets all 22 fields, one per tag 0 to 21, and is the only constructor that sets
     * stPackageInfo.
     */
    public UserSegmentationRule(int iRuleID, String sRuleName, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit, String sRuleDesc, int iUserIDType, String sAvailableSince, String sAvailableUntil, String sDepartment, String sCreator, String sLastModifier, String sCreateTime, String sLastModifyTime, String sLatestExecTime, int iStatus, int iInputIDType, int iUpdateType, String sSQL, ArrayList<ComboNode> vecComboNodes, int iAuthorizedApp, PackageInfo stPackageInfo) {
        this.iRuleID = iRuleID;
        this.sRuleName = sRuleName;
        this.vecComplexNodes = vecComplexNodes;
        this.stCycle = stCycle;
        this.iLimit = iLimit;
        this.sRuleDesc = sRuleDesc;
        this.iUserIDType = iUserIDType;
        this.sAvailableSince = sAvailableSince;
        this.sAvailableUntil = sAvailableUntil;
        this.sDepartment = sDepartment;
        this.sCreator = sCreator;
        this.sLastModifier = sLastModifier;
        this.sCreateTime = sCreateTime;
        this.sLastModifyTime = sLastModifyTime;
        this.sLatestExecTime = sLatestExecTime;
        this.iStatus = iStatus;
        this.iInputIDType = iInputIDType;
        this.iUpdateType = iUpdateType;
        this.sSQL = sSQL;
        this.vecComboNodes = vecComboNodes;
        this.iAuthorizedApp = iAuthorizedApp;
        this.stPackageInfo = stPackageInfo;
    }

    /**
     * Reassigns every field in ascending tag order from 0 to 21, mirroring writeTo. Int fields
     * pass their current value along with the tag, string fields pass only the tag, and list and
     * struct fields pass the matching static cache object. Every call passes false as the last
     * argument.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tag here must equal the one writeTo uses for iRuleID; a mismatch would put data from
        // one field into another.
        this.iRuleID = jceInputStream.e(this.iRuleID, 0, false);
        // Only the tag and flag are passed, so this field's current value plays no part in the
        // call; whatever it returns, null included, replaces it.
        this.sRuleName = jceInputStream.y(1, false);
        // The result is cast to a raw ArrayList and stored; the list element type depends on the
        // prototype in cache_vecComplexNodes.
        this.vecComplexNodes = (ArrayList) jceInputStream.h(cache_vecComplexNodes, 2, false);
        // The result is cast to Cycle, so the object returned for tag 3 must be a Cycle or the
        // cast throws ClassCastException.
        this.stCycle = (Cycle) jceInputStream.g(cache_stCycle, 3, false);
        this.iLimit = jceInputStream.e(this.iLimit, 4, false);
        this.sRuleDesc = jceInputStream.y(5, false);
        this.iUserIDType = jceInputStream.e(this.iUserIDType, 6, false);
        this.sAvailableSince = jceInputStream.y(7, false);
        this.sAvailableUntil = jceInputStream.y(8, false);
        this.sDepartment = jceInputStream.y(9, false);
        this.sCreator = jceInputStream.y(10, false);
        this.sLastModifier = jceInputStream.y(11, false);
        this.sCreateTime = jceInputStream.y(12, false);
        this.sLastModifyTime = jceInputStream.y(13, false);
        this.sLatestExecTime = jceInputStream.y(14, false);
        this.iStatus = jceInputStream.e(this.iStatus, 15, false);
        this.iInputIDType = jceInputStream.e(this.iInputIDType, 16, false);
        this.iUpdateType = jceInputStream.e(this.iUpdateType, 17, false);
        this.sSQL = jceInputStream.y(18, false);
        // Same pattern as tag 2, using the ComboNode prototype list for tag 19.
        this.vecComboNodes = (ArrayList) jceInputStream.h(cache_vecComboNodes, 19, false);
        this.iAuthorizedApp = jceInputStream.e(this.iAuthorizedApp, 20, false);
        // Last tag read; any new field would need the next free tag, 22, here and in writeTo, plus
        // a cache object if it is a list or struct.
        this.stPackageInfo = (PackageInfo) jceInputStream.g(cache_stPackageInfo, 21, false);
    }

    /**
     * Writes tags in ascending order 0 to 21. Int fields are written every time, while string,
     * list and struct fields are written only when non-null. For example, an object built with
     * only a rule ID and name emits tags 0, 1, 4, 5 to 18 and 20, and skips 2, 3, 19 and 21.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written without a check because a primitive int cannot be null.
        jceOutputStream.i(this.iRuleID, 0);
        // The null check is the only condition on string fields; an empty string still passes it
        // and is written.
        if (this.sRuleName != null) {
            jceOutputStream.m(this.sRuleName, 1);
        }
        // The list is handed to the stream as a whole; its elements are written by the stream, not
        // by this class.
        if (this.vecComplexNodes != null) {
            jceOutputStream.n(this.vecComplexNodes, 2);
        }
        // A nested struct is written under tag 3 only when present; readers of an object that had
        // null here receive no tag 3.
        if (this.stCycle != null) {
            jceOutputStream.k(this.stCycle, 3);
        }
        // Unconditional, like every int field, so the int tags 0, 4, 6, 15, 16, 17 and 20 appear
        // in every output.
        jceOutputStream.i(this.iLimit, 4);
        if (this.sRuleDesc != null) {
            jceOutputStream.m(this.sRuleDesc, 5);
        }
        jceOutputStream.i(this.iUserIDType, 6);
        if (this.sAvailableSince != null) {
            jceOutputStream.m(this.sAvailableSince, 7);
        }
        if (this.sAvailableUntil != null) {
            jceOutputStream.m(this.sAvailableUntil, 8);
        }
        if (this.sDepartment != null) {
            jceOutputStream.m(this.sDepartment, 9);
        }
        if (this.sCreator != null) {
            jceOutputStream.m(this.sCreator, 10);
        }
        if (this.sLastModifier != null) {
            jceOutputStream.m(this.sLastModifier, 11);
        }
        if (this.sCreateTime != null) {
            jceOutputStream.m(this.sCreateTime, 12);
        }
        if (this.sLastModifyTime != null) {
            jceOutputStream.m(this.sLastModifyTime, 13);
        }
        if (this.sLatestExecTime != null) {
            jceOutputStream.m(this.sLatestExecTime, 14);
        }
        // These three ints go out back to back under tags 15, 16 and 17, between the time strings
        // and the SQL string.
        jceOutputStream.i(this.iStatus, 15);
        jceOutputStream.i(this.iInputIDType, 16);
        jceOutputStream.i(this.iUpdateType, 17);
        // Tag 18 carries the SQL text whenever it is non-null, whatever its length.
        if (this.sSQL != null) {
            jceOutputStream.m(this.sSQL, 18);
        }
        if (this.vecComboNodes != null) {
            jceOutputStream.n(this.vecComboNodes, 19);
        }
        // Unconditional int under tag 20, written between the two optional objects at tags 19 and
        // 21.
        jceOutputStream.i(this.iAuthorizedApp, 20);
        // The final optional struct; the tags and null checks in this method must stay in step
        // with readFrom and the field list above.
        if (this.stPackageInfo != null) {
            jceOutputStream.k(this.stPackageInfo, 21);
        }
    }
}
