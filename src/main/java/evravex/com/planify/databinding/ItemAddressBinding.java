/*
 * Binds the item_address layout, a RelativeLayout root with eight required children, one of which
 * is an included shadow layout. The inflate overloads inflate the layout and pass it to bind,
 * which looks up each child by id in a fixed order. It wraps the shadow view in its own binding
 * before continuing. The first child not found ends the lookup and is reported as a
 * NullPointerException naming its resource id, and any child after it goes unchecked.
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

/**
 * View binding class for item_address.xml.
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView dummyBackgroundImageView;

  @NonNull
  public final FrameLayout eventRightArrowImageView;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Holds the binding for the included shadow layout, not a bare view; reach its view through
   * shadow.getRoot().
   */
  @NonNull
  public final IncludeCellBottomShadowBinding shadow;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Space topSpace;

  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull Space bottomSpace,
      @NonNull TextView contentTextView, @NonNull ImageView dummyBackgroundImageView,
      @NonNull FrameLayout eventRightArrowImageView, @NonNull FrameLayout mapContainer,
      @NonNull IncludeCellBottomShadowBinding shadow, @NonNull TextView titleTextView,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contentTextView = contentTextView;
    this.dummyBackgroundImageView = dummyBackgroundImageView;
    this.eventRightArrowImageView = eventRightArrowImageView;
    this.mapContainer = mapContainer;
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
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id set to the lookup that failed. If contentTextView and
    // topSpace are both absent, contentTextView comes first in the order, so only it is named.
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

      // The resource id is map_container while the field is mapContainer, so an error message for
      // this child names map_container.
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
      // The nested bind only checks its argument for null and does no lookup of its own, so it
      // cannot throw once shadow was found.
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

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemAddressBinding((RelativeLayout) rootView, bottomSpace, contentTextView,
          dummyBackgroundImageView, eventRightArrowImageView, mapContainer, binding_shadow,
          titleTextView, topSpace);
    }
    // getResourceName yields the package:type/entry form, so a missing title gives a message
    // ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
