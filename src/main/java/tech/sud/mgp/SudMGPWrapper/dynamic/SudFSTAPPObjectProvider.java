package tech.sud.mgp.SudMGPWrapper.dynamic;

public final class SudFSTAPPObjectProvider {
    /**
     * Create SudFSTAPP object.
     *
     * @param fakeParam The fake param
     *
     * @return The SudFSTAPP object
     */
    public static Object createSudFSTAPPObject(
            final ISudFSTAPPProxy fakeParam
    ) {
        // Always returns null; fakeParam is never read.
        return null;
    }
}
