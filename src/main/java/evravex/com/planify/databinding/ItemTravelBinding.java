/*
 * Wraps the item_travel layout and exposes each of its parts as a typed field: two text views, an
 * image, a button, two FrameLayouts and an included shadow layout, set between two Space views.
 * Either inflate overload builds the tree and passes it to bind. bind looks up nine children by id
 * in a fixed order and throws a NullPointerException naming the first absent one. Otherwise it
 * returns a binding that stays fixed for its life, with the shadow child turned into its own
 * nested binding during the same pass.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ItemTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView dummyBackgroundImageView;

  /**
   * Typed as FrameLayout, matching the lookup in bind; code using it must treat it as a container,
   * and a cast to ImageView would fail.
   */
  @NonNull
  public final FrameLayout eventRightArrowImageView;

  @NonNull
  public final Button goToCheckin;

  /**
   * The field name is camel case while the layout id is map_container, and bind looks the view up
   * by the latter.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final IncludeCellBottomShadowBinding shadow;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Space topSpace;

  private ItemTravelBinding(@NonNull LinearLayout rootView, @NonNull Space bottomSpace,
      @NonNull TextView contentTextView, @NonNull ImageView dummyBackgroundImageView,
      @NonNull FrameLayout eventRightArrowImageView, @NonNull Button goToCheckin,
      @NonNull FrameLayout mapContainer, @NonNull IncludeCellBottomShadowBinding shadow,
      @NonNull TextView titleTextView, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contentTextView = contentTextView;
    this.dummyBackgroundImageView = dummyBackgroundImageView;
    this.eventRightArrowImageView = eventRightArrowImageView;
    this.goToCheckin = goToCheckin;
    this.mapContainer = mapContainer;
    this.shadow = shadow;
    this.titleTextView = titleTextView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate never attaches the view itself. Attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are checked in field order and the first one absent ends the search. The exception
    // names the layout id, not the field, so goToCheckin shows up as
    // "evravex.com.planify:id/go_to_checkin".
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

      id = R.id.go_to_checkin;
      Button goToCheckin = ViewBindings.findChildViewById(rootView, id);
      if (goToCheckin == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      // Converted as soon as it is found, so the nested binding exists before titleTextView and
      // topSpace are looked up.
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

      // Reached only when all nine lookups succeed; the LinearLayout cast can still throw
      // ClassCastException for a root of another type.
      return new ItemTravelBinding((LinearLayout) rootView, bottomSpace, contentTextView,
          dummyBackgroundImageView, eventRightArrowImageView, goToCheckin, mapContainer,
          binding_shadow, titleTextView, topSpace);
    }
    // Runs only after a break, when id holds the lookup that failed. For example, if the first
    // five views exist but map_container does not, id is R.id.map_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
