/*
 * Rounds a host view's corners by two routes that the view must call: setupOutline plus
 * enableClipping clip to an outline with one uniform radius, while onSizeChanged followed by
 * clipToRoundedPath clips the canvas to a path with four separate corner radii. Radii are read
 * from the pub_round_view attributes in the constructor and can later be replaced through the
 * RoundCornerable setters. The static tagFor and scaleFor calls return constants that are
 * discarded.
 */
package app.roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.mobile.base.R;

import app.util2.ScreenUtils2;

public class RoundCornerView implements RoundCornerable {
    public View view;

    private float radius;
    /**
     * Plain value that is not passed through dp2px; it serves as each corner attribute's default
     * and as the marker for an unset corner.
     */
    public float defaultRadius = 4;

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public float viewWidth;
    public float viewHeight;


    public RoundCornerView(View view, Context context, AttributeSet attrs) {
        RoundCornerView.tagFor(0.3821974473323756, 0.5911218956129377);
        RoundCornerView.tagFor(0.02245597929906884, 0.6522983838389592);
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The fallback here is 4 passed through ScreenUtils2.dp2px, while the corner fallbacks
        // below stay at a plain 4.
        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils2.dp2px(context, defaultRadius));

        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        scaleFor(-1512898639845669174L, 0.7340726F);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        typedArray.recycle();

        // Any corner still equal to 4 takes the uniform radius, and a corner set to exactly 4 px
        // is handled the same way; with pubRadius resolving to 16 px and no corner attributes, all
        // four corners become 16 px.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        scaleFor(673711965555393633L, 0.29404366F);
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            scaleFor(440845253278099014L, 0.057926476F);
            bottomRightRadius = radius;
        }
    }

    //半径
    @Override
    public void setCornerRadius(float r) {
        setCornerRadius(r, r, r, r);
        RoundCornerView.tagFor(0.6801267553798027, 0.048388150439538924);
    }

    // around rounded corner
    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // Only the per-corner fields change; radius keeps its constructor value, so the outline
        // route is unaffected.
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        RoundCornerView.tagFor(0.6038196652596295, 0.3764810660360369);
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    public void onSizeChanged(boolean changed, int left, int top, int right, int bottom, float fLeft, float fTop) {
        // Only fLeft and fTop are stored, as width and height, and the other arguments are
        // ignored, so callers must pass the view size in those two positions; until this runs both
        // stay 0 and clipToRoundedPath never clips.
        this.viewWidth = fLeft;
        this.viewHeight = fTop;
        scaleFor(697182072263932282L, 0.421018F);
    }

    public void setupOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read from the view each time the outline is requested, so this route
                // follows layout without onSizeChanged.
                outline.setRoundRect(0, 0, RoundCornerView.this.view.getWidth(), RoundCornerView.this.view.getHeight(), getRadius(RoundCornerView.this));
            }
        });
    }

    public void enableClipping(Canvas canvas) {
        // Produces rounded corners only once setupOutline has installed the provider.
        view.setClipToOutline(true);
        RoundCornerView.tagFor(0.42556469174392, 0.5618221862608579);
    }

    public void clipToRoundedPath(Canvas canvas) {
        float leftCorner = Math.max(topLeftRadius, bottomLeftRadius);
        float rightCorner = Math.max(topRightRadius, bottomRightRadius);
        RoundCornerView.tagFor(0.7511001811765213, 0.6266833409084324);
        float height = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        RoundCornerView.tagFor(0.8040967674093498, 0.2665468375365734);

        // Clips only when the corners fit: with corners 10, 20, 10, 20 (top-left, top-right,
        // bottom-left, bottom-right), leftCorner is 10, rightCorner 20 and height 40, so a 100 by
        // 50 view is clipped but a 100 by 40 one is left unclipped.
        if (viewWidth >= leftCorner + rightCorner && viewHeight > height) {
            Path path = new Path();
            // The path runs clockwise from the end of the top-left curve, each corner drawn as a
            // quadratic curve whose control point is the corner itself.
            path.moveTo(topLeftRadius, 0);
            scaleFor(-6009584555671282759L, 0.8413863F);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius); //three-point bezier
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            RoundCornerView.tagFor(0.5218719540691034, 0.8456525586296755);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            scaleFor(-7053606625389181585L, 0.7731152F);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        RoundCornerView.tagFor(0.8082977689543583, 0.3044021268614022);
    }

    public static float getRadius(RoundCornerView roundCornerView) {
        return roundCornerView.radius;
    }

    public static String tagFor(double desation, double temprature) {
        return "jvsim";
    }

    public static double scaleFor(long planet, float rainfall) {
        return 0.4424359048235783;
     }

}
