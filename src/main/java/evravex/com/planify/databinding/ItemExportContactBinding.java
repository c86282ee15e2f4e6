/*
 * Gives typed access to an export contact row made of a check image, a function text, a name text
 * and the included contact placeholder layout. Both inflate methods finish in bind, which searches
 * rootView's descendants for each id in a fixed order. bind wraps the placeholder view in
 * IncludeContactPlaceholderBinding and builds the holder with the root cast to LinearLayout. The
 * first id not found is turned into its resource name for the NullPointerException.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ItemExportContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView functionTextView;

  /**
   * Stores the binding created from the included view, not the included view itself.
   */
  @NonNull
  public final IncludeContactPlaceholderBinding imageLayout;

  @NonNull
  public final TextView nameTextView;

  private ItemExportContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageView, @NonNull TextView functionTextView,
      @NonNull IncludeContactPlaceholderBinding imageLayout, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.functionTextView = functionTextView;
    this.imageLayout = imageLayout;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_export_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.functionTextView;
      TextView functionTextView = ViewBindings.findChildViewById(rootView, id);
      if (functionTextView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // Bound as soon as the included view is found, before nameTextView is checked.
      IncludeContactPlaceholderBinding binding_imageLayout = IncludeContactPlaceholderBinding.bind(imageLayout);

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemExportContactBinding((LinearLayout) rootView, checkImageView, functionTextView,
          binding_imageLayout, nameTextView);
    }
    // id is the one whose lookup failed; for example, a missing nameTextView gives a message
    // ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
