package app.audit;

/**
 * Receives one item with its position; T must extend MultiItemEntity.
 */
public interface ItemCallback<T extends com.chad.library.adapter.base.entity.MultiItemEntity> {
    void onItem(T item, int position);
}
