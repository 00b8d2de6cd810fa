package tech.renlefen.mgp.SudMGPWrapper.dynamic;

/**
 * The game SDK's app handle as the dynamically loaded wrapper hands it on; its users only pass it
 * along (to the object provider).
 */
public interface ISudFSTAPPProxy {
}
