/*
 * An image view that, while it is flagged as holding an image, forces its measured height to equal
 * its measured width.
 */
package evravex.com.planify.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    /**
     * Defaults to true, so the view measures square until setHasImage(false) is called.
     */
    private boolean mHasImage = true;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only stores the flag, with no layout request, so the change applies on the next measure
     * pass.
     */
    public void setHasImage(boolean mHasImage) {
        this.mHasImage = mHasImage;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the flag off, the height measured by the superclass is kept unchanged.
        if (mHasImage) {
            // Make the height match the measured width.
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width);
        }
    }
}
