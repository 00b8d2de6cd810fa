/*
 * Int codes for the message queue kind: 0 marks an invalid queue, and 1 and 2 select _HIPPO and
 * _KAFKA.
 */
package renlaria;

import java.io.Serializable;

public class RANK_MQ_TYPE implements Serializable {
    public static final int _HIPPO = 1;
    public static final int _INVALID_MQ = 0;
    public static final int _KAFKA = 2;
    private static final long serialVersionUID = 0;
}
