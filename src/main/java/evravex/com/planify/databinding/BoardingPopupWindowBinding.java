/*
 * Binds boarding_popup_window: the root ConstraintLayout, exposed as popupElement, and its
 * demo_btn and planButton buttons. inflate inflates without attaching, adds the root to parent
 * only when asked and hands it to bind. bind finds both buttons below the root and throws with the
 * resource name of the first one missing.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

/**
 * Binds R.layout.boarding_popup_window: the root popup_element and its scan and demo buttons.
 */
public final class BoardingPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button demoBtn;

  @NonNull
  public final Button planButton;

  @NonNull
  public final ConstraintLayout popupElement;

  private BoardingPopupWindowBinding(@NonNull ConstraintLayout rootView, @NonNull Button demoBtn,
      @NonNull Button planButton, @NonNull ConstraintLayout popupElement) {
    this.rootView = rootView;
    this.demoBtn = demoBtn;
    this.planButton = planButton;
    this.popupElement = popupElement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the popup's root, which bind then casts.
    View root = inflater.inflate(R.layout.boarding_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingPopupWindowBinding bind(@NonNull View rootView) {
    // The root itself is popupElement; a root of another type fails this cast.
    ConstraintLayout popupElement = (ConstraintLayout) rootView;

    // id tracks the ID being looked up, so a break leaves the missing view's ID here. demo_btn is
    // checked first, so when both buttons are missing the message names demo_btn.
    int id;
    missingId: {
      id = R.id.demo_btn;
      Button demoBtn = ViewBindings.findChildViewById(rootView, id);
      if (demoBtn == null) {
        break missingId;
      }

      id = R.id.planButton;
      Button planButton = ViewBindings.findChildViewById(rootView, id);
      if (planButton == null) {
        break missingId;
      }

      return new BoardingPopupWindowBinding((ConstraintLayout) rootView, demoBtn, planButton, popupElement);
    }
    // Reached only by a break out of missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
