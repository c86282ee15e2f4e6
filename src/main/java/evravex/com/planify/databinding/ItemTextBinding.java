/*
 * Binds a text cell: a RelativeLayout root with a title text, a content text, top and bottom Space
 * views and an included bottom shadow layout. The inflate overloads inflate item_text and end in
 * bind. bind finds bottomSpace, contentTextView, shadow, titleTextView and topSpace in that order.
 * The shadow view becomes an IncludeCellBottomShadowBinding as soon as it is found, and a missing
 * id aborts with a NullPointerException naming it.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView contentTextView;

  /**
   * Binding built from the included shadow view rather than the view.
   */
  @NonNull
  public final IncludeCellBottomShadowBinding shadow;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Space topSpace;

  private ItemTextBinding(@NonNull RelativeLayout rootView, @NonNull Space bottomSpace,
      @NonNull TextView contentTextView, @NonNull IncludeCellBottomShadowBinding shadow,
      @NonNull TextView titleTextView, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contentTextView = contentTextView;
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
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    // Requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Exits to the throw on the first null lookup and skips every later id; falling through to the
    // return means all five views exist.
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

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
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

      // The cast fails with ClassCastException if the root given to bind is not a RelativeLayout.
      return new ItemTextBinding((RelativeLayout) rootView, bottomSpace, contentTextView,
          binding_shadow, titleTextView, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
