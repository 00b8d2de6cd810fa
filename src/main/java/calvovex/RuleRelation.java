/*
 * Holds the two integer relation codes, 1 for AND and 2 for OR.
 */
package calvovex;

import java.io.Serializable;

public class RuleRelation implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final int _AND = 1;
   public static final int _OR = 2;
}
