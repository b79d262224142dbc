/*
 * Stand-in for com.vivo.mobilead.model.BackUrlInfo (vivo ad SDK), which no registry serves: where
 * an ad's landing app sends the user back to. The stand-in splash loads no ad, so nothing reads it.
 */
package com.vivo.mobilead.model;

public class BackUrlInfo {

    /** The app's media id. */
    final String mediaId;

    /** The URL that returns to the app. */
    final String backUrl;

    /** Names the app's media id and the URL that returns to it. */
    public BackUrlInfo(String mediaId, String backUrl) {
        this.mediaId = mediaId;
        this.backUrl = backUrl;
    }
}
