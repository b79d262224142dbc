/*
 * Parameterless callback with a single invoke method and no return value.
 */
package app.util9;

public interface Callback {
    void invoke();
}
