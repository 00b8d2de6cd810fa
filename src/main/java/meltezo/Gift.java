/*
 * Holds one gift record as a JceStruct and converts it to and from a tagged form: readFrom fills
 * sixteen fields from its c_2 argument under tag numbers 0 through 15, and writeTo passes the same
 * fields, in the same tag order, to its d_2 argument. Seventeen constructors build an instance
 * either empty or from a leading run of fields in tag order, giving every remaining field a fixed
 * default. A static map template, set once in the class initializer, is passed along when tag 5 is
 * read. readFrom and writeTo must use the same tag for each field, or a value written under one
 * tag is read back into a different field.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Every field is public and mutable with no validation, so callers may assign any value directly,
 * including null strings or a null map, which writeTo then leaves out.
 */
public class Gift extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uGiftId;
    public long uPrice;
    /**
     * Starts as the empty string in every constructor that does not take it; only an explicit null
     * makes writeTo skip tag 2.
     */
    public String strLogo;
    public long uFlashType;
    public String strGiftName;
    /**
     * Null in every constructor that does not take it as an argument, and while it is null writeTo
     * emits nothing for tag 5.
     */
    public Map<String, String> mapLogo;
    public int iComboFlag;
    public String strFlashUrl;
    /**
     * Like the other e-prefixed ints, this is a plain int with no range check, so any value given
     * to a constructor or assigned is stored and written as is.
     */
    public int eGiftType;
    public int eOperatingType;
    public int ePriceLevel;
    public String strTagUrl;
    public String strLeftTagUrl;
    public long uNum;
    public int eReceiverFlag;
    /**
     * Every constructor except the sixteen-argument one sets this to 1576800000, so that last
     * constructor is the only way to choose it at construction time.
     */
    public long uValidSeconds;
    // Type templates passed to the reader when decoding fields
    public static Map<String, String> cache_mapLogo;
    public static int cache_eGiftType;
    public static int cache_eOperatingType;
    public static int cache_ePriceLevel;
    public static int cache_eReceiverFlag;

    /**
     * Gives an empty instance: all numeric fields 0, all strings empty, mapLogo null and
     * uValidSeconds 1576800000.
     */
    public Gift() {
        this.uGiftId = 0L;
        this.uPrice = 0L;
        this.strLogo = "";
        this.uFlashType = 0L;
        this.strGiftName = "";
        this.mapLogo = null;
        this.iComboFlag = 0;
        this.strFlashUrl = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
    }

    /**
     * Each constructor from here on takes the first N fields in tag order and resets every later
     * field to the same defaults as the no-argument constructor; for example Gift(7L) gives
     * uGiftId 7, uPrice 0, strLogo empty, mapLogo null and uValidSeconds 1576800000.
     */
    public Gift(long uGiftId) {
        this.uPrice = 0L;
        this.strLogo = "";
        this.uFlashType = 0L;
        this.strGiftName = "";
        this.mapLogo = null;
        this.iComboFlag = 0;
        this.strFlashUrl = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
    }

    /**
     * Gift(7L, 300L) yields uGiftId 7 and uPrice 300, while strLogo stays empty and uValidSeconds
     * keeps its default.
     */
    public Gift(long uGiftId, long uPrice) {
        this.strLogo = "";
        this.uFlashType = 0L;
        this.strGiftName = "";
        this.mapLogo = null;
        this.iComboFlag = 0;
        this.strFlashUrl = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
    }

    /**
     * strLogo is stored as passed; a null argument is accepted here and later makes writeTo omit
     * tag 2 rather than write an empty string.
     */
    public Gift(long uGiftId, long uPrice, String strLogo) {
        this.uFlashType = 0L;
        this.strGiftName = "";
        this.mapLogo = null;
        this.iComboFlag = 0;
        this.strFlashUrl = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
    }

    /**
     * The defaults are assigned before the arguments, but the two groups touch different fields,
     * so the order of these assignments does not affect the result.
     */
    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType) {
        this.strGiftName = "";
        this.mapLogo = null;
        this.iComboFlag = 0;
        this.strFlashUrl = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
    }

    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName) {
        this.mapLogo = null;
        this.iComboFlag = 0;
        this.strFlashUrl = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
    }

    /**
     * The map argument is stored by reference, so later changes the caller makes to that map
     * appear in this Gift and in what writeTo passes for tag 5.
     */
    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo) {
        this.iComboFlag = 0;
        this.strFlashUrl = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
    }

    /**
     * From this point on mapLogo is no longer reset to null, since every longer constructor takes
     * it as an argument.
     */
    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag) {
        this.strFlashUrl = "";
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
    }

    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl) {
        this.eGiftType = 0;
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.strFlashUrl = strFlashUrl;
    }

    /**
     * Adds eGiftType, the first of the e-prefixed ints; the remaining ints keep 0 and the two
     * tag-url strings stay empty.
     */
    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType) {
        this.eOperatingType = 0;
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.strFlashUrl = strFlashUrl;
        this.eGiftType = eGiftType;
    }

    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType) {
        this.ePriceLevel = 0;
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.strFlashUrl = strFlashUrl;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
    }

    /**
     * Takes every field up to ePriceLevel (tag 10); strTagUrl and strLeftTagUrl fall back to empty
     * strings, uNum and eReceiverFlag to 0.
     */
    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel) {
        this.strTagUrl = "";
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.strFlashUrl = strFlashUrl;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
    }

    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl) {
        this.strLeftTagUrl = "";
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.strFlashUrl = strFlashUrl;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
    }

    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl) {
        this.uNum = 0L;
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.strFlashUrl = strFlashUrl;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
        this.strLeftTagUrl = strLeftTagUrl;
    }

    /**
     * Only eReceiverFlag and uValidSeconds remain at their defaults, 0 and 1576800000.
     */
    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum) {
        this.eReceiverFlag = 0;
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.strFlashUrl = strFlashUrl;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
        this.strLeftTagUrl = strLeftTagUrl;
        this.uNum = uNum;
    }

    /**
     * uValidSeconds is the one field still defaulted to 1576800000 here.
     */
    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum, int eReceiverFlag) {
        this.uValidSeconds = 1576800000L;
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.strFlashUrl = strFlashUrl;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
        this.strLeftTagUrl = strLeftTagUrl;
        this.uNum = uNum;
        this.eReceiverFlag = eReceiverFlag;
    }

    /**
     * Every field comes from an argument, so no default is applied at all, not even the
     * uValidSeconds value.
     */
    public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum, int eReceiverFlag, long uValidSeconds) {
        this.uGiftId = uGiftId;
        this.uPrice = uPrice;
        this.strLogo = strLogo;
        this.uFlashType = uFlashType;
        this.strGiftName = strGiftName;
        this.mapLogo = mapLogo;
        this.iComboFlag = iComboFlag;
        this.strFlashUrl = strFlashUrl;
        this.eGiftType = eGiftType;
        this.eOperatingType = eOperatingType;
        this.ePriceLevel = ePriceLevel;
        this.strTagUrl = strTagUrl;
        this.strLeftTagUrl = strLeftTagUrl;
        this.uNum = uNum;
        this.eReceiverFlag = eReceiverFlag;
        this.uValidSeconds = uValidSeconds;
    }

    /**
     * Reads tags 0 to 15 in ascending order, each call with false as its last argument; numeric
     * fields also pass their current value first, while string fields pass only the tag and flag.
     * Each result is assigned straight back to its field, so calling this on an already filled
     * instance overwrites its contents.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.uGiftId = _os.f(this.uGiftId, 0, false);
        this.uPrice = _os.f(this.uPrice, 1, false);
        this.strLogo = _os.y(2, false);
        this.uFlashType = _os.f(this.uFlashType, 3, false);
        this.strGiftName = _os.y(4, false);
        // Passes the static cache_mapLogo instead of the current mapLogo, and the result is cast
        // to a raw Map, so the String element types are not checked at this point.
        this.mapLogo = (Map) _os.h(cache_mapLogo, 5, false);
        this.iComboFlag = _os.e(this.iComboFlag, 6, false);
        this.strFlashUrl = _os.y(7, false);
        this.eGiftType = _os.e(this.eGiftType, 8, false);
        this.eOperatingType = _os.e(this.eOperatingType, 9, false);
        this.ePriceLevel = _os.e(this.ePriceLevel, 10, false);
        this.strTagUrl = _os.y(11, false);
        this.strLeftTagUrl = _os.y(12, false);
        this.uNum = _os.f(this.uNum, 13, false);
        this.eReceiverFlag = _os.e(this.eReceiverFlag, 14, false);
        this.uValidSeconds = _os.f(this.uValidSeconds, 15, false);
    }

    /**
     * Passes tags 0 to 15 in the same order readFrom reads them; primitive fields are always
     * passed, while each String and the map are passed only when non-null, so a null leaves that
     * tag out of the output.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uGiftId, 0);
        _os.j(this.uPrice, 1);
        if (this.strLogo != null) {
            _os.m(this.strLogo, 2);
        }

        _os.j(this.uFlashType, 3);
        if (this.strGiftName != null) {
            _os.m(this.strGiftName, 4);
        }

        // mapLogo is null after any constructor that does not take it, so tag 5 is absent unless a
        // map was supplied, assigned or read in.
        if (this.mapLogo != null) {
            _os.o(this.mapLogo, 5);
        }

        _os.i(this.iComboFlag, 6);
        if (this.strFlashUrl != null) {
            _os.m(this.strFlashUrl, 7);
        }

        _os.i(this.eGiftType, 8);
        _os.i(this.eOperatingType, 9);
        _os.i(this.ePriceLevel, 10);
        if (this.strTagUrl != null) {
            _os.m(this.strTagUrl, 11);
        }

        if (this.strLeftTagUrl != null) {
            _os.m(this.strLeftTagUrl, 12);
        }

        _os.j(this.uNum, 13);
        _os.i(this.eReceiverFlag, 14);
        // Always written, so the 1576800000 default goes out even when nobody has changed it.
        _os.j(this.uValidSeconds, 15);
    }

    static {
        // Runs once when the class is initialized, before any readFrom can execute, so
        // cache_mapLogo is already non-null when tag 5 is read.
        cache_mapLogo = new HashMap<>();
        // The single String-to-String entry shows the key and value types the template carries.
        cache_mapLogo.put("", "");
        cache_eGiftType = 0;
        cache_eOperatingType = 0;
        cache_ePriceLevel = 0;
        cache_eReceiverFlag = 0;
    }
}
