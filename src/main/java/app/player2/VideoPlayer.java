/*
 * Abstract player contract, implemented here by TxVideoPlayer, covering cache and decode setup,
 * playback control, size and duration queries, listener registration and release. Callers can work
 * against this type without depending on the concrete SDK player class.
 */
package app.player2;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class VideoPlayer {
    public abstract boolean isPlaying();

    public abstract void setCacheDir(String cacheDir, Context context);

    public abstract void setHardwareDecode(boolean useHardware);

    public abstract int getVideoHeight();

    public abstract float getDuration();

    public abstract int getVideoWidth();

    public abstract void startPlay(String url);

    public abstract void setLoop(boolean isLoop);

    public abstract void setListener(ItemActionListener listener);

    public abstract void release();

    /**
     * Takes the concrete cloud video view type, so every implementation is tied to that SDK view
     * class.
     */
    public abstract void setPlayerView(TXCloudVideoView videoView);

    public abstract void resume();

    public abstract void setRenderMode(int renderMode);

    public abstract void setAutoPlay(boolean isAutoPlay);

    public abstract void stop();

    public abstract void pause();
}
