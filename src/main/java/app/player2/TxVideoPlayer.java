/*
 * Adapts the Tencent VOD player SDK to the VideoPlayer contract and forwards the SDK's play and
 * network callbacks to an ItemActionListener. The player is created in the constructor. After
 * release sets it to null, every control method returns quietly and the size and duration getters
 * report 0. setListener must run while the player exists, since it both stores the listener and
 * registers this object with the SDK; without it no events arrive.
 */
package app.player2;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TxVideoPlayer extends VideoPlayer implements ITXVodPlayListener {
    private TXVodPlayer player;
    private TXCloudVideoView playerView;
    private ItemActionListener listener;

    public TxVideoPlayer(Context context) {
        if (player == null) {
            player = new TXVodPlayer(context);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        if (listener != null) {
            // The view holder is null because this class keeps no reference to a list row, so the
            // listener must identify the row from the player argument.
            listener.onItemStateChanged(null, this, bundle);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        // The listener sees each event before the render mode is adjusted below.
        if (listener != null) {
            listener.onItemEvent(null, this, event, bundle);
        }
        // 2004: playback started; render mode 0 fills the screen
        if (event == 2004) {
            if (player.getHeight() > player.getWidth()) {
                player.setRenderMode(0);
            } else {
                player.setRenderMode(0);
            }
        }
    }

    @Override
    public boolean isPlaying() {
        // Reports false after release instead of failing.
        return player == null ? false : player.isPlaying();
    }

    @Override
    public void setCacheDir(String cacheDir, Context context) {
        if (player == null) {
            return;
        }
        TXVodPlayConfig config = new TXVodPlayConfig();
        // A cache folder is set only when an external cache directory exists; otherwise the config
        // has no folder, but the item limit is still applied and the config is still set.
        if (context != null && context.getExternalCacheDir() != null) {
            String targetPath = context.getExternalCacheDir().getPath();
            if (null != targetPath) {
                // For example, an external cache path ending in cache with cacheDir "video" gives
                // that path plus "/video".
                config.setCacheFolderPath(targetPath + "/" + cacheDir);
            }
        }
        // Caps the SDK cache at ten items.
        config.setMaxCacheItems(10);
        player.setConfig(config);
    }

    @Override
    public void setHardwareDecode(boolean useHardware) {
        if (player == null) {
            return;
        }
        player.enableHardwareDecode(useHardware);
    }

    @Override
    public int getVideoHeight() {
        return player == null ? 0 : player.getHeight();
    }

    @Override
    public float getDuration() {
        // Returns 0 after release, so a duration of 0 alone does not distinguish a released player
        // from empty media.
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public int getVideoWidth() {
        return player == null ? 0 : player.getWidth();
    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    public void seekTo(int progress) {
        if (player == null) {
            return;
        }
        // Ignored after release; the int is passed straight to the SDK seek.
        player.seek(progress);
    }

    public void setRate(float rate) {
        if (player == null) {
            return;
        }
        player.setRate(rate);
    }

    @Override
    public void startPlay(String url) {
        if (player == null) {
            return;
        }
        // Forces auto play on, overriding any earlier setAutoPlay(false), so playback begins once
        // the url loads.
        player.setAutoPlay(true);
        player.startPlay(url);
    }

    @Override
    public void setLoop(boolean isLoop) {
        if (player == null) {
            return;
        }
        player.setLoop(isLoop);
    }

    @Override
    public void setListener(ItemActionListener listener) {
        // After release the listener is dropped and not stored.
        if (player == null) {
            return;
        }
        this.listener = listener;
        player.setVodListener(this);
    }

    @Override
    public void release() {
        // Stops playback and destroys the view before clearing both references. Later calls then
        // do nothing, and getPlayerView would build a new view.
        if (player != null) {
            player.stopPlay(true);
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
        player = null;
        playerView = null;
    }

    @Override
    public void setPlayerView(TXCloudVideoView videoView) {
        if (player == null) {
            return;
        }
        // Attaches the view to the SDK player only; the playerView field is not updated, so
        // release destroys only a view made by getPlayerView.
        player.setPlayerView(videoView);
    }

    @Override
    public void resume() {
        if (player == null) {
            return;
        }
        player.resume();
    }

    @Override
    public void setRenderMode(int renderMode) {
        if (player == null) {
            return;
        }
        player.setRenderMode(renderMode);
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        if (player == null) {
            return;
        }
        player.setAutoPlay(isAutoPlay);
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        player.stopPlay(true);
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        // After pausing, code 1 with a null bundle goes to the listener; this event comes from
        // this class rather than the SDK, so listeners must accept a null bundle.
        player.pause();
        if (listener != null) {
            listener.onItemEvent(null, this, 1, null);
        }
    }

    /**
     * Creates the view on first call and returns the same instance afterwards; once release clears
     * it, the next call creates a new one.
     */
    public TXCloudVideoView getPlayerView(Context context) {
        if (playerView == null) {
            playerView = new TXCloudVideoView(context);
        }
        return playerView;
    }
}
