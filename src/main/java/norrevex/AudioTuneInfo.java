/*
 * Carries a single int volume as a JCE struct under tag 0, and both constructors default it to 0
 * unless a value is given.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudioTuneInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int volume = 0;

   public AudioTuneInfo() {
   }

   public AudioTuneInfo(int volume) {
      this.volume = volume;
   }

   @Override
   public void readFrom(JceInputStream jis) {
      // The current volume is passed as the fallback, so a missing tag 0 keeps it.
      this.volume = jis.read(this.volume, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream jos) {
      jos.write(this.volume, 0);
   }
}
