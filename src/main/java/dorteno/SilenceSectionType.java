/*
 * Defines six int constants, numbered 1 through 6, for silence section types; the class has no
 * fields besides these constants and serialVersionUID.
 */
package dorteno;

import java.io.Serializable;

public class SilenceSectionType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_SILENCE_SECTION_TYPE_ONE = 1;
    public static final int _E_SILENCE_SECTION_TYPE_TWO = 2;
    public static final int _E_SILENCE_SECTION_TYPE_THREE = 3;
    public static final int _E_SILENCE_SECTION_TYPE_FOUR = 4;
    public static final int _E_SILENCE_SECTION_TYPE_FIVE = 5;
    public static final int _E_SILENCE_SECTION_TYPE_SIX = 6;
}
