/*
 * Groups three int constants, 1 to 3, naming recommendation source kinds; the class holds no
 * state.
 */
package EVTATIA;

import java.io.Serializable;

public class RECOMM_SOURCE_TYPE implements Serializable {
    public static final int _enum_frd_together_recomm = 2;
    public static final int _enum_hot_recomm = 3;
    public static final int _enum_qboss_recomm = 1;
    private static final long serialVersionUID = 0;
}
