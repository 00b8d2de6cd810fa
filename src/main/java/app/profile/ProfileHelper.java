/*
 * Empty static handlers that ProfileView's default methods forward to, so implementers need not
 * override those callbacks.
 */
package app.profile;

import renvolin.ProfileGetRsp;

// No-op defaults for ProfileView callbacks.
public final class ProfileHelper {
    public static void notifyProfileGetRsp(ProfileView profileView, ProfileGetRsp profileGetRsp, boolean fromCache) {
    }

    public static void notifyUserDeActive(ProfileView profileView, String userName) {
    }

}
