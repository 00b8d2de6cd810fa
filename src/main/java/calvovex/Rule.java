/*
 * Describes a rule and encodes it in the JCE tagged format under tags 0 to 9 in field order. A
 * rule has an int id, a name, a list of Condition entries, an int relation value, creator and
 * modifier names with their time strings, a boolean status and a description. Each constructor
 * takes a leading run of fields in declaration order and fills the rest with defaults, so a caller
 * can set only a prefix. Decoding of the condition list relies on the static template
 * cache_vecRuleFeatures, which every instance shares.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Rule extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * This is the shared read template for tag 2. Any change to its contents reaches every later
    * readFrom call on any Rule.
    */
   public static ArrayList<Condition> cache_vecRuleFeatures = new ArrayList<>();
   public int iRuleID;
   public String sRuleName;
   public ArrayList<Condition> vecRuleFeatures;
   /**
    * The constructors default this to 0, which is neither of the two codes defined in
    * RuleRelation.
    */
   public int iRuleRelation;
   public String sCreator;
   /**
    * Creation and modification times are kept as plain strings; nothing here parses or checks
    * their form.
    */
   public String sCreateTime;
   public String sLastModifier;
   public String sModifyTime;
   /**
    * Every constructor that does not take this defaults it to true, unlike the other fields, which
    * default to 0, empty or null.
    */
   public boolean bStatus;
   public String sRuleDesc;

   /**
    * Strings default to empty so they are written. The condition list defaults to null, so a
    * default Rule writes no tag 2.
    */
   public Rule() {
      this.iRuleID = 0;
      this.sRuleName = "";
      this.vecRuleFeatures = null;
      this.iRuleRelation = 0;
      this.sCreator = "";
      this.sCreateTime = "";
      this.sLastModifier = "";
      this.sModifyTime = "";
      this.bStatus = true;
      this.sRuleDesc = "";
   }

   public Rule(int iRuleID) {
      this.sRuleName = "";
      this.vecRuleFeatures = null;
      this.iRuleRelation = 0;
      this.sCreator = "";
      this.sCreateTime = "";
      this.sLastModifier = "";
      this.sModifyTime = "";
      this.bStatus = true;
      this.sRuleDesc = "";
      this.iRuleID = iRuleID;
   }

   public Rule(int iRuleID, String sRuleName) {
      this.vecRuleFeatures = null;
      this.iRuleRelation = 0;
      this.sCreator = "";
      this.sCreateTime = "";
      this.sLastModifier = "";
      this.sModifyTime = "";
      this.bStatus = true;
      this.sRuleDesc = "";
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
   }

   /**
    * The list is stored by reference, not copied, so later changes by the caller show up in this
    * Rule and in what it writes.
    */
   public Rule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures) {
      this.iRuleRelation = 0;
      this.sCreator = "";
      this.sCreateTime = "";
      this.sLastModifier = "";
      this.sModifyTime = "";
      this.bStatus = true;
      this.sRuleDesc = "";
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
   }

   public Rule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation) {
      this.sCreator = "";
      this.sCreateTime = "";
      this.sLastModifier = "";
      this.sModifyTime = "";
      this.bStatus = true;
      this.sRuleDesc = "";
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
      this.iRuleRelation = iRuleRelation;
   }

   public Rule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator) {
      this.sCreateTime = "";
      this.sLastModifier = "";
      this.sModifyTime = "";
      this.bStatus = true;
      this.sRuleDesc = "";
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
      this.iRuleRelation = iRuleRelation;
      this.sCreator = sCreator;
   }

   public Rule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime) {
      this.sLastModifier = "";
      this.sModifyTime = "";
      this.bStatus = true;
      this.sRuleDesc = "";
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
      this.iRuleRelation = iRuleRelation;
      this.sCreator = sCreator;
      this.sCreateTime = sCreateTime;
   }

   public Rule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier) {
      this.sModifyTime = "";
      this.bStatus = true;
      this.sRuleDesc = "";
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
      this.iRuleRelation = iRuleRelation;
      this.sCreator = sCreator;
      this.sCreateTime = sCreateTime;
      this.sLastModifier = sLastModifier;
   }

   public Rule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier, String sModifyTime) {
      this.bStatus = true;
      this.sRuleDesc = "";
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
      this.iRuleRelation = iRuleRelation;
      this.sCreator = sCreator;
      this.sCreateTime = sCreateTime;
      this.sLastModifier = sLastModifier;
      this.sModifyTime = sModifyTime;
   }

   /**
    * Only this constructor and the next let a caller set bStatus to false at creation.
    */
   public Rule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier, String sModifyTime, boolean bStatus) {
      this.sRuleDesc = "";
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
      this.iRuleRelation = iRuleRelation;
      this.sCreator = sCreator;
      this.sCreateTime = sCreateTime;
      this.sLastModifier = sLastModifier;
      this.sModifyTime = sModifyTime;
      this.bStatus = bStatus;
   }

   public Rule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier, String sModifyTime, boolean bStatus, String sRuleDesc) {
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
      this.iRuleRelation = iRuleRelation;
      this.sCreator = sCreator;
      this.sCreateTime = sCreateTime;
      this.sLastModifier = sLastModifier;
      this.sModifyTime = sModifyTime;
      this.bStatus = bStatus;
      this.sRuleDesc = sRuleDesc;
   }

   /**
    * Tags 0 to 9 are read in the same order writeTo writes them, and none is required. The int and
    * boolean fields pass their current values as the fallback when their tag is absent.
    */
   @Override
   public void readFrom(JceInputStream in) {
      this.iRuleID = in.read(this.iRuleID, 0, false);
      this.sRuleName = in.readString(1, false);
      // The template's sample element gives the element type, and the result is cast to the raw
      // ArrayList type.
      this.vecRuleFeatures = (ArrayList)in.read(cache_vecRuleFeatures, 2, false);
      this.iRuleRelation = in.read(this.iRuleRelation, 3, false);
      this.sCreator = in.readString(4, false);
      this.sCreateTime = in.readString(5, false);
      this.sLastModifier = in.readString(6, false);
      this.sModifyTime = in.readString(7, false);
      this.bStatus = in.read(this.bStatus, 8, false);
      this.sRuleDesc = in.readString(9, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      // Only the int and boolean fields are written unconditionally. Each string or list that is
      // null is skipped, so its tag is absent from the output.
      out.write(this.iRuleID, 0);
      if (this.sRuleName != null) {
         out.write(this.sRuleName, 1);
      }

      if (this.vecRuleFeatures != null) {
         out.write(this.vecRuleFeatures, 2);
      }

      out.write(this.iRuleRelation, 3);
      if (this.sCreator != null) {
         out.write(this.sCreator, 4);
      }

      if (this.sCreateTime != null) {
         out.write(this.sCreateTime, 5);
      }

      if (this.sLastModifier != null) {
         out.write(this.sLastModifier, 6);
      }

      if (this.sModifyTime != null) {
         out.write(this.sModifyTime, 7);
      }

      // bStatus goes under tag 8, between the time strings and the description, matching readFrom.
      out.write(this.bStatus, 8);
      if (this.sRuleDesc != null) {
         out.write(this.sRuleDesc, 9);
      }

   }

   static {
      // Sample element tells the reader the list's element type
      cache_vecRuleFeatures.add(new Condition());
   }
}
