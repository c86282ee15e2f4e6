/*
 * Binds the include_contact_placeholder layout, a FrameLayout root holding one RoundedImageView.
 * The inflate overloads inflate the layout and hand the view to bind, which finds the photo child
 * by id or fails. ItemContactBinding calls bind on its included imageLayout view, so a failure
 * here surfaces while binding that item.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import evravex.com.planify.R;

/**
 * View binding class for include_contact_placeholder.xml.
 */
public final class IncludeContactPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView contactPhoto;

  private IncludeContactPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView contactPhoto) {
    this.rootView = rootView;
    this.contactPhoto = contactPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContactPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.include_contact_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static IncludeContactPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Leaving the labeled block by break keeps the failed lookup's id in id, and the code after
    // the block turns that id into the exception message.
    missingId: {
      id = R.id.contactPhoto;
      RoundedImageView contactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new IncludeContactPlaceholderBinding((FrameLayout) rootView, contactPhoto);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/contactPhoto
    // when the photo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
