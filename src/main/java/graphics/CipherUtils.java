/*
 * Draws a bitmap decoded from a drawable resource, spinning it about the bounds' centre one full
 * turn per second while started. start records the start time and posts run through the drawable's
 * callback; each run invalidates (so draw is called) and reposts itself every frame until stop
 * clears running and unschedules it. draw takes the angle from elapsed uptime, so a late frame
 * jumps ahead rather than slowing the turn.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The web pages' loading indicator: the picture of a drawable resource, turning while started.
 */
public class CipherUtils extends Drawable implements Animatable, Runnable {
    /**
     * Delay between frames, about 60 per second.
     */
    private static final long FRAME_MS = 16;
    /**
     * One full turn; draw maps the elapsed time, taken modulo this, onto 0 to 360 degrees.
     */
    private static final long TURN_MS = 1000;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean running;
    private long startTime;

    public CipherUtils(Resources res, int id) {
        bitmap = BitmapFactory.decodeResource(res, id);
    }

    /**
     * Draws the picture in the bounds, turned by the time since start.
     */
    @Override
    public void draw(Canvas canvas) {
        // A failed decode leaves bitmap null, and nothing is drawn.
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        // save and restore keep the rotation from reaching later drawing on the same canvas.
        canvas.save();
        if (running) {
            // Example: 1250 ms after start, 1250 % 1000 = 250, and 250 * 360 / 1000 = 90 degrees.
            float degrees = (SystemClock.uptimeMillis() - startTime) % TURN_MS * 360f / TURN_MS;
            canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        }
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells the view the drawable has no intrinsic size.
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Starts turning.
     */
    @Override
    public void start() {
        // A second start would reset startTime and queue a second chain of frames.
        if (running) {
            return;
        }
        running = true;
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
    }

    /**
     * Stops turning.
     */
    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
        // One more redraw shows the picture at rest, unrotated.
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * One frame: redraw and schedule the next while running.
     */
    @Override
    public void run() {
        // A frame already queued when stop ran ends here without rescheduling.
        if (running) {
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }
}
