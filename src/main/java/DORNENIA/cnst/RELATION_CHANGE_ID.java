/*
 * Holds one int constant, value, with no other members.
 */
package DORNENIA.cnst;

public abstract interface RELATION_CHANGE_ID
{
  public static final int value = 105101336;
}
