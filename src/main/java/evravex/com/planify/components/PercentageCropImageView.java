/*
 * Fills the padded view area with its drawable at one uniform scale and picks the visible band by
 * the crop fraction, through an image matrix. Each new drawable or bitmap, each change of the
 * fraction and each frame from layout reruns updateMatrix. updateMatrix does nothing until there
 * is a drawable with an intrinsic size and an area of nonzero width and height.
 */
package evravex.com.planify.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Scales its image to fill the view and crops it around a vertical point: with an offset of 0 the
 * top of the image shows, with 0.5 its middle and with 1 its bottom.
 */
public class PercentageCropImageView extends AppCompatImageView {
    private float mCropYCenterOffsetPct = 0.5f;

    public PercentageCropImageView(Context context) {
        this(context, null);
    }

    public PercentageCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentageCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without MATRIX the ImageView ignores the matrix that updateMatrix builds.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * @param cropYCenterOffsetPct the vertical crop point, as a fraction of the height
     */
    public void setCropYCenterOffsetPct(float cropYCenterOffsetPct) {
        mCropYCenterOffsetPct = cropYCenterOffsetPct;
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        updateMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // super.setFrame runs first so getWidth and getHeight already hold the new size when the
        // matrix is rebuilt.
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or for a drawable with no intrinsic size, the previous matrix is kept.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        // The larger of the two ratios makes the image cover both dimensions, cropping along the
        // other one.
        float scale = Math.max((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // For a 1000x500 area and a 500x500 image the scale is 2 and the x shift is 0. The y shift
        // is (500 - 1000) times the fraction: -250 at 0.5 shows the middle, 0 shows the top and
        // -500 shows the bottom.
        matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2f,
                (viewHeight - drawable.getIntrinsicHeight() * scale) * mCropYCenterOffsetPct);
        setImageMatrix(matrix);
    }
}
