/*
 * Declares an empty final class in the update UI package, with no members.
 */
package app.update.ui;

public final class UpdateResultHandler {
}
