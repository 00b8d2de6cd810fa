/*
 * Carries one queue target's settings, three strings and two ints, as a JceStruct. Each field is
 * bound to a fixed integer tag that readFrom and writeTo share, and the constructors fill a
 * leading run of the fields and default the rest.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankKafkaConf extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String topic;
   public String brokerAddr;
   public int modId;
   public int cmdId;
   public String businessId;

   /**
    * Each constructor takes the first n fields in declaration order and sets the others to "" or
    * 0, so new RankKafkaConf("t", "b") leaves modId and cmdId at 0.
    */
   public RankKafkaConf() {
      this.topic = "";
      this.brokerAddr = "";
      this.modId = 0;
      this.cmdId = 0;
      this.businessId = "";
   }

   public RankKafkaConf(String topic) {
      this.brokerAddr = "";
      this.modId = 0;
      this.cmdId = 0;
      this.businessId = "";
      this.topic = topic;
   }

   public RankKafkaConf(String topic, String brokerAddr) {
      this.modId = 0;
      this.cmdId = 0;
      this.businessId = "";
      this.topic = topic;
      this.brokerAddr = brokerAddr;
   }

   public RankKafkaConf(String topic, String brokerAddr, int modId) {
      this.cmdId = 0;
      this.businessId = "";
      this.topic = topic;
      this.brokerAddr = brokerAddr;
      this.modId = modId;
   }

   public RankKafkaConf(String topic, String brokerAddr, int modId, int cmdId) {
      this.businessId = "";
      this.topic = topic;
      this.brokerAddr = brokerAddr;
      this.modId = modId;
      this.cmdId = cmdId;
   }

   public RankKafkaConf(String topic, String brokerAddr, int modId, int cmdId, String businessId) {
      this.topic = topic;
      this.brokerAddr = brokerAddr;
      this.modId = modId;
      this.cmdId = cmdId;
      this.businessId = businessId;
   }

   @Override
   public void readFrom(c_2 _os) {
      // The tags run 0, 1, 3, 4, 5, with 2 unused both here and in writeTo, so the two methods
      // must change together.
      this.topic = _os.y(0, false);
      this.brokerAddr = _os.y(1, false);
      this.modId = _os.e(this.modId, 3, false);
      this.cmdId = _os.e(this.cmdId, 4, false);
      this.businessId = _os.y(5, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      // A null string is left out of the output, while modId and cmdId are always written.
      if (this.topic != null) {
         _os.m(this.topic, 0);
      }

      if (this.brokerAddr != null) {
         _os.m(this.brokerAddr, 1);
      }

      _os.i(this.modId, 3);
      _os.i(this.cmdId, 4);
      if (this.businessId != null) {
         _os.m(this.businessId, 5);
      }

   }
}
