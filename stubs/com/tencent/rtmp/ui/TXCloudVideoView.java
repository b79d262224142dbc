/*
 * Stand-in for com.tencent.rtmp.ui.TXCloudVideoView (Tencent LiteAV player SDK), which no registry
 * serves: the view a video is drawn in. It holds a TextureView whose surface the stand-in player
 * draws into.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    /** The surface the video is drawn into. */
    private final TextureView textureView;

    /** A view with an empty video surface. */
    public TXCloudVideoView(Context context) {
        super(context);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The surface view the player draws into. */
    public TextureView getTextureView() {
        return textureView;
    }

    /** Frees the view: removes its surface. */
    public void onDestroy() {
        removeAllViews();
    }
}
