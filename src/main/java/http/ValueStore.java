package http;

/**
 * A store of values that a downloader hands to its tasks (primary and secondary): the backup and
 * the direct address that a domain's downloads go to, with how each address fared.
 */
public interface ValueStore {
    /** Whether ip is the address kept for the domain. */
    boolean isMatch(String domain, String ip);

    /** The address kept for the domain, or null. */
    String decrypt(String domain);

    /** How a download of the domain went through ip. */
    void putString(String domain, String ip, boolean success);
}
