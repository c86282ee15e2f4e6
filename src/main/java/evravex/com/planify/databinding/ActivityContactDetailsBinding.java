/*
 * Inflates or binds activity_contact_details and holds typed references to the views inside its
 * ScrollView root. Those views are rows for address, email, LinkedIn, phone and website, text
 * views for title, function and company, a description block, and two included layouts. bind looks
 * up 21 views under the root in a fixed order. It stops at the first absent id and throws
 * NullPointerException with that id's resource name. It passes each include's root View to that
 * include's own binding class. Only after every lookup succeeds does it cast the root and call the
 * private constructor. Callers get a fully populated object or an exception, never a partial one.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ActivityContactDetailsBinding implements ViewBinding {
  /**
   * The ScrollView that getRoot returns; it is set only from bind's cast of the root view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Address, email, LinkedIn, phone and website each come as an icon ImageView, a RelativeLayout
   * row and a TextView. The class stores the three as separate fields and keeps no link between
   * them beyond their names.
   */
  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView contactAddressTextView;

  @NonNull
  public final TextView contactDescriptionTextView;

  @NonNull
  public final TextView contactEmailTextView;

  /**
   * A single TextView carries both function and company. This class does no formatting of that
   * text.
   */
  @NonNull
  public final TextView contactFunctionCompanyTextView;

  @NonNull
  public final TextView contactLinkedinTextView;

  @NonNull
  public final TextView contactPhoneTextView;

  @NonNull
  public final TextView contactTitleTextView;

  @NonNull
  public final TextView contactWebsiteTextView;

  /**
   * Unlike the RelativeLayout rows, the description block is a LinearLayout wrapping
   * contactDescriptionTextView.
   */
  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final RelativeLayout emailLayout;

  /**
   * A binding for the included placeholder layout rather than a View. Its inner views are reached
   * through this object.
   */
  @NonNull
  public final IncludeContactPlaceholderBinding imageLayout;

  @NonNull
  public final ImageView linkedinImageView;

  @NonNull
  public final RelativeLayout linkedinLayout;

  @NonNull
  public final ImageView phoneImageView;

  @NonNull
  public final RelativeLayout phoneLayout;

  /**
   * Also the binding of an included layout, built from the View found under the id shadow.
   */
  @NonNull
  public final IncludeCellBottomShadowBinding shadow;

  @NonNull
  public final ImageView websiteImageView;

  @NonNull
  public final RelativeLayout websiteLayout;

  /**
   * Takes the root plus 21 views and bindings by position. Many share the TextView, ImageView or
   * RelativeLayout type, so swapping two arguments of the same type compiles but wires the wrong
   * views. The order here must match bind's call.
   */
  private ActivityContactDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addressImageView, @NonNull RelativeLayout addressLayout,
      @NonNull TextView contactAddressTextView, @NonNull TextView contactDescriptionTextView,
      @NonNull TextView contactEmailTextView, @NonNull TextView contactFunctionCompanyTextView,
      @NonNull TextView contactLinkedinTextView, @NonNull TextView contactPhoneTextView,
      @NonNull TextView contactTitleTextView, @NonNull TextView contactWebsiteTextView,
      @NonNull LinearLayout descriptionLayout, @NonNull ImageView emailImageView,
      @NonNull RelativeLayout emailLayout, @NonNull IncludeContactPlaceholderBinding imageLayout,
      @NonNull ImageView linkedinImageView, @NonNull RelativeLayout linkedinLayout,
      @NonNull ImageView phoneImageView, @NonNull RelativeLayout phoneLayout,
      @NonNull IncludeCellBottomShadowBinding shadow, @NonNull ImageView websiteImageView,
      @NonNull RelativeLayout websiteLayout) {
    this.rootView = rootView;
    this.addressImageView = addressImageView;
    this.addressLayout = addressLayout;
    this.contactAddressTextView = contactAddressTextView;
    this.contactDescriptionTextView = contactDescriptionTextView;
    this.contactEmailTextView = contactEmailTextView;
    this.contactFunctionCompanyTextView = contactFunctionCompanyTextView;
    this.contactLinkedinTextView = contactLinkedinTextView;
    this.contactPhoneTextView = contactPhoneTextView;
    this.contactTitleTextView = contactTitleTextView;
    this.contactWebsiteTextView = contactWebsiteTextView;
    this.descriptionLayout = descriptionLayout;
    this.emailImageView = emailImageView;
    this.emailLayout = emailLayout;
    this.imageLayout = imageLayout;
    this.linkedinImageView = linkedinImageView;
    this.linkedinLayout = linkedinLayout;
    this.phoneImageView = phoneImageView;
    this.phoneLayout = phoneLayout;
    this.shadow = shadow;
    this.websiteImageView = websiteImageView;
    this.websiteLayout = websiteLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the layout are not applied against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not parent. When attachToParent is true, parent must be
    // non-null because the root is then added to it.
    View root = inflater.inflate(R.layout.activity_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name whichever one
    // failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends them. For example, if emailLayout
      // is absent, id stays R.id.emailLayout and the 8 lookups after it are skipped.
      id = R.id.addressImageView;
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.contactAddressTextView;
      TextView contactAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressTextView == null) {
        break missingId;
      }

      id = R.id.contactDescriptionTextView;
      TextView contactDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.contactEmailTextView;
      TextView contactEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailTextView == null) {
        break missingId;
      }

      id = R.id.contactFunctionCompanyTextView;
      TextView contactFunctionCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactFunctionCompanyTextView == null) {
        break missingId;
      }

      id = R.id.contactLinkedinTextView;
      TextView contactLinkedinTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactLinkedinTextView == null) {
        break missingId;
      }

      id = R.id.contactPhoneTextView;
      TextView contactPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTextView == null) {
        break missingId;
      }

      id = R.id.contactTitleTextView;
      TextView contactTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleTextView == null) {
        break missingId;
      }

      id = R.id.contactWebsiteTextView;
      TextView contactWebsiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactWebsiteTextView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // The include's root is located as a plain View, since its binding class, not this one,
      // knows its inner structure.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The include's binding is built right after its lookup, before the later ids are checked.
      IncludeContactPlaceholderBinding binding_imageLayout = IncludeContactPlaceholderBinding.bind(imageLayout);

      id = R.id.linkedinImageView;
      ImageView linkedinImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkedinImageView == null) {
        break missingId;
      }

      id = R.id.linkedinLayout;
      RelativeLayout linkedinLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedinLayout == null) {
        break missingId;
      }

      id = R.id.phoneImageView;
      ImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Same pattern as imageLayout: find the include's root View, then wrap it in its own
      // binding.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      IncludeCellBottomShadowBinding binding_shadow = IncludeCellBottomShadowBinding.bind(shadow);

      id = R.id.websiteImageView;
      ImageView websiteImageView = ViewBindings.findChildViewById(rootView, id);
      if (websiteImageView == null) {
        break missingId;
      }

      id = R.id.websiteLayout;
      RelativeLayout websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. The root is cast to ScrollView here, so a wrong
      // root type fails with ClassCastException only after every child has been found.
      return new ActivityContactDetailsBinding((ScrollView) rootView, addressImageView, addressLayout, contactAddressTextView, contactDescriptionTextView, contactEmailTextView, contactFunctionCompanyTextView, contactLinkedinTextView, contactPhoneTextView, contactTitleTextView, contactWebsiteTextView, descriptionLayout, emailImageView, emailLayout, binding_imageLayout, linkedinImageView, linkedinLayout, phoneImageView, phoneLayout, binding_shadow, websiteImageView, websiteLayout);
    }
    // Reached only by a break, with id holding the first id that was not found, so the message
    // names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
