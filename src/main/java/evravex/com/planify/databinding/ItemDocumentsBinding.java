/*
 * Binds the item_documents layout, a RelativeLayout root with two ImageViews, a TextView, a Space
 * and an included shadow layout. The inflate overloads inflate the layout and pass it to bind,
 * which finds each child by id in a fixed order and wraps the shadow view in its own binding. The
 * first child not found stops the lookup and is reported as a NullPointerException naming its
 * resource id.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding class for item_documents.xml.
 */
public final class ItemDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRightImageView;

  @NonNull
  public final TextView documentTitleTextView;

  @NonNull
  public final ImageView iconPdfImageView;

  /**
   * Holds the included shadow's binding; the shadow view itself is shadow.getRoot().
   */
  @NonNull
  public final IncludeCellBottomShadowBinding shadow;

  @NonNull
  public final Space topSpace;

  private ItemDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowRightImageView, @NonNull TextView documentTitleTextView,
      @NonNull ImageView iconPdfImageView, @NonNull IncludeCellBottomShadowBinding shadow,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.arrowRightImageView = arrowRightImageView;
    this.documentTitleTextView = documentTitleTextView;
    this.iconPdfImageView = iconPdfImageView;
    this.shadow = shadow;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.item_documents, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id set to the failed lookup. If both arrowRightImageView
    // and iconPdfImageView are absent, the arrow comes first in the order, so only it is named.
    missingId: {
      id = R.id.arrowRightImageView;
      ImageView arrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = R.id.documentTitleTextView;
      TextView documentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentTitleTextView == null) {
        break missingId;
      }

      id = R.id.iconPdfImageView;
      ImageView iconPdfImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconPdfImageView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      // The nested bind only null-checks the view found above, so binding continues to topSpace
      // without another lookup inside the shadow.
      IncludeCellBottomShadowBinding binding_shadow = IncludeCellBottomShadowBinding.bind(shadow);

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemDocumentsBinding((RelativeLayout) rootView, arrowRightImageView,
          documentTitleTextView, iconPdfImageView, binding_shadow, topSpace);
    }
    // getResourceName returns the package:type/entry form, so a missing topSpace gives a message
    // ending in id/topSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
