/*
 * Wraps the PIN dialog layout, a RelativeLayout root with a single EditText, and exposes that
 * field to callers. Both inflate methods feed into bind, which refuses to build an instance unless
 * the EditText is present.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class FragmentDialogPincodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText pinCode;

  private FragmentDialogPincodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText pinCode) {
    this.rootView = rootView;
    this.pinCode = pinCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDialogPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; only the attachToParent branch adds it.
    View root = inflater.inflate(R.layout.fragment_dialog_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPincodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.pin_code;
      // The generic lookup is typed by this assignment, so a view with this id that is not an
      // EditText gives a ClassCastException rather than null.
      EditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails if the layout's root has another type.
      return new FragmentDialogPincodeBinding((RelativeLayout) rootView, pinCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
