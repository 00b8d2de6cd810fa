/*
 * Holds thirteen fields numbered 0 to 12 for JceStruct reading and writing: two longs, two ints,
 * eight strings and one string list. Telescoping constructors fill a growing run of the fields in
 * number order and default the rest. readFrom reads each number in turn and writeTo writes them in
 * the same order. Primitive fields are always written, while each string and the list are written
 * only when not null, so the null default of vecOwners means number 9 is skipped unless a list is
 * supplied.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BusinessInfo extends JceStruct {
    /**
     * The static list passed to the list read for number 9 is shared by every instance; it is
     * public and not final, so any code can replace or change it.
     */
    public static ArrayList<String> cache_vecOwners = new ArrayList<>();
    private static final long serialVersionUID = 0;
    /**
     * Field numbers follow constructor parameter order, not declaration order: uBizID is 0,
     * sCreateTime 1, sUpdateTime 2, iStatus 3, sApplicant 4, sBizName 5, sModName 6, sServName 7,
     * uFreq 8, vecOwners 9, iModID 10, sDesc 11 and sTargetService 12.
     */
    public long uBizID;
    public long uFreq;
    public int iModID;
    public int iStatus;
    public String sCreateTime;
    public String sUpdateTime;
    public String sApplicant;
    public String sBizName;
    public String sModName;
    public String sServName;
    /**
     * Defaults to null in every constructor that does not take it, which makes writeTo skip number
     * 9.
     */
    public ArrayList<String> vecOwners;
    public String sDesc;
    public String sTargetService;

    static {
        // Adds one empty string, so the shared list already holds an element before any readFrom
        // call passes it in.
        cache_vecOwners.add("");
    }

    /**
     * Starts every field at 0, "" or null; only vecOwners starts null, so a default instance
     * writes twelve of the thirteen numbers.
     */
    public BusinessInfo() {
        this.uBizID = 0;
        this.sCreateTime = "";
        this.sUpdateTime = "";
        this.iStatus = 0;
        this.sApplicant = "";
        this.sBizName = "";
        this.sModName = "";
        this.sServName = "";
        this.uFreq = 0;
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
    }

    /**
     * Each longer constructor takes one more field in number order and defaults the rest; for
     * example, new BusinessInfo(7L, "a", "b") sets numbers 0 to 2 and leaves iStatus at 0 and
     * vecOwners null.
     */
    public BusinessInfo(long uBizID) {
        this.sCreateTime = "";
        this.sUpdateTime = "";
        this.iStatus = 0;
        this.sApplicant = "";
        this.sBizName = "";
        this.sModName = "";
        this.sServName = "";
        this.uFreq = 0;
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
    }

    /**
     * sCreateTime is stored as given, so a null here stays null and writeTo then leaves out number
     * 1.
     */
    public BusinessInfo(long uBizID, String sCreateTime) {
        this.sUpdateTime = "";
        this.iStatus = 0;
        this.sApplicant = "";
        this.sBizName = "";
        this.sModName = "";
        this.sServName = "";
        this.uFreq = 0;
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
    }

    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime) {
        this.iStatus = 0;
        this.sApplicant = "";
        this.sBizName = "";
        this.sModName = "";
        this.sServName = "";
        this.uFreq = 0;
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
    }

    /**
     * iStatus is the fourth parameter, matching its number 3, so it comes before the remaining
     * strings.
     */
    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus) {
        this.sApplicant = "";
        this.sBizName = "";
        this.sModName = "";
        this.sServName = "";
        this.uFreq = 0;
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
    }

    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus, String sApplicant) {
        this.sBizName = "";
        this.sModName = "";
        this.sServName = "";
        this.uFreq = 0;
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
        this.sApplicant = sApplicant;
    }

    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus, String sApplicant, String sBizName) {
        this.sModName = "";
        this.sServName = "";
        this.uFreq = 0;
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
        this.sApplicant = sApplicant;
        this.sBizName = sBizName;
    }

    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus, String sApplicant, String sBizName, String sModName) {
        this.sServName = "";
        this.uFreq = 0;
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
        this.sApplicant = sApplicant;
        this.sBizName = sBizName;
        this.sModName = sModName;
    }

    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus, String sApplicant, String sBizName, String sModName, String sServName) {
        this.uFreq = 0;
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
        this.sApplicant = sApplicant;
        this.sBizName = sBizName;
        this.sModName = sModName;
        this.sServName = sServName;
    }

    /**
     * uFreq is the second long parameter; swapping it with uBizID still compiles, because both are
     * long.
     */
    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus, String sApplicant, String sBizName, String sModName, String sServName, long uFreq) {
        this.vecOwners = null;
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
        this.sApplicant = sApplicant;
        this.sBizName = sBizName;
        this.sModName = sModName;
        this.sServName = sServName;
        this.uFreq = uFreq;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in writeTo;
     * an empty list is still non-null and is passed on for number 9.
     */
    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus, String sApplicant, String sBizName, String sModName, String sServName, long uFreq, ArrayList<String> vecOwners) {
        this.iModID = 0;
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
        this.sApplicant = sApplicant;
        this.sBizName = sBizName;
        this.sModName = sModName;
        this.sServName = sServName;
        this.uFreq = uFreq;
        this.vecOwners = vecOwners;
    }

    /**
     * iModID takes number 10, after the list, even though it is the second int field.
     */
    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus, String sApplicant, String sBizName, String sModName, String sServName, long uFreq, ArrayList<String> vecOwners, int iModID) {
        this.sDesc = "";
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
        this.sApplicant = sApplicant;
        this.sBizName = sBizName;
        this.sModName = sModName;
        this.sServName = sServName;
        this.uFreq = uFreq;
        this.vecOwners = vecOwners;
        this.iModID = iModID;
    }

    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus, String sApplicant, String sBizName, String sModName, String sServName, long uFreq, ArrayList<String> vecOwners, int iModID, String sDesc) {
        this.sTargetService = "";
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
        this.sApplicant = sApplicant;
        this.sBizName = sBizName;
        this.sModName = sModName;
        this.sServName = sServName;
        this.uFreq = uFreq;
        this.vecOwners = vecOwners;
        this.iModID = iModID;
        this.sDesc = sDesc;
    }

    /**
     * The only constructor that sets every field from its arguments; any null string or list
     * passed here is skipped by writeTo.
     */
    public BusinessInfo(long uBizID, String sCreateTime, String sUpdateTime, int iStatus, String sApplicant, String sBizName, String sModName, String sServName, long uFreq, ArrayList<String> vecOwners, int iModID, String sDesc, String sTargetService) {
        this.uBizID = uBizID;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iStatus = iStatus;
        this.sApplicant = sApplicant;
        this.sBizName = sBizName;
        this.sModName = sModName;
        this.sServName = sServName;
        this.uFreq = uFreq;
        this.vecOwners = vecOwners;
        this.iModID = iModID;
        this.sDesc = sDesc;
        this.sTargetService = sTargetService;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Longs and ints pass their current value into each read, while string reads pass only the
        // number and false, so the string fields always take whatever the read returns.
        this.uBizID = jceInputStream.f(this.uBizID, 0, false);
        this.sCreateTime = jceInputStream.y(1, false);
        this.sUpdateTime = jceInputStream.y(2, false);
        this.iStatus = jceInputStream.e(this.iStatus, 3, false);
        this.sApplicant = jceInputStream.y(4, false);
        this.sBizName = jceInputStream.y(5, false);
        this.sModName = jceInputStream.y(6, false);
        this.sServName = jceInputStream.y(7, false);
        this.uFreq = jceInputStream.f(this.uFreq, 8, false);
        // Casts the read result to a raw ArrayList; a result of another class would throw
        // ClassCastException here.
        this.vecOwners = (ArrayList) jceInputStream.h(cache_vecOwners, 9, false);
        this.iModID = jceInputStream.e(this.iModID, 10, false);
        this.sDesc = jceInputStream.y(11, false);
        this.sTargetService = jceInputStream.y(12, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // uBizID at number 0 is written first and unconditionally, even when it is 0.
        jceOutputStream.j(this.uBizID, 0);
        // Each reference field is copied into a local before its null test; strings at numbers 1,
        // 2, 4 to 7, 11 and 12 are written only when not null.
        String sCreateTime = this.sCreateTime;
        if (sCreateTime != null) {
            jceOutputStream.m(sCreateTime, 1);
        }
        String sUpdateTime = this.sUpdateTime;
        if (sUpdateTime != null) {
            jceOutputStream.m(sUpdateTime, 2);
        }
        // iStatus is written without a check, so number 3 is present in every output.
        jceOutputStream.i(this.iStatus, 3);
        String sApplicant = this.sApplicant;
        if (sApplicant != null) {
            jceOutputStream.m(sApplicant, 4);
        }
        String sBizName = this.sBizName;
        if (sBizName != null) {
            jceOutputStream.m(sBizName, 5);
        }
        String sModName = this.sModName;
        if (sModName != null) {
            jceOutputStream.m(sModName, 6);
        }
        String sServName = this.sServName;
        if (sServName != null) {
            jceOutputStream.m(sServName, 7);
        }
        jceOutputStream.j(this.uFreq, 8);
        // A null list skips number 9 entirely, while an empty list is still passed to the write.
        ArrayList<String> vecOwners = this.vecOwners;
        if (vecOwners != null) {
            jceOutputStream.n(vecOwners, 9);
        }
        // iModID at number 10 follows the list and is always written.
        jceOutputStream.i(this.iModID, 10);
        String sDesc = this.sDesc;
        if (sDesc != null) {
            jceOutputStream.m(sDesc, 11);
        }
        // The last write is number 12, matching the last read in readFrom; a new field needs the
        // next number on both sides.
        String sTargetService = this.sTargetService;
        if (sTargetService != null) {
            jceOutputStream.m(sTargetService, 12);
        }
    }
}
