/*
 * Holds one A/B test record as a JceStruct with seventeen fields: sixteen strings and ints plus a
 * list of groupInfo entries. readFrom and writeTo pair each field with a fixed number from 0 to 16
 * and visit the fields in that same order, so a field's number in one method must match its number
 * in the other. The constructors fill a leading run of fields in declaration order and leave the
 * rest at their declared defaults. Reading the group list uses the static cache_vecGroupInfo,
 * which the static block seeds with one empty groupInfo before any instance exists.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * AB测试信息表
 */
public class abtestInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed as the first argument when field 13 is read; the result
     * of that read is then cast to ArrayList<groupInfo>. It holds the single groupInfo added in
     * the static block. Because it is public, static and mutable, anything that adds to or clears
     * it changes the argument every later read receives.
     */
    public static ArrayList<telvaVan.groupInfo> cache_vecGroupInfo = new ArrayList<>();
    /**
     * Field 0. Strings start as empty rather than null, so writeTo emits them unless something
     * later assigns null.
     */
    public String testId = "";
    /**
     * Int fields start at 0, and unlike the strings and the list, writeTo emits them even at that
     * default.
     */
    public int businessId = 0;
    public int channelId = 0;
    public String moduleId = "";
    public String beginTime = "";
    public String endTime = "";
    public String appVersion = "";
    public int testType = 0;
    public int synStatus = 0;
    public String kbossOffLineID = "";
    public String kbossOnLineID = "";
    public String strTimeEffective = "";
    public int iUidType = 0;
    /**
     * Field 13, and the only field that starts as null, so writeTo makes no call for the group
     * list on a default-built instance until a list is assigned.
     */
    public ArrayList<telvaVan.groupInfo> vecGroupInfo = null;
    public String recommendBagID = "";
    public int uid_bag_type = 0;
    public String uid_bag_id = "";

    /**
     * Leaves every field at its declared default; abtestInfoList builds the element it puts in its
     * own read cache this way.
     */
    public abtestInfo() {
    }

    /**
     * Each constructor from here on takes one more argument than the one before and sets fields in
     * declaration order. For example, abtestInfo("t1", 5) gives testId "t1" and businessId 5,
     * while channelId stays 0, moduleId stays "" and vecGroupInfo stays null.
     */
    public abtestInfo(String testId) {
        this.testId = testId;
    }

    public abtestInfo(String testId, int businessId) {
        this.testId = testId;
        this.businessId = businessId;
    }

    public abtestInfo(String testId, int businessId, int channelId) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType, int synStatus) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
        this.synStatus = synStatus;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType, int synStatus, String kbossOffLineID) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
        this.synStatus = synStatus;
        this.kbossOffLineID = kbossOffLineID;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType, int synStatus, String kbossOffLineID, String kbossOnLineID) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
        this.synStatus = synStatus;
        this.kbossOffLineID = kbossOffLineID;
        this.kbossOnLineID = kbossOnLineID;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType, int synStatus, String kbossOffLineID, String kbossOnLineID, String strTimeEffective) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
        this.synStatus = synStatus;
        this.kbossOffLineID = kbossOffLineID;
        this.kbossOnLineID = kbossOnLineID;
        this.strTimeEffective = strTimeEffective;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType, int synStatus, String kbossOffLineID, String kbossOnLineID, String strTimeEffective, int iUidType) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
        this.synStatus = synStatus;
        this.kbossOffLineID = kbossOffLineID;
        this.kbossOnLineID = kbossOnLineID;
        this.strTimeEffective = strTimeEffective;
        this.iUidType = iUidType;
    }

    /**
     * First constructor to set vecGroupInfo. It stores the caller's list reference as given, so
     * changes the caller later makes to that list show up in this record.
     */
    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType, int synStatus, String kbossOffLineID, String kbossOnLineID, String strTimeEffective, int iUidType, ArrayList<telvaVan.groupInfo> vecGroupInfo) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
        this.synStatus = synStatus;
        this.kbossOffLineID = kbossOffLineID;
        this.kbossOnLineID = kbossOnLineID;
        this.strTimeEffective = strTimeEffective;
        this.iUidType = iUidType;
        this.vecGroupInfo = vecGroupInfo;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType, int synStatus, String kbossOffLineID, String kbossOnLineID, String strTimeEffective, int iUidType, ArrayList<telvaVan.groupInfo> vecGroupInfo, String recommendBagID) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
        this.synStatus = synStatus;
        this.kbossOffLineID = kbossOffLineID;
        this.kbossOnLineID = kbossOnLineID;
        this.strTimeEffective = strTimeEffective;
        this.iUidType = iUidType;
        this.vecGroupInfo = vecGroupInfo;
        this.recommendBagID = recommendBagID;
    }

    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType, int synStatus, String kbossOffLineID, String kbossOnLineID, String strTimeEffective, int iUidType, ArrayList<telvaVan.groupInfo> vecGroupInfo, String recommendBagID, int uid_bag_type) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
        this.synStatus = synStatus;
        this.kbossOffLineID = kbossOffLineID;
        this.kbossOnLineID = kbossOnLineID;
        this.strTimeEffective = strTimeEffective;
        this.iUidType = iUidType;
        this.vecGroupInfo = vecGroupInfo;
        this.recommendBagID = recommendBagID;
        this.uid_bag_type = uid_bag_type;
    }

    /**
     * Sets all seventeen fields, and the argument order matches the field numbers 0 to 16 used by
     * readFrom and writeTo.
     */
    public abtestInfo(String testId, int businessId, int channelId, String moduleId, String beginTime, String endTime, String appVersion, int testType, int synStatus, String kbossOffLineID, String kbossOnLineID, String strTimeEffective, int iUidType, ArrayList<telvaVan.groupInfo> vecGroupInfo, String recommendBagID, int uid_bag_type, String uid_bag_id) {
        this.testId = testId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.appVersion = appVersion;
        this.testType = testType;
        this.synStatus = synStatus;
        this.kbossOffLineID = kbossOffLineID;
        this.kbossOnLineID = kbossOnLineID;
        this.strTimeEffective = strTimeEffective;
        this.iUidType = iUidType;
        this.vecGroupInfo = vecGroupInfo;
        this.recommendBagID = recommendBagID;
        this.uid_bag_type = uid_bag_type;
        this.uid_bag_id = uid_bag_id;
    }

    /**
     * Overwrites all seventeen fields from the c_2 argument in number order 0 to 16. The int reads
     * also receive the field's current value, but the string reads do not. The group-list read
     * receives cache_vecGroupInfo, and its result is cast without a check to ArrayList<groupInfo>.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.testId = _os.y(0, false);
        this.businessId = _os.e(this.businessId, 1, false);
        this.channelId = _os.e(this.channelId, 2, false);
        this.moduleId = _os.y(3, false);
        this.beginTime = _os.y(4, false);
        this.endTime = _os.y(5, false);
        this.appVersion = _os.y(6, false);
        this.testType = _os.e(this.testType, 7, false);
        this.synStatus = _os.e(this.synStatus, 8, false);
        this.kbossOffLineID = _os.y(9, false);
        this.kbossOnLineID = _os.y(10, false);
        this.strTimeEffective = _os.y(11, false);
        this.iUidType = _os.e(this.iUidType, 12, false);
        // Because of erasure, this cast checks only that the result is an ArrayList. An element of
        // another type would fail only when it is later used as a groupInfo.
        this.vecGroupInfo = (ArrayList<telvaVan.groupInfo>) _os.h(cache_vecGroupInfo, 13, false);
        this.recommendBagID = _os.y(14, false);
        this.uid_bag_type = _os.e(this.uid_bag_type, 15, false);
        this.uid_bag_id = _os.y(16, false);
    }

    /**
     * Writes the fields in number order 0 to 16, the order readFrom reads them. The six int fields
     * are written unconditionally. Each of the ten strings and the group list is written only when
     * non-null, so no call is made at all for a null field.
     */
    @Override
    public void writeTo(d_2 _os) {
        if (this.testId != null) {
            _os.m(this.testId, 0);
        }
        _os.i(this.businessId, 1);
        _os.i(this.channelId, 2);
        if (this.moduleId != null) {
            _os.m(this.moduleId, 3);
        }
        if (this.beginTime != null) {
            _os.m(this.beginTime, 4);
        }
        if (this.endTime != null) {
            _os.m(this.endTime, 5);
        }
        if (this.appVersion != null) {
            _os.m(this.appVersion, 6);
        }
        _os.i(this.testType, 7);
        _os.i(this.synStatus, 8);
        if (this.kbossOffLineID != null) {
            _os.m(this.kbossOffLineID, 9);
        }
        if (this.kbossOnLineID != null) {
            _os.m(this.kbossOnLineID, 10);
        }
        if (this.strTimeEffective != null) {
            _os.m(this.strTimeEffective, 11);
        }
        _os.i(this.iUidType, 12);
        // The list goes through a different call from the strings and ints; its elements are
        // groupInfo structs numbered 0 to 4 in their own class.
        if (this.vecGroupInfo != null) {
            _os.n(this.vecGroupInfo, 13);
        }
        if (this.recommendBagID != null) {
            _os.m(this.recommendBagID, 14);
        }
        _os.i(this.uid_bag_type, 15);
        if (this.uid_bag_id != null) {
            _os.m(this.uid_bag_id, 16);
        }
    }

    static {
        // Runs once when the class initializes, before any constructor or readFrom call, so
        // cache_vecGroupInfo already holds one default groupInfo whenever field 13 is read.
        cache_vecGroupInfo.add(new telvaVan.groupInfo());
    }
}
