/*
 * Holds one search hit record with a numeric type, an id string, song and singer names, an int, a
 * cover picture string and a name, and maps it to and from a JceStruct stream. The seven
 * constructors fill the fields left to right, and any field not passed starts as "" or 0. readFrom
 * and writeTo walk the fields in the same order with indices 0 to 6, so the two methods must
 * change together.
 */
package searchbox;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DirectItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long type;
   public String mid;
   public String songName;
   public String singerName;
   public int iIntend;
   public String coverPic;
   public String name;

   /**
    * Every string starts as "" rather than null, so writeTo emits all seven fields for a default
    * instance.
    */
   public DirectItem() {
      this.type = 0L;
      this.mid = "";
      this.songName = "";
      this.singerName = "";
      this.iIntend = 0;
      this.coverPic = "";
      this.name = "";
   }

   public DirectItem(long _type) {
      this.mid = "";
      this.songName = "";
      this.singerName = "";
      this.iIntend = 0;
      this.coverPic = "";
      this.name = "";
      this.type = _type;
   }

   public DirectItem(long _type, String _mid) {
      this.songName = "";
      this.singerName = "";
      this.iIntend = 0;
      this.coverPic = "";
      this.name = "";
      this.type = _type;
      this.mid = _mid;
   }

   public DirectItem(long _type, String _mid, String _songName) {
      this.singerName = "";
      this.iIntend = 0;
      this.coverPic = "";
      this.name = "";
      this.type = _type;
      this.mid = _mid;
      this.songName = _songName;
   }

   public DirectItem(long _type, String _mid, String _songName, String _singerName) {
      this.iIntend = 0;
      this.coverPic = "";
      this.name = "";
      this.type = _type;
      this.mid = _mid;
      this.songName = _songName;
      this.singerName = _singerName;
   }

   public DirectItem(long _type, String _mid, String _songName, String _singerName, int _iIntend) {
      this.coverPic = "";
      this.name = "";
      this.type = _type;
      this.mid = _mid;
      this.songName = _songName;
      this.singerName = _singerName;
      this.iIntend = _iIntend;
   }

   public DirectItem(long _type, String _mid, String _songName, String _singerName, int _iIntend, String _coverPic) {
      this.name = "";
      this.type = _type;
      this.mid = _mid;
      this.songName = _songName;
      this.singerName = _singerName;
      this.iIntend = _iIntend;
      this.coverPic = _coverPic;
   }

   /**
    * Arguments are stored as given; a null string here stays null, and writeTo then leaves that
    * field out.
    */
   public DirectItem(long _type, String _mid, String _songName, String _singerName, int _iIntend, String _coverPic, String _name) {
      this.type = _type;
      this.mid = _mid;
      this.songName = _songName;
      this.singerName = _singerName;
      this.iIntend = _iIntend;
      this.coverPic = _coverPic;
      this.name = _name;
   }

   /**
    * Each read passes the field's index, and the primitive reads also pass the field's current
    * value. Only indices 0 and 1 are passed true; the rest pass false.
    */
   @Override
   public void readFrom(c_2 _is) {
      this.type = _is.f(this.type, 0, true);
      this.mid = _is.y(1, true);
      this.songName = _is.y(2, false);
      this.singerName = _is.y(3, false);
      this.iIntend = _is.e(this.iIntend, 4, false);
      this.coverPic = _is.y(5, false);
      this.name = _is.y(6, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.j(this.type, 0);
      _os.m(this.mid, 1);
      // The optional strings at indices 2, 3, 5 and 6 are emitted only when non-null, while type,
      // mid and iIntend are passed on unconditionally.
      if (null != this.songName) {
         _os.m(this.songName, 2);
      }

      if (null != this.singerName) {
         _os.m(this.singerName, 3);
      }

      _os.i(this.iIntend, 4);
      if (null != this.coverPic) {
         _os.m(this.coverPic, 5);
      }

      if (null != this.name) {
         _os.m(this.name, 6);
      }
   }
}
