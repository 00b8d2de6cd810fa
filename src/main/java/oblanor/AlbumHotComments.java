/*
 * A JceStruct holding one list of strings at index 0; readFrom assigns the list from the stream,
 * and writeTo writes it back under the same index, skipping it entirely when it is null.
 */
package oblanor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumHotComments extends JceStruct {
   private static final long serialVersionUID = 0L;
   public ArrayList<String> comments;
   public static ArrayList<String> cache_comments = new ArrayList();

   public AlbumHotComments() {
      this.comments = null;
   }

   public AlbumHotComments(ArrayList<String> comments) {
      this.comments = comments;
   }

   @Override
   public void readFrom(JceInputStream input) {
      // cache_comments is passed here rather than the instance's own list; it is shared by every
      // instance and holds the single empty string added in the static block.
      this.comments = (ArrayList)input.h(cache_comments, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.comments != null) {
         output.n(this.comments, 0);
      }

   }

   static {
      cache_comments.add("");
   }
}
