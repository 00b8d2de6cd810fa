/*
 * Carries a subset of Rule's fields (the id, name, Condition list and relation value) and encodes
 * them in the JCE tagged format. It uses the same tags 0 to 3 that Rule uses for these fields, so
 * the two layouts agree there. readFrom and writeTo share that numbering.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RuleMeta extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * This template is static and separate from Rule's. Every RuleMeta read uses it, so changing it
    * affects all instances.
    */
   public static ArrayList<Condition> cache_vecRuleFeatures = new ArrayList<>();
   public int iRuleID;
   public String sRuleName;
   public ArrayList<Condition> vecRuleFeatures;
   public int iRuleRelation;

   /**
    * The list defaults to null and the relation value to 0, so a default instance writes tags 0, 1
    * and 3 only.
    */
   public RuleMeta() {
      this.iRuleID = 0;
      this.sRuleName = "";
      this.vecRuleFeatures = null;
      this.iRuleRelation = 0;
   }

   public RuleMeta(int iRuleID) {
      this.sRuleName = "";
      this.vecRuleFeatures = null;
      this.iRuleRelation = 0;
      this.iRuleID = iRuleID;
   }

   public RuleMeta(int iRuleID, String sRuleName) {
      this.vecRuleFeatures = null;
      this.iRuleRelation = 0;
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
   }

   public RuleMeta(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures) {
      this.iRuleRelation = 0;
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
   }

   public RuleMeta(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation) {
      this.iRuleID = iRuleID;
      this.sRuleName = sRuleName;
      this.vecRuleFeatures = vecRuleFeatures;
      this.iRuleRelation = iRuleRelation;
   }

   /**
    * The int fields pass their current values as the fallback for an absent tag, and the list read
    * is cast to the raw ArrayList type.
    */
   @Override
   public void readFrom(JceInputStream in) {
      this.iRuleID = in.read(this.iRuleID, 0, false);
      this.sRuleName = in.readString(1, false);
      this.vecRuleFeatures = (ArrayList)in.read(cache_vecRuleFeatures, 2, false);
      this.iRuleRelation = in.read(this.iRuleRelation, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      // The ints are always written, while the name and list are skipped when null.
      out.write(this.iRuleID, 0);
      if (this.sRuleName != null) {
         out.write(this.sRuleName, 1);
      }

      if (this.vecRuleFeatures != null) {
         out.write(this.vecRuleFeatures, 2);
      }

      out.write(this.iRuleRelation, 3);
   }

   static {
      // Sample element tells the reader the list's element type
      cache_vecRuleFeatures.add(new Condition());
   }
}
