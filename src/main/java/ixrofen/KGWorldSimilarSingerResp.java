/*
 * Holds a response that pairs a user id with a list of singerInfo entries, and moves both through
 * the JCE struct contract, uid under number 0 and the list under number 1. A shared static sample
 * list is built once when the class loads and is handed to the reader whenever the list is read.
 */
package ixrofen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class KGWorldSimilarSingerResp extends JceStruct {
   public long uid;
   public ArrayList<singerInfo> singerList;
   private static final long serialVersionUID = 0L;
   public static ArrayList<singerInfo> cache_singerList = new ArrayList<singerInfo>();

   public KGWorldSimilarSingerResp() {
      this.uid = 0L;
      this.singerList = null;
   }
   public KGWorldSimilarSingerResp(long uid) {
      this.singerList = null;
      this.uid = uid;
   }
   public KGWorldSimilarSingerResp(long uid, ArrayList<singerInfo> singerList) {
      this.uid = uid;
      this.singerList = singerList;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      this.uid = jceInputStream.f(this.uid, 0, false);
      this.singerList = (ArrayList)jceInputStream.h(cache_singerList, 1, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      jceOutputStream.j(this.uid, 0);
      // A null list writes nothing under number 1, while uid is written in every case.
      if (null != this.singerList) {
         jceOutputStream.n(this.singerList, 1);
      }

   }

   static {
      singerInfo info = new singerInfo();
      cache_singerList.add(info);
   }
}
