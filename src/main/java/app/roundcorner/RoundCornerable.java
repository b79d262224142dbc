/*
 * Contract for views whose corners can be rounded either uniformly or with a separate radius per
 * corner.
 */
package app.roundcorner;

public interface RoundCornerable {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
