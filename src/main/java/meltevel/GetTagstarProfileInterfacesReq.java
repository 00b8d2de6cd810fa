/*
 * Packs eight lists and three ints into a JceStruct, one field per tag from 0 to 10. The
 * constructors are a chain of overloads that take the fields in tag order and set any field not
 * given to null or 0. readFrom and writeTo walk the same tags in ascending order. writeTo skips
 * null lists but always emits the three ints. Each list read in readFrom is given its matching
 * static cache list, which the static block fills with one default element when the class is
 * initialized.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTagstarProfileInterfacesReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Each cache_ list below is static, so all objects of this class share one instance of it.
     * readFrom hands the matching list to the read for its tag, for example cache_vctInterfaceIDs
     * for tag 0 and cache_vctCreators for tag 2. The lists are public and mutable, so changing one
     * changes what every later readFrom passes in.
     */
    public static ArrayList<Integer> cache_vctInterfaceIDs;
    public static ArrayList<String> cache_vctCreators;
    public static ArrayList<String> cache_vctLastModifiers;
    public static ArrayList<String> cache_vctCreateTimeRange;
    public static ArrayList<String> cache_vctLastModifyTimeRange;
    public static ArrayList<String> cache_vctAvailableTimeRange;
    public static ArrayList<Integer> cache_vctMaxQPSRange;
    public static ArrayList<Integer> cache_vctAppIDs;

    /**
     * Leaves every list null and every int 0, so writeTo on a fresh instance emits only tags 1, 9
     * and 10, each with the value 0.
     */
    public GetTagstarProfileInterfacesReq()
    {
        this.vctInterfaceIDs = null;

        this.iStatus = 0;

        this.vctCreators = null;

        this.vctLastModifiers = null;

        this.vctCreateTimeRange = null;

        this.vctLastModifyTimeRange = null;

        this.vctAvailableTimeRange = null;

        this.vctMaxQPSRange = null;

        this.vctAppIDs = null;

        this.iPage = 0;

        this.iPageSize = 0;

    }
    /**
     * Each overload takes one more field, in tag order, than the one before it. Fields not in the
     * parameter list get null or 0, as in the default constructor. For example, new
     * GetTagstarProfileInterfacesReq(ids) writes tag 0 only if ids is non-null, then tags 1, 9 and
     * 10 as 0.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs)
    {
        this.iStatus = 0;
        this.vctCreators = null;
        this.vctLastModifiers = null;
        this.vctCreateTimeRange = null;
        this.vctLastModifyTimeRange = null;
        this.vctAvailableTimeRange = null;
        this.vctMaxQPSRange = null;
        this.vctAppIDs = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
    }
    /**
     * Adds iStatus. vctCreators through vctAppIDs stay null, so writeTo skips tags 2 to 8.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus)
    {
        this.vctCreators = null;
        this.vctLastModifiers = null;
        this.vctCreateTimeRange = null;
        this.vctLastModifyTimeRange = null;
        this.vctAvailableTimeRange = null;
        this.vctMaxQPSRange = null;
        this.vctAppIDs = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
    }
    /**
     * Adds vctCreators at tag 2. The remaining six lists and both paging ints keep their defaults.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, ArrayList<String> vctCreators)
    {
        this.vctLastModifiers = null;
        this.vctCreateTimeRange = null;
        this.vctLastModifyTimeRange = null;
        this.vctAvailableTimeRange = null;
        this.vctMaxQPSRange = null;
        this.vctAppIDs = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.vctCreators = vctCreators;
    }
    /**
     * Adds vctLastModifiers at tag 3. The lists are stored by reference, so later changes the
     * caller makes to a passed list show up in what writeTo emits.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, ArrayList<String> vctCreators, ArrayList<String> vctLastModifiers)
    {
        this.vctCreateTimeRange = null;
        this.vctLastModifyTimeRange = null;
        this.vctAvailableTimeRange = null;
        this.vctMaxQPSRange = null;
        this.vctAppIDs = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.vctCreators = vctCreators;
        this.vctLastModifiers = vctLastModifiers;
    }
    /**
     * Adds vctCreateTimeRange at tag 4, which is an ArrayList<String> like the other time-range
     * fields. Nothing here checks how many entries it holds.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, ArrayList<String> vctCreators, ArrayList<String> vctLastModifiers, ArrayList<String> vctCreateTimeRange)
    {
        this.vctLastModifyTimeRange = null;
        this.vctAvailableTimeRange = null;
        this.vctMaxQPSRange = null;
        this.vctAppIDs = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.vctCreators = vctCreators;
        this.vctLastModifiers = vctLastModifiers;
        this.vctCreateTimeRange = vctCreateTimeRange;
    }
    /**
     * Adds vctLastModifyTimeRange at tag 5.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, ArrayList<String> vctCreators, ArrayList<String> vctLastModifiers, ArrayList<String> vctCreateTimeRange, ArrayList<String> vctLastModifyTimeRange)
    {
        this.vctAvailableTimeRange = null;
        this.vctMaxQPSRange = null;
        this.vctAppIDs = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.vctCreators = vctCreators;
        this.vctLastModifiers = vctLastModifiers;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
    }
    /**
     * Adds vctAvailableTimeRange at tag 6. Tags 7 and 8 stay null and the paging ints stay 0.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, ArrayList<String> vctCreators, ArrayList<String> vctLastModifiers, ArrayList<String> vctCreateTimeRange, ArrayList<String> vctLastModifyTimeRange, ArrayList<String> vctAvailableTimeRange)
    {
        this.vctMaxQPSRange = null;
        this.vctAppIDs = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.vctCreators = vctCreators;
        this.vctLastModifiers = vctLastModifiers;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.vctAvailableTimeRange = vctAvailableTimeRange;
    }
    /**
     * Adds vctMaxQPSRange at tag 7, which is an integer list, unlike the string-typed time ranges.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, ArrayList<String> vctCreators, ArrayList<String> vctLastModifiers, ArrayList<String> vctCreateTimeRange, ArrayList<String> vctLastModifyTimeRange, ArrayList<String> vctAvailableTimeRange, ArrayList<Integer> vctMaxQPSRange)
    {
        this.vctAppIDs = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.vctCreators = vctCreators;
        this.vctLastModifiers = vctLastModifiers;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.vctAvailableTimeRange = vctAvailableTimeRange;
        this.vctMaxQPSRange = vctMaxQPSRange;
    }
    /**
     * Adds vctAppIDs at tag 8, which completes all eight lists. Only iPage and iPageSize remain at
     * 0.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, ArrayList<String> vctCreators, ArrayList<String> vctLastModifiers, ArrayList<String> vctCreateTimeRange, ArrayList<String> vctLastModifyTimeRange, ArrayList<String> vctAvailableTimeRange, ArrayList<Integer> vctMaxQPSRange, ArrayList<Integer> vctAppIDs)
    {
        this.iPage = 0;
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.vctCreators = vctCreators;
        this.vctLastModifiers = vctLastModifiers;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.vctAvailableTimeRange = vctAvailableTimeRange;
        this.vctMaxQPSRange = vctMaxQPSRange;
        this.vctAppIDs = vctAppIDs;
    }
    /**
     * Adds iPage at tag 9 while iPageSize stays 0. Because writeTo always emits tag 10, a page
     * size of 0 is sent rather than left out.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, ArrayList<String> vctCreators, ArrayList<String> vctLastModifiers, ArrayList<String> vctCreateTimeRange, ArrayList<String> vctLastModifyTimeRange, ArrayList<String> vctAvailableTimeRange, ArrayList<Integer> vctMaxQPSRange, ArrayList<Integer> vctAppIDs, int iPage)
    {
        this.iPageSize = 0;
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.vctCreators = vctCreators;
        this.vctLastModifiers = vctLastModifiers;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.vctAvailableTimeRange = vctAvailableTimeRange;
        this.vctMaxQPSRange = vctMaxQPSRange;
        this.vctAppIDs = vctAppIDs;
        this.iPage = iPage;
    }
    /**
     * Sets all eleven fields. No value is range-checked, so a negative iPage or iPageSize passes
     * straight through to writeTo.
     */
    public GetTagstarProfileInterfacesReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, ArrayList<String> vctCreators, ArrayList<String> vctLastModifiers, ArrayList<String> vctCreateTimeRange, ArrayList<String> vctLastModifyTimeRange, ArrayList<String> vctAvailableTimeRange, ArrayList<Integer> vctMaxQPSRange, ArrayList<Integer> vctAppIDs, int iPage, int iPageSize)
    {
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.vctCreators = vctCreators;
        this.vctLastModifiers = vctLastModifiers;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.vctAvailableTimeRange = vctAvailableTimeRange;
        this.vctMaxQPSRange = vctMaxQPSRange;
        this.vctAppIDs = vctAppIDs;
        this.iPage = iPage;
        this.iPageSize = iPageSize;
    }
    public ArrayList<Integer> vctInterfaceIDs;
    /**
     * iStatus, iPage and iPageSize are primitive ints, so they can never be absent. writeTo emits
     * them on every call, 0 included.
     */
    public int iStatus;
    public ArrayList<String> vctCreators;
    public ArrayList<String> vctLastModifiers;
    public ArrayList<String> vctCreateTimeRange;
    public ArrayList<String> vctLastModifyTimeRange;
    public ArrayList<String> vctAvailableTimeRange;
    public ArrayList<Integer> vctMaxQPSRange;
    public ArrayList<Integer> vctAppIDs;
    public int iPage;
    public int iPageSize;

    @Override
    public void readFrom(c_2 _is)
    {

        // Each list field is set to what the read returns for its tag, with that tag's static
        // cache list as the first argument. Generics erasure leaves these casts unchecked, so the
        // element type is not verified at this point.
        this.vctInterfaceIDs = (ArrayList<Integer>) _is.h(cache_vctInterfaceIDs, 0, false);
        // Int reads pass the field's current value along with the tag. After the default
        // constructor, that value is 0.
        this.iStatus = _is.e(this.iStatus, 1, false);

        this.vctCreators = (ArrayList<String>) _is.h(cache_vctCreators, 2, false);

        this.vctLastModifiers = (ArrayList<String>) _is.h(cache_vctLastModifiers, 3, false);

        this.vctCreateTimeRange = (ArrayList<String>) _is.h(cache_vctCreateTimeRange, 4, false);

        this.vctLastModifyTimeRange = (ArrayList<String>) _is.h(cache_vctLastModifyTimeRange, 5, false);

        this.vctAvailableTimeRange = (ArrayList<String>) _is.h(cache_vctAvailableTimeRange, 6, false);

        this.vctMaxQPSRange = (ArrayList<Integer>) _is.h(cache_vctMaxQPSRange, 7, false);

        this.vctAppIDs = (ArrayList<Integer>) _is.h(cache_vctAppIDs, 8, false);
        // Tags 9 and 10 are read last, matching their position at the end of writeTo.
        this.iPage = _is.e(this.iPage, 9, false);
        this.iPageSize = _is.e(this.iPageSize, 10, false);

    }
    @Override
    public void writeTo(d_2 _os)
    {

        // A null list makes no output call for its tag, so lists left null by the constructors are
        // kept out of the written data.
        if (null != this.vctInterfaceIDs) {
            _os.n(this.vctInterfaceIDs, 0);
        }
        // The int is written without a null check, between the tag-0 and tag-2 lists, which keeps
        // the tag order in writeTo ascending.
        _os.i(this.iStatus, 1);

        if (null != this.vctCreators) {
            _os.n(this.vctCreators, 2);
        }

        if (null != this.vctLastModifiers) {
            _os.n(this.vctLastModifiers, 3);
        }

        if (null != this.vctCreateTimeRange) {
            _os.n(this.vctCreateTimeRange, 4);
        }

        if (null != this.vctLastModifyTimeRange) {
            _os.n(this.vctLastModifyTimeRange, 5);
        }

        if (null != this.vctAvailableTimeRange) {
            _os.n(this.vctAvailableTimeRange, 6);
        }

        if (null != this.vctMaxQPSRange) {
            _os.n(this.vctMaxQPSRange, 7);
        }

        if (null != this.vctAppIDs) {
            _os.n(this.vctAppIDs, 8);
        }
        // Paging values are always written. With the ten-argument constructor, iPageSize goes out
        // as 0.
        _os.i(this.iPage, 9);
        _os.i(this.iPageSize, 10);

    }
    static {
        // Runs once at class initialization, before any readFrom can use the caches. Each cache
        // list gets exactly one element of its own element type: an Integer 0 for the three
        // integer lists and a String for the five string lists.
        cache_vctInterfaceIDs = new ArrayList<Integer>();
        // The int is autoboxed to Integer when it is added.
        int defaultInterfaceId = 0;
        cache_vctInterfaceIDs.add(defaultInterfaceId);
        cache_vctCreators = new ArrayList<String>();
        String defaultCreator = "";
        cache_vctCreators.add(defaultCreator);
        cache_vctLastModifiers = new ArrayList<String>();
        String defaultLastModifier = "";
        cache_vctLastModifiers.add(defaultLastModifier);
        cache_vctCreateTimeRange = new ArrayList<String>();
        String defaultCreateTime = "";
        cache_vctCreateTimeRange.add(defaultCreateTime);
        cache_vctLastModifyTimeRange = new ArrayList<String>();
        String defaultLastModifyTime = "";
        cache_vctLastModifyTimeRange.add(defaultLastModifyTime);
        cache_vctAvailableTimeRange = new ArrayList<String>();
        String defaultAvailableTime = "";
        cache_vctAvailableTimeRange.add(defaultAvailableTime);
        cache_vctMaxQPSRange = new ArrayList<Integer>();
        int defaultMaxQps = 0;
        cache_vctMaxQPSRange.add(defaultMaxQps);
        cache_vctAppIDs = new ArrayList<Integer>();
        int defaultAppId = 0;
        cache_vctAppIDs.add(defaultAppId);
    }
}
