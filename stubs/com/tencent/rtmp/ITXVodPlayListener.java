/*
 * Stand-in for com.tencent.rtmp.ITXVodPlayListener (Tencent LiteAV player SDK), which no registry
 * serves: told of a video player's events and network state.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    /** The player reports an event, e.g. TXVodPlayer.PLAY_EVT_PLAY_BEGIN, with its details. */
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    /** The player reports its network state. */
    void onNetStatus(TXVodPlayer player, Bundle status);
}
