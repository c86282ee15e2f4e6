/*
 * Binds the include_image_progress layout, a FrameLayout root holding a ProgressBar and an
 * ImageView. The inflate overloads inflate the layout and pass it to bind, which finds each child
 * by id in turn. The first child not found ends the lookup with a NullPointerException that names
 * its resource id.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

/**
 * View binding class for include_image_progress.xml.
 */
public final class IncludeImageProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final ImageView photoImageView;

  private IncludeImageProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar imageProgressbar, @NonNull ImageView photoImageView) {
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
  public static IncludeImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.include_image_progress, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static IncludeImageProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // A break exits this block with id holding the failed lookup, which the lines after the block
    // turn into the error message.
    missingId: {
      id = R.id.imageProgressbar;
      ProgressBar imageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      // The progress bar is checked first, so if both children are absent only imageProgressbar is
      // named in the message.
      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new IncludeImageProgressBinding((FrameLayout) rootView, imageProgressbar,
          photoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
