package cp0;

/** Marks a generated component. */
public interface a_2 {
}
