/*
 * Four sequential int codes, 0 to 3, naming switch settings: open all, close all, close pre-CB and
 * close after-CB.
 */
package ralbeno;

import java.io.Serializable;

public class EmCBSwitchType implements Serializable {
   public static final int _EM_CBSwitchType_OPEN_ALL = 0;
   public static final int _EM_CBSwitchType_CLOSE_ALL = 1;
   public static final int _EM_CBSwitchType_CLOSE_PRE_CB = 2;
   public static final int _EM_CBSwitchType_CLOSE_AFTER_CB = 3;
   private static final long serialVersionUID = 0L;
}
