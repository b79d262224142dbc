package app.base.permission;

/**
 * The outcome of a permission request as PermissionHandler.handleResult (deprecated) takes it.
 */
public class PermissionResult {
}
