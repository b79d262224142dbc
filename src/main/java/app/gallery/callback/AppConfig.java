package app.gallery.callback;

/**
 * The ad listener set under the name app/sdkcore/AdManager and AdListenerAdapter use:
 * AppConfig.SplashListener and the others are the nested listeners of AdListeners.
 */
public interface AppConfig extends AdListeners {
}
