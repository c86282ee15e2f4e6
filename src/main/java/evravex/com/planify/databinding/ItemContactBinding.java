/*
 * Binds the item_contact layout, a RelativeLayout root with two TextViews and an included contact
 * placeholder. The inflate overloads inflate the layout and pass it to bind, which looks up the
 * two text views and then the included view. It then hands the included view to
 * IncludeContactPlaceholderBinding.bind, which does its own lookup for the photo. A child not
 * found at either level ends binding with a NullPointerException naming that child's resource id.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

/**
 * View binding class for item_contact.xml.
 */
public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactFunctionCompanyTextView;

  @NonNull
  public final TextView contactTitleTextView;

  /**
   * Holds the nested placeholder binding; the photo is reached as imageLayout.contactPhoto.
   */
  @NonNull
  public final IncludeContactPlaceholderBinding imageLayout;

  private ItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactFunctionCompanyTextView, @NonNull TextView contactTitleTextView,
      @NonNull IncludeContactPlaceholderBinding imageLayout) {
    this.rootView = rootView;
    this.contactFunctionCompanyTextView = contactFunctionCompanyTextView;
    this.contactTitleTextView = contactTitleTextView;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // A break leaves this block with id holding the failed lookup, which the code after the block
    // reports.
    missingId: {
      id = R.id.contactFunctionCompanyTextView;
      TextView contactFunctionCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactFunctionCompanyTextView == null) {
        break missingId;
      }

      id = R.id.contactTitleTextView;
      TextView contactTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleTextView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // Unlike the shadow binding, this nested bind searches for contactPhoto inside imageLayout.
      // If the photo is absent, its own exception propagates straight out and names contactPhoto,
      // not imageLayout.
      IncludeContactPlaceholderBinding binding_imageLayout =
          IncludeContactPlaceholderBinding.bind(imageLayout);

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemContactBinding((RelativeLayout) rootView, contactFunctionCompanyTextView,
          contactTitleTextView, binding_imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
