package nr;

/** Hears a download that moves from one channel (okhttp, quic) to the other. */
public interface CrossChannelListener {
}
