/*
 * A JceStruct of eleven fields, ten of them int or long and one string, carried as entries under
 * indices 0 to 10. The constructors form a ladder: each takes a leading run of fields in
 * declaration order and sets the rest to zero or the empty string. readFrom and writeTo walk the
 * same fields in the same order with the same indices, so adding or reordering a field means
 * editing both methods together and keeping the index paired with that field.
 */
package oblanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumInfo extends JceStruct {
   /**
    * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
    * adding fields does not by itself change it.
    */
   private static final long serialVersionUID = 0L;
   public long album;
   public int from_type;
   public long from_time;
   public long from_uin;
   public int status;
   public long to_time;
   public long to_uin;
   public long open_time;
   public String redbagid;
   public long from_musicid;
   public long to_musicid;

   /**
    * Every number starts at zero and redbagid at the empty string rather than null, so a default
    * instance has all eleven indices written by writeTo.
    */
   public AlbumInfo() {
      this.album = 0L;
      this.from_type = 0;
      this.from_time = 0L;
      this.from_uin = 0L;
      this.status = 0;
      this.to_time = 0L;
      this.to_uin = 0L;
      this.open_time = 0L;
      this.redbagid = "";
      this.from_musicid = 0L;
      this.to_musicid = 0L;
   }

   /**
    * Sets album only; for example, AlbumInfo(7L) gives album 7, every other number 0 and redbagid
    * "".
    */
   public AlbumInfo(long album) {
      this.from_type = 0;
      this.from_time = 0L;
      this.from_uin = 0L;
      this.status = 0;
      this.to_time = 0L;
      this.to_uin = 0L;
      this.open_time = 0L;
      this.redbagid = "";
      this.from_musicid = 0L;
      this.to_musicid = 0L;
      this.album = album;
   }

   public AlbumInfo(long album, int from_type) {
      this.from_time = 0L;
      this.from_uin = 0L;
      this.status = 0;
      this.to_time = 0L;
      this.to_uin = 0L;
      this.open_time = 0L;
      this.redbagid = "";
      this.from_musicid = 0L;
      this.to_musicid = 0L;
      this.album = album;
      this.from_type = from_type;
   }

   public AlbumInfo(long album, int from_type, long from_time) {
      this.from_uin = 0L;
      this.status = 0;
      this.to_time = 0L;
      this.to_uin = 0L;
      this.open_time = 0L;
      this.redbagid = "";
      this.from_musicid = 0L;
      this.to_musicid = 0L;
      this.album = album;
      this.from_type = from_type;
      this.from_time = from_time;
   }

   public AlbumInfo(long album, int from_type, long from_time, long from_uin) {
      this.status = 0;
      this.to_time = 0L;
      this.to_uin = 0L;
      this.open_time = 0L;
      this.redbagid = "";
      this.from_musicid = 0L;
      this.to_musicid = 0L;
      this.album = album;
      this.from_type = from_type;
      this.from_time = from_time;
      this.from_uin = from_uin;
   }

   public AlbumInfo(long album, int from_type, long from_time, long from_uin, int status) {
      this.to_time = 0L;
      this.to_uin = 0L;
      this.open_time = 0L;
      this.redbagid = "";
      this.from_musicid = 0L;
      this.to_musicid = 0L;
      this.album = album;
      this.from_type = from_type;
      this.from_time = from_time;
      this.from_uin = from_uin;
      this.status = status;
   }

   public AlbumInfo(long album, int from_type, long from_time, long from_uin, int status, long to_time) {
      this.to_uin = 0L;
      this.open_time = 0L;
      this.redbagid = "";
      this.from_musicid = 0L;
      this.to_musicid = 0L;
      this.album = album;
      this.from_type = from_type;
      this.from_time = from_time;
      this.from_uin = from_uin;
      this.status = status;
      this.to_time = to_time;
   }

   public AlbumInfo(long album, int from_type, long from_time, long from_uin, int status, long to_time, long to_uin) {
      this.open_time = 0L;
      this.redbagid = "";
      this.from_musicid = 0L;
      this.to_musicid = 0L;
      this.album = album;
      this.from_type = from_type;
      this.from_time = from_time;
      this.from_uin = from_uin;
      this.status = status;
      this.to_time = to_time;
      this.to_uin = to_uin;
   }

   public AlbumInfo(long album, int from_type, long from_time, long from_uin, int status, long to_time, long to_uin, long open_time) {
      this.redbagid = "";
      this.from_musicid = 0L;
      this.to_musicid = 0L;
      this.album = album;
      this.from_type = from_type;
      this.from_time = from_time;
      this.from_uin = from_uin;
      this.status = status;
      this.to_time = to_time;
      this.to_uin = to_uin;
      this.open_time = open_time;
   }

   /**
    * The first constructor that takes redbagid; passing null here leaves index 8 out of writeTo's
    * output.
    */
   public AlbumInfo(long album, int from_type, long from_time, long from_uin, int status, long to_time, long to_uin, long open_time, String redbagid) {
      this.from_musicid = 0L;
      this.to_musicid = 0L;
      this.album = album;
      this.from_type = from_type;
      this.from_time = from_time;
      this.from_uin = from_uin;
      this.status = status;
      this.to_time = to_time;
      this.to_uin = to_uin;
      this.open_time = open_time;
      this.redbagid = redbagid;
   }

   public AlbumInfo(long album, int from_type, long from_time, long from_uin, int status, long to_time, long to_uin, long open_time, String redbagid, long from_musicid) {
      this.to_musicid = 0L;
      this.album = album;
      this.from_type = from_type;
      this.from_time = from_time;
      this.from_uin = from_uin;
      this.status = status;
      this.to_time = to_time;
      this.to_uin = to_uin;
      this.open_time = open_time;
      this.redbagid = redbagid;
      this.from_musicid = from_musicid;
   }

   /**
    * Full constructor: assigns all eleven fields as given, with no range or null checks.
    */
   public AlbumInfo(long album, int from_type, long from_time, long from_uin, int status, long to_time, long to_uin, long open_time, String redbagid, long from_musicid, long to_musicid) {
      this.album = album;
      this.from_type = from_type;
      this.from_time = from_time;
      this.from_uin = from_uin;
      this.status = status;
      this.to_time = to_time;
      this.to_uin = to_uin;
      this.open_time = open_time;
      this.redbagid = redbagid;
      this.from_musicid = from_musicid;
      this.to_musicid = to_musicid;
   }

   /**
    * Each numeric read receives the field's current value and its index, and the result is
    * assigned back; int fields and long fields go through different calls, and redbagid is read by
    * index alone, with no current value passed.
    */
   @Override
   public void readFrom(JceInputStream input) {
      this.album = input.f(this.album, 0, false);
      this.from_type = input.e(this.from_type, 1, false);
      this.from_time = input.f(this.from_time, 2, false);
      this.from_uin = input.f(this.from_uin, 3, false);
      this.status = input.e(this.status, 4, false);
      this.to_time = input.f(this.to_time, 5, false);
      this.to_uin = input.f(this.to_uin, 6, false);
      this.open_time = input.f(this.open_time, 7, false);
      // redbagid takes whatever the call returns; this method applies no fallback to the empty
      // string.
      this.redbagid = input.y(8, false);
      this.from_musicid = input.f(this.from_musicid, 9, false);
      this.to_musicid = input.f(this.to_musicid, 10, false);
   }

   /**
    * Numeric fields are written unconditionally, so a zero is still emitted; only redbagid is
    * guarded.
    */
   @Override
   public void writeTo(JceOutputStream output) {
      // Calls run in index order 0 to 10, matching readFrom.
      output.j(this.album, 0);
      output.i(this.from_type, 1);
      output.j(this.from_time, 2);
      output.j(this.from_uin, 3);
      output.i(this.status, 4);
      output.j(this.to_time, 5);
      output.j(this.to_uin, 6);
      output.j(this.open_time, 7);
      // A null redbagid is skipped, so the output then has no entry between indices 7 and 9.
      if (this.redbagid != null) {
         output.m(this.redbagid, 8);
      }

      output.j(this.from_musicid, 9);
      output.j(this.to_musicid, 10);
   }
}
