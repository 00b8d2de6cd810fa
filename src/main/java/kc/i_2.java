package kc;

/**
 * Hears a project run: a task finished (a), the project started (b) and finished (c).
 */
public interface i_2 {
    void a(String id);

    void b();

    void c();
}
