/*
 * Holds a search result entry made of a type, a numeric id, a name and an int, and maps it to and
 * from a JceStruct stream at indices 0 to 3. Constructors fill the fields left to right and leave
 * the rest at 0 or "".
 */
package searchbox;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Item extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long type;
   public long id;
   public String name;
   public int iIntend;

   public Item() {
      this.type = 0L;
      this.id = 0L;
      this.name = "";
      this.iIntend = 0;
   }

   public Item(long _type) {
      this.id = 0L;
      this.name = "";
      this.iIntend = 0;
      this.type = _type;
   }

   public Item(long _type, long _id) {
      this.name = "";
      this.iIntend = 0;
      this.type = _type;
      this.id = _id;
   }

   public Item(long _type, long _id, String _name) {
      this.iIntend = 0;
      this.type = _type;
      this.id = _id;
      this.name = _name;
   }

   public Item(long _type, long _id, String _name, int _iIntend) {
      this.type = _type;
      this.id = _id;
      this.name = _name;
      this.iIntend = _iIntend;
   }

   /**
    * Indices 0, 1 and 2 are read with a true flag and index 3 with false. writeTo uses the same
    * indices in the same order.
    */
   @Override
   public void readFrom(c_2 _is) {
      this.type = _is.f(this.type, 0, true);
      this.id = _is.f(this.id, 1, true);
      this.name = _is.y(2, true);
      this.iIntend = _is.e(this.iIntend, 3, false);
   }

   /**
    * There is no null check here, unlike DirectItem, so name is handed to the write call even when
    * it is null.
    */
   @Override
   public void writeTo(d_2 _os) {
      _os.j(this.type, 0);
      _os.j(this.id, 1);
      _os.m(this.name, 2);
      _os.i(this.iIntend, 3);
   }
}
