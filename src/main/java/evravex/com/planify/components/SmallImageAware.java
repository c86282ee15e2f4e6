/*
 * Wraps an ImageView for Universal Image Loader while reporting a fixed 320 by 320 target size
 * from getWidth and getHeight.
 */
package evravex.com.planify.components;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class SmallImageAware extends ImageViewAware {

	private int mWidth, mHeight;

	public SmallImageAware(ImageView imageView) {
		this(imageView,320, 320);
	}

	private SmallImageAware(ImageView imageView, int width, int height) {
		super(imageView, false);
		mWidth = width;
		mHeight = height;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;	
	}
}
