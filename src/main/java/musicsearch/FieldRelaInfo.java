/*
 * Holds one field's relevance figures as ten primitive values that a JceStruct subclass moves to
 * and from a tagged stream. The constructors fill fields in declaration order. readFrom assigns
 * each field from _is by tags 0 through 9, and writeTo hands the same ten fields to _os under the
 * same tags in the same order. Each field's tag must match between readFrom and writeTo, or a
 * round trip would land values in the wrong fields.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FieldRelaInfo extends JceStruct {
   public static int cache_hit_status;
   private static final long serialVersionUID = 0L;
   /**
    * The ten instance fields map one-to-one onto tags 0 through 9 in declaration order, from
    * field_no at tag 0 to is_head_hit at tag 9.
    */
   public int field_no;
   public int hit_status;
   public float rela_weight;
   public int min_coverage;
   public int min_dis;
   public float field_factor;
   public int field_word_hit;
   public int hit_level;
   public int is_important;
   public int is_head_hit;

   /**
    * Every field starts at zero, so a default-built instance passes zero as the current value to
    * each _is call in readFrom.
    */
   public FieldRelaInfo() {
      this.field_no = 0;
      this.hit_status = 0;
      this.rela_weight = 0.0F;
      this.min_coverage = 0;
      this.min_dis = 0;
      this.field_factor = 0.0F;
      this.field_word_hit = 0;
      this.hit_level = 0;
      this.is_important = 0;
      this.is_head_hit = 0;
   }

   /**
    * Each longer constructor takes one more field in declaration order and zeroes the rest; for
    * example FieldRelaInfo(5, 1) yields field_no 5, hit_status 1, and 0 or 0.0F everywhere else.
    */
   public FieldRelaInfo(int field_no) {
      this.hit_status = 0;
      this.rela_weight = 0.0F;
      this.min_coverage = 0;
      this.min_dis = 0;
      this.field_factor = 0.0F;
      this.field_word_hit = 0;
      this.hit_level = 0;
      this.is_important = 0;
      this.is_head_hit = 0;
      this.field_no = field_no;
   }

   public FieldRelaInfo(int field_no, int hit_status) {
      this.rela_weight = 0.0F;
      this.min_coverage = 0;
      this.min_dis = 0;
      this.field_factor = 0.0F;
      this.field_word_hit = 0;
      this.hit_level = 0;
      this.is_important = 0;
      this.is_head_hit = 0;
      this.field_no = field_no;
      this.hit_status = hit_status;
   }

   public FieldRelaInfo(int field_no, int hit_status, float rela_weight) {
      this.min_coverage = 0;
      this.min_dis = 0;
      this.field_factor = 0.0F;
      this.field_word_hit = 0;
      this.hit_level = 0;
      this.is_important = 0;
      this.is_head_hit = 0;
      this.field_no = field_no;
      this.hit_status = hit_status;
      this.rela_weight = rela_weight;
   }

   public FieldRelaInfo(int field_no, int hit_status, float rela_weight, int min_coverage) {
      this.min_dis = 0;
      this.field_factor = 0.0F;
      this.field_word_hit = 0;
      this.hit_level = 0;
      this.is_important = 0;
      this.is_head_hit = 0;
      this.field_no = field_no;
      this.hit_status = hit_status;
      this.rela_weight = rela_weight;
      this.min_coverage = min_coverage;
   }

   public FieldRelaInfo(int field_no, int hit_status, float rela_weight, int min_coverage, int min_dis) {
      this.field_factor = 0.0F;
      this.field_word_hit = 0;
      this.hit_level = 0;
      this.is_important = 0;
      this.is_head_hit = 0;
      this.field_no = field_no;
      this.hit_status = hit_status;
      this.rela_weight = rela_weight;
      this.min_coverage = min_coverage;
      this.min_dis = min_dis;
   }

   public FieldRelaInfo(int field_no, int hit_status, float rela_weight, int min_coverage, int min_dis, float field_factor) {
      this.field_word_hit = 0;
      this.hit_level = 0;
      this.is_important = 0;
      this.is_head_hit = 0;
      this.field_no = field_no;
      this.hit_status = hit_status;
      this.rela_weight = rela_weight;
      this.min_coverage = min_coverage;
      this.min_dis = min_dis;
      this.field_factor = field_factor;
   }

   public FieldRelaInfo(int field_no, int hit_status, float rela_weight, int min_coverage, int min_dis, float field_factor, int field_word_hit) {
      this.hit_level = 0;
      this.is_important = 0;
      this.is_head_hit = 0;
      this.field_no = field_no;
      this.hit_status = hit_status;
      this.rela_weight = rela_weight;
      this.min_coverage = min_coverage;
      this.min_dis = min_dis;
      this.field_factor = field_factor;
      this.field_word_hit = field_word_hit;
   }

   public FieldRelaInfo(int field_no, int hit_status, float rela_weight, int min_coverage, int min_dis, float field_factor, int field_word_hit, int hit_level) {
      this.is_important = 0;
      this.is_head_hit = 0;
      this.field_no = field_no;
      this.hit_status = hit_status;
      this.rela_weight = rela_weight;
      this.min_coverage = min_coverage;
      this.min_dis = min_dis;
      this.field_factor = field_factor;
      this.field_word_hit = field_word_hit;
      this.hit_level = hit_level;
   }

   public FieldRelaInfo(int field_no, int hit_status, float rela_weight, int min_coverage, int min_dis, float field_factor, int field_word_hit, int hit_level, int is_important) {
      this.is_head_hit = 0;
      this.field_no = field_no;
      this.hit_status = hit_status;
      this.rela_weight = rela_weight;
      this.min_coverage = min_coverage;
      this.min_dis = min_dis;
      this.field_factor = field_factor;
      this.field_word_hit = field_word_hit;
      this.hit_level = hit_level;
      this.is_important = is_important;
   }

   /**
    * Only this constructor sets every field, so adding a field means adding a parameter here plus
    * a new tag in both readFrom and writeTo.
    */
   public FieldRelaInfo(int field_no, int hit_status, float rela_weight, int min_coverage, int min_dis, float field_factor, int field_word_hit, int hit_level, int is_important, int is_head_hit) {
      this.field_no = field_no;
      this.hit_status = hit_status;
      this.rela_weight = rela_weight;
      this.min_coverage = min_coverage;
      this.min_dis = min_dis;
      this.field_factor = field_factor;
      this.field_word_hit = field_word_hit;
      this.hit_level = hit_level;
      this.is_important = is_important;
      this.is_head_hit = is_head_hit;
   }

   @Override
   public void readFrom(c_2 _is) {
      // Tags 0 to 2 pass true as the third argument and tags 3 to 9 pass false; each call also
      // receives the field's current value as its first argument.
      this.field_no = _is.e(this.field_no, 0, true);
      this.hit_status = _is.e(this.hit_status, 1, true);
      // The two float fields, tags 2 and 5, go through _is.d rather than _is.e, matching the _os.h
      // calls used for them in writeTo.
      this.rela_weight = _is.d(this.rela_weight, 2, true);
      this.min_coverage = _is.e(this.min_coverage, 3, false);
      this.min_dis = _is.e(this.min_dis, 4, false);
      this.field_factor = _is.d(this.field_factor, 5, false);
      this.field_word_hit = _is.e(this.field_word_hit, 6, false);
      this.hit_level = _is.e(this.hit_level, 7, false);
      this.is_important = _is.e(this.is_important, 8, false);
      this.is_head_hit = _is.e(this.is_head_hit, 9, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      // All ten fields are primitives, so there are no null checks and every tag is written on
      // each call, even when its value is zero.
      _os.i(this.field_no, 0);
      _os.i(this.hit_status, 1);
      _os.h(this.rela_weight, 2);
      _os.i(this.min_coverage, 3);
      _os.i(this.min_dis, 4);
      // field_factor is the second float and pairs with _is.d at tag 5 in readFrom.
      _os.h(this.field_factor, 5);
      _os.i(this.field_word_hit, 6);
      _os.i(this.hit_level, 7);
      _os.i(this.is_important, 8);
      _os.i(this.is_head_hit, 9);
   }
}
