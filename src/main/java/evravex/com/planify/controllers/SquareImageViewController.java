/*
 * Drives the photo in a reused item view. initializeViewHolder finds the photo and progress bar in
 * the layout and wraps the photo for the loader, so it must run before initialize, which reads
 * both fields. initialize loads a URL with a fade, and the options show a square placeholder while
 * the load runs. The progress bar is visible during a load and hidden once the load ends in any
 * way, or at once when the URL is null.
 */
package evravex.com.planify.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import evravex.com.planify.R;
import evravex.com.planify.components.SmallImageAware;
import evravex.com.planify.components.SquareImageView;
import evravex.com.planify.helper.UILHelper;

public class SquareImageViewController {

    private SquareImageView mImage;
    private ProgressBar mProgressBar;
    /**
     * Holds the URL of the current request; callbacks touch the progress bar only while their URI
     * still equals it, and clean resets it to null.
     */
    private String mUrl = null;
    private SmallImageAware imageViewAware = null;

    private final DisplayImageOptions fadeOptions;

    public SquareImageViewController(Context context) {
        // Options are built once per controller; showImageOnLoading puts the square placeholder in
        // the view during each load.
        fadeOptions = UILHelper.getFadeBuilder().showImageOnLoading(context.getResources().getDrawable(R.drawable.square_placeholder)).build();
    }

    public void initializeViewHolder(View convertView) {
        mImage = convertView.findViewById(R.id.photoImageView);
        mProgressBar = convertView.findViewById(R.id.progressbar);

        imageViewAware = new SmallImageAware(mImage);
    }

    public void initialize(String url) {
        // Clearing first keeps a reused view from showing the previous bitmap, and leaves mUrl
        // null until the new URL is stored.
        clean();
        mImage.setImageBitmap(null);
        if (url != null) {
            Log.d(null, "initilazing_picture " + url);

            mProgressBar.setVisibility(View.VISIBLE);

            mUrl = url;
            ImageLoader.getInstance().displayImage(mUrl, imageViewAware, fadeOptions, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            // While mUrl is null after clean, equals returns false, so a callback
                            // arriving then leaves the bar untouched.
                            if (mProgressBar != null && imageUri.equals(mUrl))
                                mProgressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            if (mProgressBar != null && imageUri.equals(mUrl))
                                mProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            if (mProgressBar != null && imageUri.equals(mUrl))
                                mProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            if (mProgressBar != null && imageUri.equals(mUrl))
                                mProgressBar.setVisibility(View.GONE);
                        }
                    }
            );
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void clean() {
        mUrl = null;
        mImage.setImageBitmap(null);
        imageViewAware.setImageBitmap(null);
    }
}
