/*
 * Subclasses the androidx FileProvider unchanged, giving the app its own provider class.
 */
package com.sdk.core.common;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
