package tech.renlefen.mgp.SudMGPWrapper.dynamic;

/**
 * The game SDK's state handle as the dynamically loaded wrapper hands it on; its users only pass
 * it along (to the state handle decorator and the object provider).
 */
public interface ISudFSMStateHandleProxy {
}
