/*
 * Contract for objects that react to layout bounds and accept a corner radius.
 */
package app.ui.corner;

public interface LayoutCornerView {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
