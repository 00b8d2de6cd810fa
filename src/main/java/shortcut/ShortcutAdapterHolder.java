package shortcut;

import ralvibex.ShortcutsInfo;

/**
 * Takes the tap on a quick-comment shortcut of a comment input box.
 */
public interface ShortcutAdapterHolder {

    void onShortcutClick(ShortcutsInfo item);
}
