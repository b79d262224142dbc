/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface, under the name the app imports.
 */
package refresh;

/**
 * A layout that refreshes and loads more.
 */
public interface RefreshLayoutRef {
}
