package aldazo;

/** The bridge through which a web page's script talks to its page. */
public interface EvvivoBridge {
}
