/*
 * Feature is a JCE-serializable record describing one feature: a type code, an id and a name, a
 * list of integer operator codes, a value type, an optional list of allowed values with a
 * string-to-string dictionary of their meanings, a description, and three integer flags. writeTo
 * emits each field under a fixed numeric tag from 0 to 10. readFrom reads the same tags back in
 * the same order, so the two methods must stay in step. The collection fields are decoded with the
 * help of shared static template objects that the static block builds once.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The fields are public and mutable. The wire format depends only on the tag each field gets in
 * readFrom and writeTo, not on field names or declaration order.
 */
public class Feature extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iFeatureType = 0;  // 特征类型
    public String sFeatureID = "";  // 特征ID
    public String sFeatureName = "";  // 特征名称
    /**
     * This field is null by default, and writeTo leaves tag 3 out while it is null; the same holds
     * for the two collections below at tags 5 and 6.
     */
    public ArrayList<Integer> vecOps = null;  // 特征算子集合
    public int iValueType = 0;  // 取值类型
    public ArrayList<String> vecSpecifiedValues = null;  // 特定取值列表
    public Map<String, String> mapSpecifiedValuesDictionary = null;  // 特定取值含义字典
    public String sDescription = "";  // 详细说明
    public int iClassification = 0;  // 所属分类
    public int iSupportSubFeature = 0;  // 是否支持子特征
    public int iBizDisplayMask = 0;  // 算子按业务显示形式

    /**
     * Every field keeps its declared default: the ints are 0, the strings are empty, and the three
     * collections are null.
     */
    public Feature() {
    }

    /**
     * The constructors form a chain of overloads, each taking one more field in tag order, from
     * iFeatureType alone up to all eleven fields. Any field that is not passed keeps its declared
     * default.
     */
    public Feature(int iFeatureType) {
        this.iFeatureType = iFeatureType;
    }

    public Feature(int iFeatureType, String sFeatureID) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
    }

    public Feature(int iFeatureType, String sFeatureID, String sFeatureName) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
        this.sFeatureName = sFeatureName;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * object and in what writeTo emits.
     */
    public Feature(int iFeatureType, String sFeatureID, String sFeatureName, ArrayList<Integer> vecOps) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
        this.sFeatureName = sFeatureName;
        this.vecOps = vecOps;
    }

    public Feature(int iFeatureType, String sFeatureID, String sFeatureName, ArrayList<Integer> vecOps, int iValueType) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
        this.sFeatureName = sFeatureName;
        this.vecOps = vecOps;
        this.iValueType = iValueType;
    }

    public Feature(int iFeatureType, String sFeatureID, String sFeatureName, ArrayList<Integer> vecOps, int iValueType, ArrayList<String> vecSpecifiedValues) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
        this.sFeatureName = sFeatureName;
        this.vecOps = vecOps;
        this.iValueType = iValueType;
        this.vecSpecifiedValues = vecSpecifiedValues;
    }

    public Feature(int iFeatureType, String sFeatureID, String sFeatureName, ArrayList<Integer> vecOps, int iValueType, ArrayList<String> vecSpecifiedValues, Map<String, String> mapSpecifiedValuesDictionary) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
        this.sFeatureName = sFeatureName;
        this.vecOps = vecOps;
        this.iValueType = iValueType;
        this.vecSpecifiedValues = vecSpecifiedValues;
        this.mapSpecifiedValuesDictionary = mapSpecifiedValuesDictionary;
    }

    public Feature(int iFeatureType, String sFeatureID, String sFeatureName, ArrayList<Integer> vecOps, int iValueType, ArrayList<String> vecSpecifiedValues, Map<String, String> mapSpecifiedValuesDictionary, String sDescription) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
        this.sFeatureName = sFeatureName;
        this.vecOps = vecOps;
        this.iValueType = iValueType;
        this.vecSpecifiedValues = vecSpecifiedValues;
        this.mapSpecifiedValuesDictionary = mapSpecifiedValuesDictionary;
        this.sDescription = sDescription;
    }

    public Feature(int iFeatureType, String sFeatureID, String sFeatureName, ArrayList<Integer> vecOps, int iValueType, ArrayList<String> vecSpecifiedValues, Map<String, String> mapSpecifiedValuesDictionary, String sDescription, int iClassification) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
        this.sFeatureName = sFeatureName;
        this.vecOps = vecOps;
        this.iValueType = iValueType;
        this.vecSpecifiedValues = vecSpecifiedValues;
        this.mapSpecifiedValuesDictionary = mapSpecifiedValuesDictionary;
        this.sDescription = sDescription;
        this.iClassification = iClassification;
    }

    public Feature(int iFeatureType, String sFeatureID, String sFeatureName, ArrayList<Integer> vecOps, int iValueType, ArrayList<String> vecSpecifiedValues, Map<String, String> mapSpecifiedValuesDictionary, String sDescription, int iClassification, int iSupportSubFeature) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
        this.sFeatureName = sFeatureName;
        this.vecOps = vecOps;
        this.iValueType = iValueType;
        this.vecSpecifiedValues = vecSpecifiedValues;
        this.mapSpecifiedValuesDictionary = mapSpecifiedValuesDictionary;
        this.sDescription = sDescription;
        this.iClassification = iClassification;
        this.iSupportSubFeature = iSupportSubFeature;
    }

    public Feature(int iFeatureType, String sFeatureID, String sFeatureName, ArrayList<Integer> vecOps, int iValueType, ArrayList<String> vecSpecifiedValues, Map<String, String> mapSpecifiedValuesDictionary, String sDescription, int iClassification, int iSupportSubFeature, int iBizDisplayMask) {
        this.iFeatureType = iFeatureType;
        this.sFeatureID = sFeatureID;
        this.sFeatureName = sFeatureName;
        this.vecOps = vecOps;
        this.iValueType = iValueType;
        this.vecSpecifiedValues = vecSpecifiedValues;
        this.mapSpecifiedValuesDictionary = mapSpecifiedValuesDictionary;
        this.sDescription = sDescription;
        this.iClassification = iClassification;
        this.iSupportSubFeature = iSupportSubFeature;
        this.iBizDisplayMask = iBizDisplayMask;
    }

    /**
     * Each of tags 0 through 10 is read as optional, so a stream that lacks a tag still decodes.
     * For the int fields the current value is passed as the fallback, so an absent tag leaves that
     * field unchanged, for example 0 on a fresh Feature.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iFeatureType = jceInputStream.read(this.iFeatureType, 0, false);
        this.sFeatureID = jceInputStream.readString(1, false);
        this.sFeatureName = jceInputStream.readString(2, false);
        // cache_vecOps is passed as a template: its Integer element tells the stream what type
        // each list entry decodes to. The raw ArrayList cast is unchecked, so the element type
        // rests on that template alone.
        this.vecOps = (ArrayList) jceInputStream.read(cache_vecOps, 3, false);
        this.iValueType = jceInputStream.read(this.iValueType, 4, false);
        this.vecSpecifiedValues = (ArrayList) jceInputStream.read(cache_vecSpecifiedValues, 5, false);
        // The map uses the same template scheme: its one String-to-String entry fixes the key and
        // value types.
        this.mapSpecifiedValuesDictionary = (Map) jceInputStream.read(cache_mapSpecifiedValuesDictionary, 6, false);
        this.sDescription = jceInputStream.readString(7, false);
        this.iClassification = jceInputStream.read(this.iClassification, 8, false);
        this.iSupportSubFeature = jceInputStream.read(this.iSupportSubFeature, 9, false);
        this.iBizDisplayMask = jceInputStream.read(this.iBizDisplayMask, 10, false);
    }

    /**
     * The ints are always written, while the strings and collections are written only when
     * non-null, so a null field produces no tag at all. Example: a Feature from the no-arg
     * constructor writes tags 0, 1, 2, 4, 7, 8, 9 and 10, and skips tags 3, 5 and 6 because those
     * three collections are null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iFeatureType, 0);
        if (this.sFeatureID != null) {
            jceOutputStream.write(this.sFeatureID, 1);
        }

        if (this.sFeatureName != null) {
            jceOutputStream.write(this.sFeatureName, 2);
        }

        if (this.vecOps != null) {
            jceOutputStream.write(this.vecOps, 3);
        }

        jceOutputStream.write(this.iValueType, 4);
        if (this.vecSpecifiedValues != null) {
            jceOutputStream.write(this.vecSpecifiedValues, 5);
        }

        if (this.mapSpecifiedValuesDictionary != null) {
            jceOutputStream.write(this.mapSpecifiedValuesDictionary, 6);
        }

        if (this.sDescription != null) {
            jceOutputStream.write(this.sDescription, 7);
        }

        jceOutputStream.write(this.iClassification, 8);
        jceOutputStream.write(this.iSupportSubFeature, 9);
        jceOutputStream.write(this.iBizDisplayMask, 10);
    }

    /**
     * These shared static templates are used only by readFrom, and each must keep a first element
     * of the right type. Because they are public and static, changing them affects every decode in
     * the process.
     */
    public static ArrayList<Integer> cache_vecOps = new ArrayList();
    public static ArrayList<String> cache_vecSpecifiedValues;
    public static Map<String, String> cache_mapSpecifiedValuesDictionary;

    static {
        // readFrom uses these entries for their types: an Integer for vecOps, a String for the
        // value list, and String keys and values for the dictionary.
        cache_vecOps.add(0);
        cache_vecSpecifiedValues = new ArrayList();
        cache_vecSpecifiedValues.add("");
        cache_mapSpecifiedValuesDictionary = new HashMap();
        cache_mapSpecifiedValuesDictionary.put("", "");
    }
}
