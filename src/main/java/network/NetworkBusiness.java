package network;

/**
 * The network business object that KaraokeProvider keeps one of; the app calls no member of it.
 */
public class NetworkBusiness {
}
