/*
 * Binds the home layout, whose RelativeLayout root holds image views, text views, two
 * ImageButtons, an AppCompatButton and a FrameLayout, and gives callers non-null typed fields for
 * each. Both inflate methods end in bind. bind fetches every child by id in a fixed order and
 * stops at the first missing one, so callers either get a fully populated binding or an exception
 * naming the absent id.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandLogoImageView;

  @NonNull
  public final AppCompatButton btItem;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton qrButton;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout vgCover;

  /**
   * The constructor is private, so every instance comes from bind, which has already confirmed
   * each argument is non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brandLogoImageView, @NonNull AppCompatButton btItem,
      @NonNull TextView dateView, @NonNull ImageView imageView, @NonNull ImageButton qrButton,
      @NonNull ImageButton removeButton, @NonNull TextView titleView,
      @NonNull FrameLayout vgCover) {
    this.rootView = rootView;
    this.brandLogoImageView = brandLogoImageView;
    this.btItem = btItem;
    this.dateView = dateView;
    this.imageView = imageView;
    this.qrButton = qrButton;
    this.removeButton = removeButton;
    this.titleView = titleView;
    this.vgCover = vgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and it is attached afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id to the error below.
    int id;
    // Example: if dateView is absent but brandLogoImageView and btItem exist, id ends as
    // R.id.dateView and the message reads "Missing required view with ID: <package>:id/dateView".
    // Later children are not checked.
    missingId: {
      id = R.id.brandLogoImageView;
      ImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.bt_item;
      // As with the other lookups, the target type comes from this assignment, so a view with this
      // id that is not an AppCompatButton throws ClassCastException.
      AppCompatButton btItem = ViewBindings.findChildViewById(rootView, id);
      if (btItem == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.qrButton;
      ImageButton qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vg_cover;
      FrameLayout vgCover = ViewBindings.findChildViewById(rootView, id);
      if (vgCover == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The root cast fails if the inflated
      // layout's root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, brandLogoImageView, btItem,
          dateView, imageView, qrButton, removeButton, titleView, vgCover);
    }
    // id still holds the value of the lookup that failed, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
