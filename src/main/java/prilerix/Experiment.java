/*
 * Carries a JCE record of a name, a role count, a map from int keys to lists of longs, a list of
 * Role objects, a finished flag and a final role value. readFrom and writeTo handle these six
 * fields under tags 1 to 6, and neither uses tag 0. The static block builds one-entry sample
 * collections that are passed to the map and list reads.
 */
package prilerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class Experiment extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Filled by the static block at the end of the class and passed to readFrom for tags 3 and 4.
     */
    public static Map<Integer, ArrayList<Long>> cache_mapWhiteList;
    public static ArrayList<Role> cache_vctRole;
    public static int cache_eFinalRole;
    public String strExperimentName;
    public int iRoleNum;
    public Map<Integer, ArrayList<Long>> mapWhiteList;
    public ArrayList<Role> vctRole;
    public boolean bIsFinished;
    public int eFinalRole;

    /**
     * The default constructor gives an empty name rather than null, so writeTo emits tag 1 for a
     * fresh Experiment, while the map and role list stay null and are skipped.
     */
    public Experiment() {
        this.strExperimentName = "";
        this.iRoleNum = 0;
        this.mapWhiteList = null;
        this.vctRole = null;
        this.bIsFinished = false;
        this.eFinalRole = 0;
    }

    /**
     * Each shorter constructor defaults the fields it does not take: 0 for ints, false for
     * bIsFinished, null for collections; a null name passed in makes writeTo skip tag 1.
     */
    public Experiment(String strExperimentName) {
        this.iRoleNum = 0;
        this.mapWhiteList = null;
        this.vctRole = null;
        this.bIsFinished = false;
        this.eFinalRole = 0;
        this.strExperimentName = strExperimentName;
    }

    public Experiment(String strExperimentName, int iRoleNum) {
        this.mapWhiteList = null;
        this.vctRole = null;
        this.bIsFinished = false;
        this.eFinalRole = 0;
        this.strExperimentName = strExperimentName;
        this.iRoleNum = iRoleNum;
    }

    public Experiment(String strExperimentName, int iRoleNum, Map<Integer, ArrayList<Long>> mapWhiteList) {
        this.vctRole = null;
        this.bIsFinished = false;
        this.eFinalRole = 0;
        this.strExperimentName = strExperimentName;
        this.iRoleNum = iRoleNum;
        this.mapWhiteList = mapWhiteList;
    }

    public Experiment(String strExperimentName, int iRoleNum, Map<Integer, ArrayList<Long>> mapWhiteList, ArrayList<Role> vctRole) {
        this.bIsFinished = false;
        this.eFinalRole = 0;
        this.strExperimentName = strExperimentName;
        this.iRoleNum = iRoleNum;
        this.mapWhiteList = mapWhiteList;
        this.vctRole = vctRole;
    }

    public Experiment(String strExperimentName, int iRoleNum, Map<Integer, ArrayList<Long>> mapWhiteList, ArrayList<Role> vctRole, boolean bIsFinished) {
        this.eFinalRole = 0;
        this.strExperimentName = strExperimentName;
        this.iRoleNum = iRoleNum;
        this.mapWhiteList = mapWhiteList;
        this.vctRole = vctRole;
        this.bIsFinished = bIsFinished;
    }

    public Experiment(String strExperimentName, int iRoleNum, Map<Integer, ArrayList<Long>> mapWhiteList, ArrayList<Role> vctRole, boolean bIsFinished, int eFinalRole) {
        this.strExperimentName = strExperimentName;
        this.iRoleNum = iRoleNum;
        this.mapWhiteList = mapWhiteList;
        this.vctRole = vctRole;
        this.bIsFinished = bIsFinished;
        this.eFinalRole = eFinalRole;
    }

    /**
     * Overwrites every field; the int and boolean reads get the field's current value, and the map
     * and list reads get the static cache_ samples.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strExperimentName = jceInputStream.y(1, false);
        this.iRoleNum = jceInputStream.e(this.iRoleNum, 2, false);
        // Raw casts: the key and element types are not checked here.
        this.mapWhiteList = (Map) jceInputStream.h(cache_mapWhiteList, 3, false);
        this.vctRole = (ArrayList) jceInputStream.h(cache_vctRole, 4, false);
        this.bIsFinished = jceInputStream.j(this.bIsFinished, 5, false);
        this.eFinalRole = jceInputStream.e(this.eFinalRole, 6, false);
    }

    /**
     * Name, map and role list are written only when non-null; iRoleNum, bIsFinished and eFinalRole
     * are always written, even at 0 or false.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strExperimentName = this.strExperimentName;
        if (strExperimentName != null) {
            jceOutputStream.m(strExperimentName, 1);
        }
        jceOutputStream.i(this.iRoleNum, 2);
        Map<Integer, ArrayList<Long>> mapWhiteList = this.mapWhiteList;
        if (mapWhiteList != null) {
            jceOutputStream.o(mapWhiteList, 3);
        }
        ArrayList<Role> vctRole = this.vctRole;
        if (vctRole != null) {
            jceOutputStream.n(vctRole, 4);
        }
        jceOutputStream.q(this.bIsFinished, 5);
        jceOutputStream.i(this.eFinalRole, 6);
    }

    static {
        // Each sample holds one entry made of zero values: key 0 mapped to a list with 0L, and a
        // role list with one default Role.
        cache_mapWhiteList = new HashMap<>();
        ArrayList<Long> list = new ArrayList<>();
        list.add(0L);
        cache_mapWhiteList.put(0, list);
        cache_vctRole = new ArrayList<>();
        cache_vctRole.add(new Role());
        cache_eFinalRole = 0;
    }
}
