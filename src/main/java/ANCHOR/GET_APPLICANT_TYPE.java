/*
 * Integer codes for fetching applicants either as a list (1) or as a total (2).
 */
package ANCHOR;

import java.io.Serializable;

public class GET_APPLICANT_TYPE implements Serializable
{
    public final static int _GET_LIST = 1;
    
    public final static int _GET_TOTAL = 2;

    private final static long serialVersionUID = 0L;
}
