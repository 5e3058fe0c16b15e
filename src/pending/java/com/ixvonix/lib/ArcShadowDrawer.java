/*
 * Paints the shadow of one arc segment with a radial gradient that fades toward the rim. The
 * geometry comes from the wrapped ArcOperation, and the paints, path and shared colour and stop
 * arrays come from the ShadowDrawer. A negative sweep draws the gradient over the whole wedge. A
 * non-negative sweep grows the oval outward by the shadow size and clips away the wedge itself, so
 * only the ring around it is painted.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawer extends MatrixDrawOperation {
    public final ArcOperation arcState;

    public ArcShadowDrawer(ArcOperation arcOperation) {
        this.arcState = arcOperation;
    }

    @Override
    public final void draw(Matrix matrix, ShadowDrawer shadowDrawer, int i, Canvas canvas) {
        ArcOperation arc = this.arcState;
        float f = arc.startAngle;
        float f2 = arc.sweepAngle;
        RectF rectF = new RectF(arc.left, arc.top, arc.right, arc.bottom);
        shadowDrawer.getClass();
        // A negative sweep flags the inward case. The colours run umbra to ambient from the centre
        // outward, and no clip path is built.
        boolean z = f2 < 0.0f;
        Path path = shadowDrawer.shadowPath;
        // These colours and the stop array below are static and shared. Every call overwrites
        // them.
        int[] iArr = ShadowDrawer.shadowColors4;
        if (z) {
            iArr[0] = 0;
            iArr[1] = shadowDrawer.umbraAlpha;
            iArr[2] = shadowDrawer.penumbraAlpha;
            iArr[3] = shadowDrawer.ambientAlpha;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            // A negative inset grows the oval by i on every side. For example, a 100-wide rect
            // with i = 10 becomes 120 wide.
            float f3 = (float) (-i);
            rectF.inset(f3, f3);
            iArr[0] = 0;
            iArr[1] = shadowDrawer.ambientAlpha;
            iArr[2] = shadowDrawer.penumbraAlpha;
            iArr[3] = shadowDrawer.umbraAlpha;
        }
        float width = rectF.width() / 2.0f;
        // Skips drawing when the radius is zero or negative, which also keeps the division below
        // from using a zero radius.
        if (!(width <= 0.0f)) {
            // Places the fade start i units inside the rim. With radius 60 and i = 10, f5 = 1 -
            // 10/60 ≈ 0.833. Stop 2 is halfway to the rim, ≈ 0.917.
            float f5 = 1.0f - (((float) i) / width);
            float[] fArr = ShadowDrawer.shadowStops4;
            fArr[1] = f5;
            fArr[2] = f5 + (((1.0f - f5) / 2.0f) * 1.0f);
            Paint paint = shadowDrawer.blurPaint;
            paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, iArr, fArr, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            // The gradient is circular. Scaling y by height over width stretches it to the oval's
            // aspect.
            canvas.scale(1.0f, rectF.height() / rectF.width());
            if (!z) {
                // Cutting the wedge out keeps the shadow from being painted under the shape it
                // belongs to.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, shadowDrawer.transparentPaint);
            }
            canvas.drawArc(rectF, f, f2, true, paint);
            canvas.restore();
        }
    }
}
