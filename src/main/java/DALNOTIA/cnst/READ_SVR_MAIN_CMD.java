/*
 * Holds the main command number 112 as a shared constant.
 */
package DALNOTIA.cnst;

public interface READ_SVR_MAIN_CMD
{
  public static final int value = 112;
}
