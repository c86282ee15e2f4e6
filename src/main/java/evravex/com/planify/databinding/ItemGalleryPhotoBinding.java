/*
 * Binds the gallery photo cell, a FrameLayout holding a SquareImageView and a ProgressBar. Both
 * inflate overloads inflate item_gallery_photo and pass its root to bind. bind finds the image
 * first and the progress bar second, then builds the holder or throws a NullPointerException
 * naming the first missing id.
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

public final class ItemGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout element with this id must be a SquareImageView, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final SquareImageView photoImageView;

  @NonNull
  public final ProgressBar progressbar;

  private ItemGalleryPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView photoImageView, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.photoImageView = photoImageView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_photo, parent, false);
    // A non-null parent is required when this is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photoImageView;
      SquareImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new ItemGalleryPhotoBinding((FrameLayout) rootView, photoImageView, progressbar);
    }
    // If photoImageView is missing, progressbar is never looked up and the message names
    // photoImageView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
