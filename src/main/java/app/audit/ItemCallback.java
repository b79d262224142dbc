package app.audit;

/**
 * Receives one item with its position; T must extend ItemBase.
 */
public interface ItemCallback<T extends app.model.ItemBase> {
    void onItem(T item, int position);
}
