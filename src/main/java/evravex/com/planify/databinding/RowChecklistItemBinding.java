/*
 * Wraps the row_checklist_item layout: one LinearLayout row holding an image button, a check box
 * and a name text view. The inflate overloads create the row and pass it to bind. bind looks up
 * the three children in order and throws at the first missing one; otherwise it returns a binding
 * whose fields stay fixed.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class RowChecklistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnContact;

  @NonNull
  public final CheckBox checkinBox;

  @NonNull
  public final TextView name;

  private RowChecklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnContact, @NonNull CheckBox checkinBox, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.checkinBox = checkinBox;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; only the three-argument form with a parent resolves the
    // XML root's layout parameters against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_checklist_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChecklistItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContact;
      ImageButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.checkinBox;
      CheckBox checkinBox = ViewBindings.findChildViewById(rootView, id);
      if (checkinBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast happens only after btnContact, checkinBox and name are all found; a root
      // that is not a LinearLayout throws ClassCastException.
      return new RowChecklistItemBinding((LinearLayout) rootView, btnContact, checkinBox, name);
    }
    // For example, when checkinBox is absent, id still holds R.id.checkinBox and name is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
