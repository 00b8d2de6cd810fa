/*
 * Holds a single named int constant with the value 1 and has no instance state.
 */
package pelvalio;

import java.io.Serializable;

public class QuestionnaireType implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final int _E_QUESTIONNAIRE_TALENT = 1;
}
