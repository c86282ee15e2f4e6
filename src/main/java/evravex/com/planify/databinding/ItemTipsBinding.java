/*
 * Wraps the item_tips layout, which has three text views between two Space views plus an included
 * shadow layout exposed as its own nested binding. inflate builds the tree and passes it to bind.
 * bind resolves every child by id in a fixed order and stops at the first missing one with a
 * NullPointerException. Only when all are found does it construct the binding, whose fields never
 * change afterward.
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

public final class ItemTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space bottomSpace;

  /**
   * This is a nested binding for the included layout, not a plain View; the included layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final IncludeCellBottomShadowBinding shadow;

  @NonNull
  public final TextView tipDescriptionTextView;

  @NonNull
  public final TextView tipReadMoreTextView;

  @NonNull
  public final TextView tipTitleTextView;

  @NonNull
  public final Space topSpace;

  private ItemTipsBinding(@NonNull RelativeLayout rootView, @NonNull Space bottomSpace,
      @NonNull IncludeCellBottomShadowBinding shadow, @NonNull TextView tipDescriptionTextView,
      @NonNull TextView tipReadMoreTextView, @NonNull TextView tipTitleTextView,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.shadow = shadow;
    this.tipDescriptionTextView = tipDescriptionTextView;
    this.tipReadMoreTextView = tipReadMoreTextView;
    this.tipTitleTextView = tipTitleTextView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives one path for both cases. The parent still
    // supplies layout parameters when one is given, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are checked in field order; the first one absent ends the search and is named in the
    // exception, for example "evravex.com.planify:id/bottomSpace". Ids after it are not checked.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      // The included view is converted to its own binding as soon as it is found, before the
      // remaining ids below are looked up.
      IncludeCellBottomShadowBinding binding_shadow = IncludeCellBottomShadowBinding.bind(shadow);

      id = R.id.tipDescriptionTextView;
      TextView tipDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tipReadMoreTextView;
      TextView tipReadMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipReadMoreTextView == null) {
        break missingId;
      }

      id = R.id.tipTitleTextView;
      TextView tipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTextView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, only after all six lookups succeed; any other
      // root type throws ClassCastException.
      return new ItemTipsBinding((RelativeLayout) rootView, bottomSpace, binding_shadow,
          tipDescriptionTextView, tipReadMoreTextView, tipTitleTextView, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
