/*
 * Holds one local push configuration as a JCE struct and converts it to and from the JCE tagged
 * binary format. The 18 instance fields map to tags 0 through 17, and readFrom and writeTo both
 * handle them in that same tag order. Decoding takes values from a JceInputStream, using the
 * static cache_ objects as type templates for container and nested-struct tags. Encoding sends
 * every primitive field, but a reference field is sent only when it is non-null. The static
 * initializer fills the shared templates once, before any instance can be decoded. The
 * constructors form a telescoping series that all end in the same field layout.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct, so the JCE streams can nest this object inside other structs through writeTo
 * and readFrom. The public fields can be changed directly between a decode and a later encode.
 */
public class LocalPushConfig extends JceStruct {
   private static final long serialVersionUID = 0;
   /**
    * Tag 11. It is always encoded, and the constructors default it to 0.
    */
   public int eStatus;
   public int iCoverUrlType;
   public int iJumpUrlType;
   /**
    * Tag 1. Together with lId at tag 0, it is always encoded, because int and long fields have no
    * null state to skip.
    */
   public int iPushId;
   public int iValidCondition;
   /**
    * Tags 9 and 10 hold the creation and modification times as plain longs. The code shown applies
    * no unit and no check to them.
    */
   public long lCreateTime;
   public long lId;
   public long lModifyTime;
   public String strAbtGroupId;
   public String strJumpUrlDefault;
   /**
    * strMinAppVersion at tag 2 and strMaxAppVersion at tag 3 default to "0.0.1" and "999.999.999"
    * in every constructor that does not take them. The class only stores, encodes and decodes
    * these strings and never compares them.
    */
   public String strMaxAppVersion;
   public String strMinAppVersion;
   /**
    * Tag 14. Its element type comes from cache_vecPushTipLibs during decoding. A null list is left
    * out of the encoded output.
    */
   public ArrayList<String> vecPushTipLibs;
   /**
    * Tag 4. The constructors default this list to null, and it is decoded against
    * cache_vecPushStyle.
    */
   public ArrayList<Integer> vecPushStyle;
   /**
    * Tag 13. It is null by default, and like the other lists it is stored by reference when passed
    * to a constructor.
    */
   public ArrayList<Integer> vecTipsPlaceType;
   /**
    * Tag 7, a String-to-String map decoded against cache_mapParam. It is null unless a caller
    * supplies it.
    */
   public Map<String,String> mapParam;
   /**
    * Tags 16 and 17 hold nested JCE structs. Each one is written only when non-null and is read
    * back using a default-constructed instance of its type as the template.
    */
   public PushStyleRuleInfo stPushStyleRuleConfig;
   public TipsParamConfig stTipsParamConfig;
   /**
    * This template is created inline, and the static block adds its one element. The other
    * templates are created inside the static block. All of them are static, so every decode of
    * every instance shares them.
    */
   public static ArrayList<Integer> cache_vecPushStyle = new ArrayList();
   public static Map<String,String> cache_mapParam;
   public static int cache_eStatus;
   public static ArrayList<Integer> cache_vecTipsPlaceType;
   public static ArrayList<String> cache_vecPushTipLibs;
   public static PushStyleRuleInfo cache_stPushStyleRuleConfig;
   public static TipsParamConfig cache_stTipsParamConfig;

   /**
    * Sets the defaults that the longer constructors repeat: numbers at 0, the version range
    * "0.0.1" to "999.999.999", the two free-text strings empty, and the lists, map and nested
    * structs null. Encoding a default object therefore leaves out tags 4, 7, 13, 14, 16 and 17.
    */
   public LocalPushConfig() {
      this.lId = 0L;
      this.iPushId = 0;
      this.strMinAppVersion = "0.0.1";
      this.strMaxAppVersion = "999.999.999";
      this.vecPushStyle = null;
      this.iCoverUrlType = 0;
      this.iJumpUrlType = 0;
      this.mapParam = null;
      this.iValidCondition = 0;
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
   }

   /**
    * Each constructor in the series takes one more parameter than the one before, in tag order.
    * Every field it does not take is set to the same default as in the no-arg constructor. For
    * example, new LocalPushConfig(5L, 3) ends with lId 5, iPushId 3, the version range "0.0.1" to
    * "999.999.999", and null lists.
    */
   public LocalPushConfig(long lId) {
      this.iPushId = 0;
      this.strMinAppVersion = "0.0.1";
      this.strMaxAppVersion = "999.999.999";
      this.vecPushStyle = null;
      this.iCoverUrlType = 0;
      this.iJumpUrlType = 0;
      this.mapParam = null;
      this.iValidCondition = 0;
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
   }

   public LocalPushConfig(long lId, int iPushId) {
      this.strMinAppVersion = "0.0.1";
      this.strMaxAppVersion = "999.999.999";
      this.vecPushStyle = null;
      this.iCoverUrlType = 0;
      this.iJumpUrlType = 0;
      this.mapParam = null;
      this.iValidCondition = 0;
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
   }

   /**
    * From here on, a caller-supplied value replaces a default. Passing null for a string makes
    * writeTo skip that tag rather than write the default.
    */
   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion) {
      this.strMaxAppVersion = "999.999.999";
      this.vecPushStyle = null;
      this.iCoverUrlType = 0;
      this.iJumpUrlType = 0;
      this.mapParam = null;
      this.iValidCondition = 0;
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion) {
      this.vecPushStyle = null;
      this.iCoverUrlType = 0;
      this.iJumpUrlType = 0;
      this.mapParam = null;
      this.iValidCondition = 0;
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
   }

   /**
    * The list is assigned, not copied, so the caller's later changes to it show up here and in the
    * next writeTo.
    */
   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle) {
      this.iCoverUrlType = 0;
      this.iJumpUrlType = 0;
      this.mapParam = null;
      this.iValidCondition = 0;
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType) {
      this.iJumpUrlType = 0;
      this.mapParam = null;
      this.iValidCondition = 0;
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType) {
      this.mapParam = null;
      this.iValidCondition = 0;
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
   }

   /**
    * The map is kept by reference, just like the lists in the longer constructors.
    */
   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam) {
      this.iValidCondition = 0;
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition) {
      this.lCreateTime = 0L;
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition, long lCreateTime) {
      this.lModifyTime = 0L;
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
      this.lCreateTime = lCreateTime;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition, long lCreateTime, long lModifyTime) {
      this.eStatus = 0;
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
      this.lCreateTime = lCreateTime;
      this.lModifyTime = lModifyTime;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition, long lCreateTime, long lModifyTime, int eStatus) {
      this.strJumpUrlDefault = "";
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
      this.lCreateTime = lCreateTime;
      this.lModifyTime = lModifyTime;
      this.eStatus = eStatus;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition, long lCreateTime, long lModifyTime, int eStatus, String strJumpUrlDefault) {
      this.vecTipsPlaceType = null;
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
      this.lCreateTime = lCreateTime;
      this.lModifyTime = lModifyTime;
      this.eStatus = eStatus;
      this.strJumpUrlDefault = strJumpUrlDefault;
   }

   /**
    * vecTipsPlaceType comes after strJumpUrlDefault here because the parameter order matches tag
    * order: 12, then 13.
    */
   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition, long lCreateTime, long lModifyTime, int eStatus, String strJumpUrlDefault, ArrayList<Integer> vecTipsPlaceType) {
      this.vecPushTipLibs = null;
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
      this.lCreateTime = lCreateTime;
      this.lModifyTime = lModifyTime;
      this.eStatus = eStatus;
      this.strJumpUrlDefault = strJumpUrlDefault;
      this.vecTipsPlaceType = vecTipsPlaceType;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition, long lCreateTime, long lModifyTime, int eStatus, String strJumpUrlDefault, ArrayList<Integer> vecTipsPlaceType, ArrayList<String> vecPushTipLibs) {
      this.strAbtGroupId = "";
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
      this.lCreateTime = lCreateTime;
      this.lModifyTime = lModifyTime;
      this.eStatus = eStatus;
      this.strJumpUrlDefault = strJumpUrlDefault;
      this.vecTipsPlaceType = vecTipsPlaceType;
      this.vecPushTipLibs = vecPushTipLibs;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition, long lCreateTime, long lModifyTime, int eStatus, String strJumpUrlDefault, ArrayList<Integer> vecTipsPlaceType, ArrayList<String> vecPushTipLibs, String strAbtGroupId) {
      this.stPushStyleRuleConfig = null;
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
      this.lCreateTime = lCreateTime;
      this.lModifyTime = lModifyTime;
      this.eStatus = eStatus;
      this.strJumpUrlDefault = strJumpUrlDefault;
      this.vecTipsPlaceType = vecTipsPlaceType;
      this.vecPushTipLibs = vecPushTipLibs;
      this.strAbtGroupId = strAbtGroupId;
   }

   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition, long lCreateTime, long lModifyTime, int eStatus, String strJumpUrlDefault, ArrayList<Integer> vecTipsPlaceType, ArrayList<String> vecPushTipLibs, String strAbtGroupId, PushStyleRuleInfo stPushStyleRuleConfig) {
      this.stTipsParamConfig = null;
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
      this.lCreateTime = lCreateTime;
      this.lModifyTime = lModifyTime;
      this.eStatus = eStatus;
      this.strJumpUrlDefault = strJumpUrlDefault;
      this.vecTipsPlaceType = vecTipsPlaceType;
      this.vecPushTipLibs = vecPushTipLibs;
      this.strAbtGroupId = strAbtGroupId;
      this.stPushStyleRuleConfig = stPushStyleRuleConfig;
   }

   /**
    * This is the full constructor, covering every tag from 0 to 17. It sets each field directly,
    * so it does not need the default assignments the shorter constructors start with.
    */
   public LocalPushConfig(long lId, int iPushId, String strMinAppVersion, String strMaxAppVersion, ArrayList<Integer> vecPushStyle, int iCoverUrlType, int iJumpUrlType, Map<String,String> mapParam, int iValidCondition, long lCreateTime, long lModifyTime, int eStatus, String strJumpUrlDefault, ArrayList<Integer> vecTipsPlaceType, ArrayList<String> vecPushTipLibs, String strAbtGroupId, PushStyleRuleInfo stPushStyleRuleConfig, TipsParamConfig stTipsParamConfig) {
      this.lId = lId;
      this.iPushId = iPushId;
      this.strMinAppVersion = strMinAppVersion;
      this.strMaxAppVersion = strMaxAppVersion;
      this.vecPushStyle = vecPushStyle;
      this.iCoverUrlType = iCoverUrlType;
      this.iJumpUrlType = iJumpUrlType;
      this.mapParam = mapParam;
      this.iValidCondition = iValidCondition;
      this.lCreateTime = lCreateTime;
      this.lModifyTime = lModifyTime;
      this.eStatus = eStatus;
      this.strJumpUrlDefault = strJumpUrlDefault;
      this.vecTipsPlaceType = vecTipsPlaceType;
      this.vecPushTipLibs = vecPushTipLibs;
      this.strAbtGroupId = strAbtGroupId;
      this.stPushStyleRuleConfig = stPushStyleRuleConfig;
      this.stTipsParamConfig = stTipsParamConfig;
   }

   /**
    * Reads each tag from 0 to 17 in ascending order with required set to false, so no tag has to
    * be present in the input. For int and long fields, the current field value is passed as the
    * default, so a missing tag leaves that field unchanged. A freshly built object therefore keeps
    * its constructor defaults for any number tag that is absent.
    */
   @Override
   public void readFrom(JceInputStream _jis) {
      this.lId = _jis.read(this.lId, 0, false);
      this.iPushId = _jis.read(this.iPushId, 1, false);
      // Strings are read by tag alone, without a template or a default value, unlike the numeric
      // fields.
      this.strMinAppVersion = _jis.readString(2, false);
      this.strMaxAppVersion = _jis.readString(3, false);
      // The template tells the stream that tag 4 is a list of Integer. The raw ArrayList cast is
      // needed because the read call returns the template's static type, not ArrayList<Integer>.
      this.vecPushStyle = (ArrayList) _jis.read(cache_vecPushStyle, 4, false);
      this.iCoverUrlType = _jis.read(this.iCoverUrlType, 5, false);
      this.iJumpUrlType = _jis.read(this.iJumpUrlType, 6, false);
      // The template map's single String-to-String entry gives the key and value types for tag 7.
      // The result is cast back to Map.
      this.mapParam = (Map) _jis.read(cache_mapParam, 7, false);
      this.iValidCondition = _jis.read(this.iValidCondition, 8, false);
      this.lCreateTime = _jis.read(this.lCreateTime, 9, false);
      this.lModifyTime = _jis.read(this.lModifyTime, 10, false);
      this.eStatus = _jis.read(this.eStatus, 11, false);
      this.strJumpUrlDefault = _jis.readString(12, false);
      // Tags 13 and 14 use separate templates because their element types differ: Integer for the
      // place types and String for the tip libs.
      this.vecTipsPlaceType = (ArrayList) _jis.read(cache_vecTipsPlaceType, 13, false);
      this.vecPushTipLibs = (ArrayList) _jis.read(cache_vecPushTipLibs, 14, false);
      this.strAbtGroupId = _jis.readString(15, false);
      // The default PushStyleRuleInfo instance tells the stream which JceStruct subclass to build
      // for tag 16. The cast matches that template type.
      this.stPushStyleRuleConfig = (PushStyleRuleInfo) _jis.read(cache_stPushStyleRuleConfig, 16, false);
      // Tag 17 is the last tag. Any tag above 17 in the input is not read into this object.
      this.stTipsParamConfig = (TipsParamConfig) _jis.read(cache_stTipsParamConfig, 17, false);
   }

   /**
    * Writes tags in ascending order, 0 to 17, matching readFrom. The tag numbers here must stay
    * the same as those in readFrom, or a round trip will put values into the wrong fields. For a
    * default-constructed object, this writes tags 0, 1, 2, 3, 5, 6, 8, 9, 10, 11, 12 and 15, and
    * skips the six null references.
    */
   @Override
   public void writeTo(JceOutputStream _jos) {
      _jos.write(this.lId, 0);
      _jos.write(this.iPushId, 1);
      // The null check prevents writing a null reference. A version string set to null leaves tag
      // 2 out of the output entirely.
      if (this.strMinAppVersion != null) {
         _jos.write(this.strMinAppVersion, 2);
      }

      if (this.strMaxAppVersion != null) {
         _jos.write(this.strMaxAppVersion, 3);
      }

      // A null list is skipped, but an empty, non-null list is still written under tag 4.
      if (this.vecPushStyle != null) {
         _jos.write(this.vecPushStyle, 4);
      }

      // The two URL-type ints are written unconditionally, even when they are 0.
      _jos.write(this.iCoverUrlType, 5);
      _jos.write(this.iJumpUrlType, 6);
      if (this.mapParam != null) {
         _jos.write(this.mapParam, 7);
      }

      // Tags 8 to 11 are all primitives and are written every time, with no null checks.
      _jos.write(this.iValidCondition, 8);
      _jos.write(this.lCreateTime, 9);
      _jos.write(this.lModifyTime, 10);
      _jos.write(this.eStatus, 11);
      // The default for this string is empty rather than null, so a default object still writes
      // tag 12.
      if (this.strJumpUrlDefault != null) {
         _jos.write(this.strJumpUrlDefault, 12);
      }

      if (this.vecTipsPlaceType != null) {
         _jos.write(this.vecTipsPlaceType, 13);
      }

      if (this.vecPushTipLibs != null) {
         _jos.write(this.vecPushTipLibs, 14);
      }

      // Tag 15 also defaults to an empty string, so it is written unless a caller sets it to null.
      if (this.strAbtGroupId != null) {
         _jos.write(this.strAbtGroupId, 15);
      }

      // Nested structs are written only when present. A reader then gets the struct at tag 16 or
      // 17 only if the sender set it.
      if (this.stPushStyleRuleConfig != null) {
         _jos.write(this.stPushStyleRuleConfig, 16);
      }

      if (this.stTipsParamConfig != null) {
         _jos.write(this.stTipsParamConfig, 17);
      }

   }

   static {
      // Each container template gets exactly one element so the stream can tell the list element
      // type. Decoding does not place this element into the fields it fills.
      cache_vecPushStyle.add(0);
      // The map template is a HashMap with one String-to-String entry, which gives both the key
      // type and the value type for tag 7.
      cache_mapParam = new HashMap();
      cache_mapParam.put("", "");
      cache_eStatus = 0;
      // Because these templates are static and shared, adding or removing items in them at runtime
      // would change how every later decode sees tags 13 and 14.
      cache_vecTipsPlaceType = new ArrayList();
      cache_vecTipsPlaceType.add(0);
      cache_vecPushTipLibs = new ArrayList();
      cache_vecPushTipLibs.add("");
      // Default-constructed nested structs serve only as templates for tags 16 and 17. The
      // instance fields never point at them unless a decode hands back the template itself.
      cache_stPushStyleRuleConfig = new PushStyleRuleInfo();
      cache_stTipsParamConfig = new TipsParamConfig();
   }
}
