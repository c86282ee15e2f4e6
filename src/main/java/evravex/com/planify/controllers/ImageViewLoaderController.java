/*
 * Loads a URL into an ImageView through Universal Image Loader with a fade-in. Around each load it
 * manages a placeholder, an optional progress bar and the hiding of the image, or of another
 * chosen view, when there is nothing to show. configure always calls reset first, which makes the
 * target visible and applies the placeholder or default source. The load listener then toggles the
 * progress bar and hides the target on failure if enabled. On success it drops the background and
 * switches to center-crop. Requests go through a SmallImageAware, so the loader sizes them to 320
 * by 320.
 */
package evravex.com.planify.controllers;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import evravex.com.planify.components.SmallImageAware;
import evravex.com.planify.helper.UILHelper;

public class ImageViewLoaderController {

    /**
     * Serves as the "none" value for both the placeholder and the default source id; reset treats
     * only placeholder ids above it as set.
     */
    public final static int NO_PLACEHOLDER = -1;

    private SmallImageAware imageViewAware = null;
    private ImageView mImage;
    private ProgressBar mProgressBar;
    private int mResPlaceholder;
    private final DisplayImageOptions fadeOptions;
    /**
     * True puts the placeholder in the background with the default source on top; false makes the
     * placeholder the image source itself.
     */
    private boolean mIsBackground = true;
    private boolean mHideFailed = true;
    private int mDefaultSrcResId;
    private ImageView.ScaleType mDefaultSrcScale;
    private View mViewToHide;

    /**
     * Both public constructors pass NO_PLACEHOLDER and CENTER here, so reset clears the bitmap
     * rather than setting a default source.
     */
    private ImageViewLoaderController(int placeholderId, ImageView imageView, ProgressBar progressBar, int defaultSrcResId, ImageView.ScaleType defaultSrcScaleType) {
        this.mResPlaceholder = placeholderId;
        this.mDefaultSrcResId = defaultSrcResId;
        this.mDefaultSrcScale = defaultSrcScaleType;
        fadeOptions = UILHelper.getFadeBuilder().build();
        this.mImage = imageView;
        this.mProgressBar = progressBar;
        imageViewAware = new SmallImageAware(mImage);
    }

    public ImageViewLoaderController(int placeholderId, ImageView imageView) {
        this(placeholderId, imageView, null, NO_PLACEHOLDER, ImageView.ScaleType.CENTER);
    }

    public ImageViewLoaderController(int placeholderId, ImageView imageView, ProgressBar progressBar) {
        this(placeholderId, imageView, progressBar, NO_PLACEHOLDER, ImageView.ScaleType.CENTER);
    }

    public void setHideFailed(boolean hide) {
        this.mHideFailed = hide;
        // With mViewToHide cleared, hideAll and show act on the image view itself.
        this.mViewToHide = null;
    }

    public void setHideFailedView(boolean hide, View viewToHide) {
        this.mHideFailed = hide;
        this.mViewToHide = viewToHide;
    }

    public void reset() {
        show();
        // If a placeholder is set, it is applied as background or source. If there is none and
        // hiding is on, the image is cleared and the target hidden until a load succeeds.
        // Otherwise reset only makes the target visible.
        if (mResPlaceholder > NO_PLACEHOLDER) {
            if (mIsBackground) {
                mImage.setBackgroundResource(mResPlaceholder);
                if (mDefaultSrcResId == NO_PLACEHOLDER) {
                    mImage.setImageBitmap(null);
                } else {
                    mImage.setImageResource(mDefaultSrcResId);
                }
                mImage.setScaleType(mDefaultSrcScale);
            } else {
                mImage.setImageResource(mResPlaceholder);
            }
        } else if (mHideFailed) {
            if (mDefaultSrcResId == NO_PLACEHOLDER) {
                mImage.setImageBitmap(null);
            } else {
                mImage.setImageResource(mDefaultSrcResId);
            }
            mImage.setScaleType(mDefaultSrcScale);
            // The target stays hidden until onLoadingComplete calls show(), and an empty URL in
            // configure leaves it hidden.
            hideAll();
        }
    }

    public void configure(final String url) {
        reset();
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, imageViewAware, fadeOptions, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // The progress bar is touched only when the reported URI equals the URL this
                    // call requested.
                    if (mProgressBar != null && imageUri.equals(url)) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    if (mProgressBar != null && imageUri.equals(url)) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    if (mHideFailed) {
                        hideAll();
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Removes the placeholder background and sets CENTER_CROP, undoing what reset
                    // applied; the next reset puts them back.
                    mImage.setBackground(null);
                    mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (mProgressBar != null && imageUri.equals(url)) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    show();
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    if (mProgressBar != null && imageUri.equals(url)) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public void hideAll() {
        if (mViewToHide != null) {
            mViewToHide.setVisibility(View.GONE);
        } else if (mImage != null) {
            mImage.setVisibility(View.GONE);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void show() {
        if (mViewToHide != null) {
            mViewToHide.setVisibility(View.VISIBLE);
        } else if (mImage != null) {
            mImage.setVisibility(View.VISIBLE);
        }
    }

    public void showProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the bitmap on both the view and its loader wrapper, but unlike reset it changes
     * neither visibility nor placeholder.
     */
    public void clean() {
        mImage.setImageBitmap(null);
        imageViewAware.setImageBitmap(null);
    }

    public void setIsBackground(boolean background) {
        this.mIsBackground = background;
    }
}
