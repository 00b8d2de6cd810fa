/*
 * Single-method callback that receives one flag to switch loose line touch on or off.
 */
package config2;

public interface LineTouchListener {

    void setLineTouchLoose(boolean enable);
}
