/*
 * Holds a request that carries a list of Object records plus a bUsecFrmClient flag, and copies it
 * to and from c_2 and d_2 under tags 0 to 2. The constructors fill fields in tag order; vecObject
 * starts null and bUsecFrmClient starts false.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * vecObject holds CALTEVIO.Object elements, because this package's own Object shadows
 * java.lang.Object here.
 */
public class RepairAddObjectReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static CommReq cache_stCommReq = new CommReq();
   public static ArrayList<Object> cache_vecObject = new ArrayList();
   public boolean bUsecFrmClient;
   public CommReq stCommReq;
   public ArrayList<Object> vecObject;

   static {
      // The one default Object, built with empty strings and zero times, is the only element of
      // the shared list.
      cache_vecObject.add(new Object());
   }

   public RepairAddObjectReq() {
      this.stCommReq = null;
      this.vecObject = null;
      this.bUsecFrmClient = false;
   }

   public RepairAddObjectReq(CommReq stCommReq) {
      this.vecObject = null;
      this.bUsecFrmClient = false;
      this.stCommReq = stCommReq;
   }

   public RepairAddObjectReq(CommReq stCommReq, ArrayList<Object> vecObject) {
      this.bUsecFrmClient = false;
      this.stCommReq = stCommReq;
      this.vecObject = vecObject;
   }

   public RepairAddObjectReq(CommReq stCommReq, ArrayList<Object> vecObject, boolean bUsecFrmClient) {
      this.stCommReq = stCommReq;
      this.vecObject = vecObject;
      this.bUsecFrmClient = bUsecFrmClient;
   }

   @Override
   public void readFrom(c_2 input) {
      this.stCommReq = (CommReq)input.g(cache_stCommReq, 0, true);
      // The list at tag 1 is passed true, and the flag at tag 2 is passed false with its current
      // value first.
      this.vecObject = (ArrayList)input.h(cache_vecObject, 1, true);
      this.bUsecFrmClient = input.j(this.bUsecFrmClient, 2, false);
   }

   @Override
   public void writeTo(d_2 output) {
      output.k(this.stCommReq, 0);
      // All three fields are written with no null check, so a vecObject left null by the first two
      // constructors reaches output as null.
      output.n(this.vecObject, 1);
      output.q(this.bUsecFrmClient, 2);
   }
}
