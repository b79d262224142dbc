/*
 * Callback for a list item's video player: one method receives numbered play events with their
 * bundle, the other network status bundles. TxVideoPlayer passes a null view holder to both.
 */
package app.player2;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemActionListener {
    void onItemEvent(RecyclerView.ViewHolder vh, TxVideoPlayer txVideoPlayer, int code, Bundle bundle);

    void onItemStateChanged(RecyclerView.ViewHolder vh, TxVideoPlayer txVideoPlayer, Bundle bundle);
}
