/*
 * A single-method predicate on a string, usable as a lambda target.
 */
package app.ui.popup;

/**
 * 检查字符串的接口。
 */
public interface StringChecker {
    boolean test(String str);
}
