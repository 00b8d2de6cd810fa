package tech.sud.mgp.SudMGPWrapper.dynamic;

/**
 * The game SDK's state handle as the dynamically loaded wrapper hands it on; the game module answers
 * and drives the game through the object it wraps.
 */
public interface ISudFSMStateHandleProxy {
    /** The game SDK's own state handle that this wraps, or null when none is loaded. */
    Object getStateHandleObject();
}
