/*
 * A parameter type for the login dialog, with no fields.
 */
package app.login5;

public class LoginDialogParam {
}
