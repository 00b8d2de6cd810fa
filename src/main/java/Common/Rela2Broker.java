/*
 * Holds a single public int constant, _WORD_ALL_HIT, set to 1, and no other state.
 */
package Common;

import java.io.Serializable;

/**
 * Title: Rela2Broker
 */
public class Rela2Broker implements Serializable {

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    public final static int _WORD_ALL_HIT = 1;

}
