package tech.sud.mgp.SudMGPWrapper.dynamic;

public final class StateHandleObjectProvider {
    /**
     * Create state handle object.
     *
     * @param fakeParam The fake param
     *
     * @return The state handle object
     */
    public static Object createStateHandleObject(
            final ISudFSMStateHandleProxy fakeParam
    ) {
        // Always returns null; fakeParam is never read.
        return null;
    }
}
