/*
 * Groups four typed lists and one UserAttr under tags 0 through 4 of a JceStruct. Any of the five
 * may be null. The constructors leave unset ones null, and writeTo skips null fields so their tags
 * are absent from the output. readFrom passes a static placeholder object for each tag to _is
 * instead of the instance field and assigns whatever the call returns.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FunctionalParams extends JceStruct {
   private static final long serialVersionUID = 0L;
   public ArrayList<TextField> text_field;
   public ArrayList<ClassField> class_field;
   public ArrayList<DigitalField> digital_field;
   /**
    * individual_field shares the DigitalField element type with digital_field but has its own tag
    * 3 and its own placeholder list.
    */
   public ArrayList<DigitalField> individual_field;
   public UserAttr user_attr;
   /**
    * This list is created in its declaration, which runs before the static block below, so the
    * list already exists when that block adds its element; the other four placeholders are created
    * inside the block.
    */
   public static ArrayList<TextField> cache_text_field = new ArrayList();
   public static ArrayList<ClassField> cache_class_field;
   public static ArrayList<DigitalField> cache_digital_field;
   public static ArrayList<DigitalField> cache_individual_field;
   public static UserAttr cache_user_attr;

   /**
    * Fields default to null rather than to empty lists, so code reading a default-built or partly
    * built instance must check for null before iterating.
    */
   public FunctionalParams() {
      this.text_field = null;
      this.class_field = null;
      this.digital_field = null;
      this.individual_field = null;
      this.user_attr = null;
   }

   public FunctionalParams(ArrayList<TextField> text_field) {
      this.class_field = null;
      this.digital_field = null;
      this.individual_field = null;
      this.user_attr = null;
      this.text_field = text_field;
   }

   public FunctionalParams(ArrayList<TextField> text_field, ArrayList<ClassField> class_field) {
      this.digital_field = null;
      this.individual_field = null;
      this.user_attr = null;
      this.text_field = text_field;
      this.class_field = class_field;
   }

   public FunctionalParams(ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field) {
      this.individual_field = null;
      this.user_attr = null;
      this.text_field = text_field;
      this.class_field = class_field;
      this.digital_field = digital_field;
   }

   public FunctionalParams(ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, ArrayList<DigitalField> individual_field) {
      this.user_attr = null;
      this.text_field = text_field;
      this.class_field = class_field;
      this.digital_field = digital_field;
      this.individual_field = individual_field;
   }

   public FunctionalParams(ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, ArrayList<DigitalField> individual_field, UserAttr user_attr) {
      this.text_field = text_field;
      this.class_field = class_field;
      this.digital_field = digital_field;
      this.individual_field = individual_field;
      this.user_attr = user_attr;
   }

   @Override
   public void readFrom(c_2 _is) {
      // Every tag passes false as the third argument, and each call receives a static placeholder
      // shared by all instances instead of the field's current value.
      this.text_field = (ArrayList)_is.h(cache_text_field, 0, false);
      this.class_field = (ArrayList)_is.h(cache_class_field, 1, false);
      this.digital_field = (ArrayList)_is.h(cache_digital_field, 2, false);
      this.individual_field = (ArrayList)_is.h(cache_individual_field, 3, false);
      this.user_attr = (UserAttr)_is.g(cache_user_attr, 4, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      // Only null fields are skipped; an empty but non-null list is still handed to _os under its
      // tag.
      if (this.text_field != null) {
         _os.n(this.text_field, 0);
      }

      if (this.class_field != null) {
         _os.n(this.class_field, 1);
      }

      if (this.digital_field != null) {
         _os.n(this.digital_field, 2);
      }

      if (this.individual_field != null) {
         _os.n(this.individual_field, 3);
      }

      if (this.user_attr != null) {
         _os.k(this.user_attr, 4);
      }

   }

   static {
      // Each placeholder list gets one default-built element of its element type, and
      // cache_user_attr becomes a default UserAttr; class initialization runs this block before
      // any readFrom call can use them.
      cache_text_field.add(new TextField());
      cache_class_field = new ArrayList();
      cache_class_field.add(new ClassField());
      cache_digital_field = new ArrayList();
      cache_digital_field.add(new DigitalField());
      cache_individual_field = new ArrayList();
      cache_individual_field.add(new DigitalField());
      cache_user_attr = new UserAttr();
   }
}
