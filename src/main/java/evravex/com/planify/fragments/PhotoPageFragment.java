/*
 * Shows one remote image in a zoomable, pannable view. The URL arrives through setUrl before the
 * view is built, or from the saved-state bundle after the fragment is recreated. onCreateView
 * loads the bitmap through the shared image loader and hands it to the scale view once loading
 * completes. onSaveInstanceState writes the URL back under ARG_URL so it survives recreation.
 */
package evravex.com.planify.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import evravex.com.planify.R;
import evravex.com.planify.helper.UILHelper;

public class PhotoPageFragment extends Fragment {

    private static final String ARG_URL = "arg_url";
    private String mUrl;

    public void setUrl(String url) {
        this.mUrl = url;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scaleimageview, container, false);

        //restore saved state mUrl if there are any
        if (savedInstanceState != null && mUrl == null && savedInstanceState.containsKey(ARG_URL)) {
            mUrl = savedInstanceState.getString(ARG_URL);
        }

        //we don't have any saved and given urls
        if (mUrl == null) {
            //i could show a placeholder at least
            return view;
        }

        final SubsamplingScaleImageView imageView = view.findViewById(R.id.scaleImageView);

        DisplayImageOptions options = UILHelper.getFadeBuilder().build();

        ImageLoader.getInstance().loadImage(mUrl, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // The decoded bitmap is wrapped as an in-memory image source. Failure and
                // cancellation leave the view empty.
                imageView.setImage(ImageSource.bitmap(bitmap));
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The URL is stored only once a view exists, so a fragment whose view was never created
        // saves nothing.
        if (getView() != null) {
            outState.putString(ARG_URL, mUrl);
        }
    }
}
