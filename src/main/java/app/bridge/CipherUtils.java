/*
 * Declares an empty final class in the bridge package, with no members.
 */
package app.bridge;

public final class CipherUtils {
}
