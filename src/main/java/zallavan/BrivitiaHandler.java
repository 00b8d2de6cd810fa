/*
 * Supplies a BrivitiaSwitch implementation through its isEnabled override.
 */
package zallavan;

import com.lordaren.karaoke.lib_brivitia.BrivitiaSwitch;

public class BrivitiaHandler implements BrivitiaSwitch {
    @Override
    public boolean isEnabled() {
        throw null;
    }
}
