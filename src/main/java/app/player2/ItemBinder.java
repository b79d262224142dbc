/*
 * Single-method contract for filling a RecyclerView view holder from an adapter position and an
 * item type.
 */
package app.player2;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemBinder {
    void bindItem(RecyclerView.ViewHolder vh, int pos, int itemType);
}
