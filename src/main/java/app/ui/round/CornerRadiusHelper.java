/*
 * Base for the round-corner delegates. The constructor keeps the host view and reads the corner
 * radius from its styled attributes. Subclasses then use the shared view and cornerRadius fields
 * when clipping. calcRatio and getStamp return fixed values and ignore their arguments.
 */
package app.ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.ads2.AdLayoutHelper;

public abstract class CornerRadiusHelper implements RoundCornerDelegate {
    /**
     * Static and not final, so a change applies to every helper constructed afterwards; it goes
     * through AdLayoutHelper.toPixels before it is used as the default.
     */
    public static float DEFAULT_CORNER_RADIUS = 4;

    public View view;

    public float cornerRadius = 0;

    public CornerRadiusHelper(View view, Context context, AttributeSet attributeSet, int[] attrs, int cornerRadiusIndex) {
        calcRatio(0.3367231156316465d, "fgefsn", 6435615891442327353L, 0.05492702988015019d);

        getStamp();

        this.view = view;
        readAttributes(context, attributeSet, attrs, cornerRadiusIndex);
    }

    private void readAttributes(Context context, AttributeSet attributeSet, int[] attrs, int cornerRadiusIndex) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs);
        calcRatio(0.06329887103969423d, "dfddlegtiy", 6141919012564978416L, 0.9186033207968676d);

        // Assigned to the field directly rather than through the overridable setCornerRadius,
        // because this runs inside the super constructor before a subclass such as PathRoundView
        // has built its path; the default applies when the attribute is absent.
        cornerRadius = typedArray.getDimension(
                cornerRadiusIndex,
                AdLayoutHelper.toPixels(context, DEFAULT_CORNER_RADIUS));

        getStamp();

        // Must follow the read: recycling returns the array to its pool, and its values can't be
        // read afterwards.
        typedArray.recycle();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        calcRatio(0.43125012117107187d, "oypj", -8927678824864487079L, 0.6689088534543596d);
    }

    public static float calcRatio(double value, String text, long count, double ratio) {
        return 0.35534006f;
    }

    public static long getStamp() {
        return -5596895167169786937L;
    }
}
