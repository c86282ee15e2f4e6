/*
 * Binds a photo cell: a RelativeLayout root with top and bottom Space views, an ImageView and an
 * included bottom shadow layout. inflate inflates item_photo, may add it to a parent, then calls
 * bind. bind finds bottomSpace, photoImageView, shadow and topSpace in that order. The shadow view
 * is wrapped in IncludeCellBottomShadowBinding before the holder is built, and the first missing
 * id ends the lookups with a NullPointerException naming it.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView photoImageView;

  /**
   * Holds the binding made from the included shadow view rather than the view.
   */
  @NonNull
  public final IncludeCellBottomShadowBinding shadow;

  @NonNull
  public final Space topSpace;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Space bottomSpace,
      @NonNull ImageView photoImageView, @NonNull IncludeCellBottomShadowBinding shadow,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.photoImageView = photoImageView;
    this.shadow = shadow;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      // Runs before topSpace is checked, so the included shadow is bound even if topSpace then
      // turns out to be missing.
      IncludeCellBottomShadowBinding binding_shadow = IncludeCellBottomShadowBinding.bind(shadow);

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new ItemPhotoBinding((RelativeLayout) rootView, bottomSpace, photoImageView,
          binding_shadow, topSpace);
    }
    // Example: with only topSpace absent, the three earlier lookups succeed, the shadow is bound,
    // and the message names topSpace's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
