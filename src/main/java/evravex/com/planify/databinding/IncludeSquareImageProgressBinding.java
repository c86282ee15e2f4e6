/*
 * Binds the include_square_image_progress layout, a FrameLayout root holding a ProgressBar and a
 * SquareImageView from the app's components package. The inflate overloads inflate the layout and
 * pass it to bind, which looks up the two children by id in order. The first one not found stops
 * the lookup and is reported as a NullPointerException naming its resource id.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;
import evravex.com.planify.components.SquareImageView;

/**
 * View binding class for include_square_image_progress.xml.
 */
public final class IncludeSquareImageProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final SquareImageView photoImageView;

  private IncludeSquareImageProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar imageProgressbar, @NonNull SquareImageView photoImageView) {
    this.rootView = rootView;
    this.imageProgressbar = imageProgressbar;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSquareImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSquareImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.include_square_image_progress, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static IncludeSquareImageProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // A break leaves this block with id set to the failed lookup, which the code after the block
    // reports.
    missingId: {
      id = R.id.imageProgressbar;
      ProgressBar imageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      // The generic lookup's result is cast to SquareImageView on assignment, so a view with this
      // id of another type throws ClassCastException instead of reaching the null check.
      SquareImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new IncludeSquareImageProgressBinding((FrameLayout) rootView, imageProgressbar,
          photoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
