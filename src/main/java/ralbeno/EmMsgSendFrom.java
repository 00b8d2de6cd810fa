/*
 * Int codes for who sent a message, spaced by tens: 0 invalid, 10 user, 20 busi server, 30 check
 * bill.
 */
package ralbeno;

import java.io.Serializable;

public class EmMsgSendFrom implements Serializable {
   public static final int _EmMsgSendFrom_Invalid = 0;
   public static final int _EmMsgSendFrom_User = 10;
   public static final int _EmMsgSendFrom_BusiServer = 20;
   public static final int _EmMsgSendFrom_CheckBill = 30;
   private static final long serialVersionUID = 0L;
}
