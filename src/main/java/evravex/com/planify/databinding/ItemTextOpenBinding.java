/*
 * Binds an openable text cell. It is a RelativeLayout root with title and content texts, top and
 * bottom Space views, the dummyBackgroundImageView ImageView, the eventRightArrowImageView
 * FrameLayout and an included bottom shadow layout. Both inflate overloads inflate item_text_open
 * and hand the root to bind. bind performs seven lookups in a fixed order and wraps the shadow
 * view in IncludeCellBottomShadowBinding. The holder is built only when all seven are found;
 * otherwise the first missing id is reported by resource name in a NullPointerException.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ItemTextOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView dummyBackgroundImageView;

  /**
   * Typed as FrameLayout, so only FrameLayout methods are available on it.
   */
  @NonNull
  public final FrameLayout eventRightArrowImageView;

  /**
   * Binding for the included shadow view, not the raw view.
   */
  @NonNull
  public final IncludeCellBottomShadowBinding shadow;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Space topSpace;

  private ItemTextOpenBinding(@NonNull RelativeLayout rootView, @NonNull Space bottomSpace,
      @NonNull TextView contentTextView, @NonNull ImageView dummyBackgroundImageView,
      @NonNull FrameLayout eventRightArrowImageView, @NonNull IncludeCellBottomShadowBinding shadow,
      @NonNull TextView titleTextView, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contentTextView = contentTextView;
    this.dummyBackgroundImageView = dummyBackgroundImageView;
    this.eventRightArrowImageView = eventRightArrowImageView;
    this.shadow = shadow;
    this.titleTextView = titleTextView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // leaving attachment to the code below.
    View root = inflater.inflate(R.layout.item_text_open, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are checked in the order below; the first null breaks out of this block, so later views
    // are never searched for.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dummyBackgroundImageView;
      ImageView dummyBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (dummyBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.eventRightArrowImageView;
      FrameLayout eventRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      // Bound before titleTextView and topSpace are looked up.
      IncludeCellBottomShadowBinding binding_shadow = IncludeCellBottomShadowBinding.bind(shadow);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new ItemTextOpenBinding((RelativeLayout) rootView, bottomSpace, contentTextView,
          dummyBackgroundImageView, eventRightArrowImageView, binding_shadow, titleTextView,
          topSpace);
    }
    // Example: if dummyBackgroundImageView is missing, id is R.id.dummyBackgroundImageView and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
