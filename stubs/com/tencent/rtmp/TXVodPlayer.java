/*
 * Stand-in for com.tencent.rtmp.TXVodPlayer (Tencent LiteAV player SDK), which no registry serves.
 * It plays the given URL with the system's MediaPlayer into the TXCloudVideoView it is given, and
 * reports PLAY_EVT_PLAY_BEGIN when playback starts. Render modes and hardware decoding are left to
 * the system player.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

public class TXVodPlayer {

    /** Event: playback began. */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;

    /** The system player that plays the video. */
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    /** Who is told of events. */
    private ITXVodPlayListener listener;

    /** Whether playback starts as soon as the video is ready. */
    private boolean autoPlay = true;

    /** Whether the current video is ready to play. */
    private boolean prepared;

    /** A player for the given context. */
    public TXVodPlayer(Context context) {
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (autoPlay) {
                start();
            }
        });
    }

    /** Sets who is told of events and network state. */
    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Sets the cache settings; the system player keeps no cache. */
    public void setConfig(TXVodPlayConfig config) {
    }

    /** Asks for hardware decoding or not; the system player decides. */
    public void enableHardwareDecode(boolean enable) {
    }

    /** Sets how the video fills the view; the view always fills its surface. */
    public void setRenderMode(int renderMode) {
    }

    /** Starts playing once prepared, or waits for resume. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Plays the video again from the start when it ends, or not. */
    public void setLoop(boolean loop) {
        mediaPlayer.setLooping(loop);
    }

    /** Draws the video into videoView's surface once that surface exists. */
    public void setPlayerView(TXCloudVideoView videoView) {
        TextureView textureView = videoView.getTextureView();
        if (textureView.isAvailable()) {
            mediaPlayer.setSurface(new Surface(textureView.getSurfaceTexture()));
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mediaPlayer.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mediaPlayer.setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * Starts loading url; playback begins when it is ready if auto-play is on. Returns 0, or -1
     * when url can't be opened.
     */
    public int startPlay(String url) {
        mediaPlayer.reset();
        prepared = false;
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
        mediaPlayer.prepareAsync();
        return 0;
    }

    /** Stops playing and drops the video; the last frame stays unless clearLastFrame. */
    public int stopPlay(boolean clearLastFrame) {
        mediaPlayer.reset();
        prepared = false;
        return 0;
    }

    /** Pauses playback. */
    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /** Resumes (or starts) playback of the loaded video. */
    public void resume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            start();
        }
    }

    /** Moves to the given second of the video. */
    public void seek(int seconds) {
        if (prepared) {
            mediaPlayer.seekTo(seconds * 1000);
        }
    }

    /** Sets the playback speed, 1 being normal. */
    public void setRate(float rate) {
        if (prepared) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(rate));
        }
    }

    /** Whether the video is playing. */
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    /** The video's width in pixels, or 0 before it is loaded. */
    public int getWidth() {
        return prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    /** The video's height in pixels, or 0 before it is loaded. */
    public int getHeight() {
        return prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    /** The video's length in seconds, or 0 before it is loaded. */
    public float getDuration() {
        return prepared ? mediaPlayer.getDuration() / 1000f : 0f;
    }

    /** Starts playback and reports PLAY_EVT_PLAY_BEGIN. */
    private void start() {
        mediaPlayer.start();
        if (listener != null) {
            listener.onPlayEvent(this, PLAY_EVT_PLAY_BEGIN, null);
        }
    }
}
