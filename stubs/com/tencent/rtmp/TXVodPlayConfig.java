/*
 * Stand-in for com.tencent.rtmp.TXVodPlayConfig (Tencent LiteAV player SDK), which no registry
 * serves: the player's cache settings. The stand-in player plays through the system player, which
 * keeps no cache, so the settings are taken without being kept.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    /** Sets the folder videos are cached in. */
    public void setCacheFolderPath(String path) {
    }

    /** Sets how many videos the cache keeps. */
    public void setMaxCacheItems(int maxItems) {
    }
}
