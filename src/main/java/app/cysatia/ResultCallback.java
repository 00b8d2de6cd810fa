/*
 * Two-way outcome callback: one method for success, one for failure.
 */
package app.cysatia;

public interface ResultCallback {

    void onSuccess();

    void onFailure();

}
