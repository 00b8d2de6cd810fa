/*
 * Eight static int ids, all distinct. Because they are static, none of them is part of an
 * instance's serialized form. Nothing in the class maps an id back to its name.
 */
package jalrania;

public class emMODID implements java.io.Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _SPP_COMM_RANK_MODID = 205359708;
    public static final int _IF_COMM_RANK_MODID = 1303;
    public static final int _CAMPUS_GIFT_CMEM_MODID = 212400014;
    public static final int _CAMPUS_SCHOOL_RANK_IF_ID = 112400002;
    public static final int _CAMPUS_GIFT_IF_ID = 112400003;
    public static final int _REPORT_FLOWER_RANK = 112400006;
    public static final int _DEL_CAMPUS_RANK_IF = 112400015;
    public static final int _UP_CAMPUS_RANK_IF = 112400016;
}
