/*
 * Holds a word, an int tag, seven optional lists of strings, floats or integers, and an optional
 * ComponentOpt, and moves them through a tagged stream as a JceStruct. The constructors telescope
 * in declaration order, leaving unset references null and tag at zero. readFrom and writeTo agree
 * on tags 0, 1 and 5 to 12, and neither uses tags 2 to 4. writeTo writes only the non-null
 * reference fields. readFrom passes a static placeholder to _is for each list and for opt instead
 * of the instance field.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class IntentionComponent extends JceStruct {
   public static int cache_tag;
   private static final long serialVersionUID = 0L;
   public String word;
   public int tag;
   /**
    * word_seg_list, word_seg_weight and word_seg_opt_level are separate lists; nothing in this
    * class checks that they have equal lengths or that the same index lines up across them.
    */
   public ArrayList<String> word_seg_list;
   public ArrayList<Float> word_seg_weight;
   public ArrayList<Integer> word_seg_opt_level;
   public ComponentOpt opt;
   public ArrayList<Integer> word_seqnum_list;
   public ArrayList<String> normed_word_seg_list;
   /**
    * word_close_degree_weight and word_close_degree_level sit at tags 11 and 12, the last two tags
    * this class uses.
    */
   public ArrayList<Float> word_close_degree_weight;
   public ArrayList<Integer> word_close_degree_level;
   /**
    * Only this placeholder is built in its declaration; the others are assigned in the static
    * block, which runs after this initializer because it comes later in the source.
    */
   public static ArrayList<String> cache_word_seg_list = new ArrayList();
   public static ArrayList<Float> cache_word_seg_weight;
   public static ArrayList<Integer> cache_word_seg_opt_level;
   public static ComponentOpt cache_opt;
   public static ArrayList<Integer> cache_word_seqnum_list;
   public static ArrayList<String> cache_normed_word_seg_list;
   public static ArrayList<Float> cache_word_close_degree_weight;
   public static ArrayList<Integer> cache_word_close_degree_level;

   /**
    * word starts as an empty string while the eight reference fields start null, so a
    * default-built instance writes only tags 0 and 1.
    */
   public IntentionComponent() {
      this.word = "";
      this.tag = 0;
      this.word_seg_list = null;
      this.word_seg_weight = null;
      this.word_seg_opt_level = null;
      this.opt = null;
      this.word_seqnum_list = null;
      this.normed_word_seg_list = null;
      this.word_close_degree_weight = null;
      this.word_close_degree_level = null;
   }

   /**
    * Each constructor assigns its arguments to the leading fields in declaration order and nulls
    * the rest; for example IntentionComponent("a", 2) sets word and tag and leaves all eight
    * reference fields null.
    */
   public IntentionComponent(String word) {
      this.tag = 0;
      this.word_seg_list = null;
      this.word_seg_weight = null;
      this.word_seg_opt_level = null;
      this.opt = null;
      this.word_seqnum_list = null;
      this.normed_word_seg_list = null;
      this.word_close_degree_weight = null;
      this.word_close_degree_level = null;
      this.word = word;
   }

   public IntentionComponent(String word, int tag) {
      this.word_seg_list = null;
      this.word_seg_weight = null;
      this.word_seg_opt_level = null;
      this.opt = null;
      this.word_seqnum_list = null;
      this.normed_word_seg_list = null;
      this.word_close_degree_weight = null;
      this.word_close_degree_level = null;
      this.word = word;
      this.tag = tag;
   }

   public IntentionComponent(String word, int tag, ArrayList<String> word_seg_list) {
      this.word_seg_weight = null;
      this.word_seg_opt_level = null;
      this.opt = null;
      this.word_seqnum_list = null;
      this.normed_word_seg_list = null;
      this.word_close_degree_weight = null;
      this.word_close_degree_level = null;
      this.word = word;
      this.tag = tag;
      this.word_seg_list = word_seg_list;
   }

   public IntentionComponent(String word, int tag, ArrayList<String> word_seg_list, ArrayList<Float> word_seg_weight) {
      this.word_seg_opt_level = null;
      this.opt = null;
      this.word_seqnum_list = null;
      this.normed_word_seg_list = null;
      this.word_close_degree_weight = null;
      this.word_close_degree_level = null;
      this.word = word;
      this.tag = tag;
      this.word_seg_list = word_seg_list;
      this.word_seg_weight = word_seg_weight;
   }

   public IntentionComponent(String word, int tag, ArrayList<String> word_seg_list, ArrayList<Float> word_seg_weight, ArrayList<Integer> word_seg_opt_level) {
      this.opt = null;
      this.word_seqnum_list = null;
      this.normed_word_seg_list = null;
      this.word_close_degree_weight = null;
      this.word_close_degree_level = null;
      this.word = word;
      this.tag = tag;
      this.word_seg_list = word_seg_list;
      this.word_seg_weight = word_seg_weight;
      this.word_seg_opt_level = word_seg_opt_level;
   }

   public IntentionComponent(String word, int tag, ArrayList<String> word_seg_list, ArrayList<Float> word_seg_weight, ArrayList<Integer> word_seg_opt_level, ComponentOpt opt) {
      this.word_seqnum_list = null;
      this.normed_word_seg_list = null;
      this.word_close_degree_weight = null;
      this.word_close_degree_level = null;
      this.word = word;
      this.tag = tag;
      this.word_seg_list = word_seg_list;
      this.word_seg_weight = word_seg_weight;
      this.word_seg_opt_level = word_seg_opt_level;
      this.opt = opt;
   }

   public IntentionComponent(String word, int tag, ArrayList<String> word_seg_list, ArrayList<Float> word_seg_weight, ArrayList<Integer> word_seg_opt_level, ComponentOpt opt, ArrayList<Integer> word_seqnum_list) {
      this.normed_word_seg_list = null;
      this.word_close_degree_weight = null;
      this.word_close_degree_level = null;
      this.word = word;
      this.tag = tag;
      this.word_seg_list = word_seg_list;
      this.word_seg_weight = word_seg_weight;
      this.word_seg_opt_level = word_seg_opt_level;
      this.opt = opt;
      this.word_seqnum_list = word_seqnum_list;
   }

   public IntentionComponent(String word, int tag, ArrayList<String> word_seg_list, ArrayList<Float> word_seg_weight, ArrayList<Integer> word_seg_opt_level, ComponentOpt opt, ArrayList<Integer> word_seqnum_list, ArrayList<String> normed_word_seg_list) {
      this.word_close_degree_weight = null;
      this.word_close_degree_level = null;
      this.word = word;
      this.tag = tag;
      this.word_seg_list = word_seg_list;
      this.word_seg_weight = word_seg_weight;
      this.word_seg_opt_level = word_seg_opt_level;
      this.opt = opt;
      this.word_seqnum_list = word_seqnum_list;
      this.normed_word_seg_list = normed_word_seg_list;
   }

   public IntentionComponent(String word, int tag, ArrayList<String> word_seg_list, ArrayList<Float> word_seg_weight, ArrayList<Integer> word_seg_opt_level, ComponentOpt opt, ArrayList<Integer> word_seqnum_list, ArrayList<String> normed_word_seg_list, ArrayList<Float> word_close_degree_weight) {
      this.word_close_degree_level = null;
      this.word = word;
      this.tag = tag;
      this.word_seg_list = word_seg_list;
      this.word_seg_weight = word_seg_weight;
      this.word_seg_opt_level = word_seg_opt_level;
      this.opt = opt;
      this.word_seqnum_list = word_seqnum_list;
      this.normed_word_seg_list = normed_word_seg_list;
      this.word_close_degree_weight = word_close_degree_weight;
   }

   /**
    * Only this constructor sets every field, so a new field needs a parameter here, matching tags
    * in readFrom and writeTo, and a static placeholder if it is a list or a struct.
    */
   public IntentionComponent(String word, int tag, ArrayList<String> word_seg_list, ArrayList<Float> word_seg_weight, ArrayList<Integer> word_seg_opt_level, ComponentOpt opt, ArrayList<Integer> word_seqnum_list, ArrayList<String> normed_word_seg_list, ArrayList<Float> word_close_degree_weight, ArrayList<Integer> word_close_degree_level) {
      this.word = word;
      this.tag = tag;
      this.word_seg_list = word_seg_list;
      this.word_seg_weight = word_seg_weight;
      this.word_seg_opt_level = word_seg_opt_level;
      this.opt = opt;
      this.word_seqnum_list = word_seqnum_list;
      this.normed_word_seg_list = normed_word_seg_list;
      this.word_close_degree_weight = word_close_degree_weight;
      this.word_close_degree_level = word_close_degree_level;
   }

   @Override
   public void readFrom(c_2 _is) {
      // word is read by tag alone with no current value passed, while tag passes its current
      // value, which is zero after default construction.
      this.word = _is.y(0, false);
      this.tag = _is.e(this.tag, 1, false);
      // The tag numbers jump from 1 to 5 here; tags 5 to 12 in writeTo must stay identical to
      // these when fields are added or reordered.
      this.word_seg_list = (ArrayList)_is.h(cache_word_seg_list, 5, false);
      this.word_seg_weight = (ArrayList)_is.h(cache_word_seg_weight, 6, false);
      this.word_seg_opt_level = (ArrayList)_is.h(cache_word_seg_opt_level, 7, false);
      // opt is the only nested struct and goes through _is.g with a ComponentOpt placeholder,
      // while every list goes through _is.h.
      this.opt = (ComponentOpt)_is.g(cache_opt, 8, false);
      this.word_seqnum_list = (ArrayList)_is.h(cache_word_seqnum_list, 9, false);
      this.normed_word_seg_list = (ArrayList)_is.h(cache_normed_word_seg_list, 10, false);
      this.word_close_degree_weight = (ArrayList)_is.h(cache_word_close_degree_weight, 11, false);
      this.word_close_degree_level = (ArrayList)_is.h(cache_word_close_degree_level, 12, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      // A null word is skipped, so tag 0 is absent from the output even though the no-argument
      // constructor sets it to an empty string.
      if (this.word != null) {
         _os.m(this.word, 0);
      }

      // tag is a primitive and is written on every call, even when zero.
      _os.i(this.tag, 1);
      if (this.word_seg_list != null) {
         _os.n(this.word_seg_list, 5);
      }

      if (this.word_seg_weight != null) {
         _os.n(this.word_seg_weight, 6);
      }

      if (this.word_seg_opt_level != null) {
         _os.n(this.word_seg_opt_level, 7);
      }

      // opt is written through _os.k rather than _os.n, matching the _is.g call that reads it.
      if (this.opt != null) {
         _os.k(this.opt, 8);
      }

      if (this.word_seqnum_list != null) {
         _os.n(this.word_seqnum_list, 9);
      }

      if (this.normed_word_seg_list != null) {
         _os.n(this.normed_word_seg_list, 10);
      }

      if (this.word_close_degree_weight != null) {
         _os.n(this.word_close_degree_weight, 11);
      }

      if (this.word_close_degree_level != null) {
         _os.n(this.word_close_degree_level, 12);
      }

   }

   static {
      // Each list placeholder holds one element of its element type: an empty string for the
      // string lists, and 0.0F or 0 autoboxed to Float or Integer for the numeric lists.
      cache_word_seg_list.add("");
      cache_word_seg_weight = new ArrayList();
      cache_word_seg_weight.add(0.0F);
      cache_word_seg_opt_level = new ArrayList();
      cache_word_seg_opt_level.add(0);
      // cache_opt is a default-built ComponentOpt, the placeholder for the only nested struct, at
      // tag 8.
      cache_opt = new ComponentOpt();
      cache_word_seqnum_list = new ArrayList();
      cache_word_seqnum_list.add(0);
      cache_normed_word_seg_list = new ArrayList();
      cache_normed_word_seg_list.add("");
      cache_word_close_degree_weight = new ArrayList();
      cache_word_close_degree_weight.add(0.0F);
      // The last placeholder matches word_close_degree_level at tag 12, so all eight placeholders
      // are set once this block finishes.
      cache_word_close_degree_level = new ArrayList();
      cache_word_close_degree_level.add(0);
   }
}
