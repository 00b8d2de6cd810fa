package kc;

/**
 * Makes the task of an id, or null when there is none.
 */
public interface f_2 {
    l_2 a(String id);
}
