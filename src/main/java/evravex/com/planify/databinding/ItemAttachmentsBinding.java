/*
 * Binds the item_attachments layout, a LinearLayout root holding a FrameLayout child and an
 * included shadow layout. The inflate overloads inflate the layout and pass it to bind, which
 * looks up the FrameLayout first and then the shadow view. It wraps the shadow view in
 * IncludeCellBottomShadowBinding, and a child that is not found is reported as a
 * NullPointerException naming its resource id.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

/**
 * View binding class for item_attachments.xml.
 */
public final class ItemAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout eventRightArrowImageView;

  /**
   * Holds the included shadow's binding rather than the view; its view is shadow.getRoot().
   */
  @NonNull
  public final IncludeCellBottomShadowBinding shadow;

  private ItemAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout eventRightArrowImageView,
      @NonNull IncludeCellBottomShadowBinding shadow) {
    this.rootView = rootView;
    this.eventRightArrowImageView = eventRightArrowImageView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.item_attachments, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemAttachmentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // A break exits this block with id still set to the failed lookup, which the code after the
    // block reports.
    missingId: {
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
      // The shadow binding's bind only null-checks its argument, so nothing here can fail once the
      // shadow view is found.
      IncludeCellBottomShadowBinding binding_shadow = IncludeCellBottomShadowBinding.bind(shadow);

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemAttachmentsBinding((LinearLayout) rootView, eventRightArrowImageView,
          binding_shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
