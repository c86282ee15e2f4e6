/*
 * Wraps a FrameLayout root that holds a SubsamplingScaleImageView from the subscaleview library,
 * exposing it as scaleImageView. Both inflate methods route through bind, which confirms the image
 * view is present before building the binding.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import evravex.com.planify.R;

public final class FragmentScaleimageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  private FragmentScaleimageviewBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView scaleImageView) {
    this.rootView = rootView;
    this.scaleImageView = scaleImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScaleimageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScaleimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached unless attachToParent is true, and that branch requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_scaleimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScaleimageviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.scaleImageView;
      // The assignment fixes the expected type to the library's view, so a different view class
      // with this id throws ClassCastException.
      SubsamplingScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast, even when the image view was found.
      return new FragmentScaleimageviewBinding((FrameLayout) rootView, scaleImageView);
    }
    // Only one child is checked, so on failure id is always R.id.scaleImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
