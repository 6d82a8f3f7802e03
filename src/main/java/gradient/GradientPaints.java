/*
 * Holds reusable Paint objects, a Path and color values for drawing a fading gradient. The
 * constructor seeds the colors from black through updateColors. The static color and stop arrays
 * are shared by every instance and start as zeroed colors with fixed stop positions.
 */
package gradient;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class GradientPaints {
    public final Path path = new Path();
    public Paint clearPaint = new Paint();
    public final Paint startPaint = new Paint();
    public int endColor;
    public final Paint fillPaint;
    public final Paint maskPaint;
    public int midColor;
    public static final int[] gradientColors;
    public static final float[] gradientStops;
    public static final int[] edgeColors;
    public static final float[] edgeStops;
    public int startColor;

    static {
        gradientColors = new int[]{0, 0, 0};
        gradientStops = new float[]{0.0f, 0.5f, 1.0f};
        edgeColors = new int[]{0, 0, 0, 0};
        edgeStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public GradientPaints() {
        // This runs before fillPaint is created, so it must touch only startPaint and the color
        // fields.
        this.updateColors(Color.BLACK);
        this.clearPaint.setColor(Color.TRANSPARENT);
        // Flag value 4 is Paint.DITHER_FLAG.
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The copy takes fillPaint's settings as they are now, so later changes to fillPaint do
        // not reach maskPaint.
        this.maskPaint = new Paint(this.fillPaint);
    }

    /**
     * Derives three alpha levels out of 255 from one base color; for example, opaque black
     * 0xFF000000 gives start 0x44000000, mid 0x14000000 and end 0x00000000. Only startPaint is
     * repainted; midColor and endColor are just stored.
     */
    public final void updateColors(int colorStartArg) {
        this.startColor = ColorUtils.setAlphaComponent(colorStartArg, 68);
        this.midColor = ColorUtils.setAlphaComponent(colorStartArg, 20);
        this.endColor = ColorUtils.setAlphaComponent(colorStartArg, 0);
        this.startPaint.setColor(this.startColor);
    }
}
