/*
 * Bundles an int type code at tag 0 with two optional nested structs, a RankHippoConf at tag 1 and
 * a RankKafkaConf at tag 2. readFrom rebuilds the nested structs with the help of static cache_
 * instances, and writeTo skips whichever of them is null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankMQConf extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * The type code is written even when it is 0, and nothing in this class ties its value to which
    * nested conf is set.
    */
   public int emRankMQType;
   public RankHippoConf rankHippoConf;
   public RankKafkaConf rankKafkaConf;
   public static int cache_emRankMQType;
   public static RankHippoConf cache_rankHippoConf;
   public static RankKafkaConf cache_rankKafkaConf;

   public RankMQConf() {
      this.emRankMQType = 0;
      this.rankHippoConf = null;
      this.rankKafkaConf = null;
   }

   public RankMQConf(int emRankMQType) {
      this.rankHippoConf = null;
      this.rankKafkaConf = null;
      this.emRankMQType = emRankMQType;
   }

   public RankMQConf(int emRankMQType, RankHippoConf rankHippoConf) {
      this.rankKafkaConf = null;
      this.emRankMQType = emRankMQType;
      this.rankHippoConf = rankHippoConf;
   }

   public RankMQConf(int emRankMQType, RankHippoConf rankHippoConf, RankKafkaConf rankKafkaConf) {
      this.emRankMQType = emRankMQType;
      this.rankHippoConf = rankHippoConf;
      this.rankKafkaConf = rankKafkaConf;
   }

   @Override
   public void readFrom(c_2 _os) {
      this.emRankMQType = _os.e(this.emRankMQType, 0, false);
      this.rankHippoConf = (RankHippoConf)_os.g(cache_rankHippoConf, 1, false);
      this.rankKafkaConf = (RankKafkaConf)_os.g(cache_rankKafkaConf, 2, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.i(this.emRankMQType, 0);
      if (this.rankHippoConf != null) {
         _os.k(this.rankHippoConf, 1);
      }

      if (this.rankKafkaConf != null) {
         _os.k(this.rankKafkaConf, 2);
      }

   }

   static {
      // One default-constructed instance of each nested type is created at class load and handed
      // to every readFrom call.
      cache_rankHippoConf = new RankHippoConf();
      cache_rankKafkaConf = new RankKafkaConf();
   }
}
