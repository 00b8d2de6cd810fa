package app.valdaren;

/**
 * Declares no members of its own, so it adds nothing to ValdaRenCallback.
 */
public class DefaultValdaRenCallback implements ValdaRenCallback {
}
