/*
 * Inflates or binds activity_export_contacts and exposes typed references to its views: a
 * LinearLayout root, a FrameLayout exportContainer, a Button planButton, a RecyclerView and an
 * included toolbar layout. bind looks these up under the root in the order container, button,
 * list, toolbar. It ends at the first absent one with a NullPointerException naming that resource.
 * If all are present, it wraps the toolbar include in its own binding and builds the object.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ActivityExportContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout exportContainer;

  /**
   * A plain Button reference; this class attaches no click handling to it.
   */
  @NonNull
  public final Button planButton;

  /**
   * The RecyclerView is exposed as found; setting its adapter and layout manager is left to
   * whoever holds this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding of the included toolbar layout, not a View, so the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final IncludeDefaultToolbarBinding toolbar;

  private ActivityExportContactsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout exportContainer, @NonNull Button planButton,
      @NonNull RecyclerView recyclerView, @NonNull IncludeDefaultToolbarBinding toolbar) {
    this.rootView = rootView;
    this.exportContainer = exportContainer;
    this.planButton = planButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root with params fitted to parent. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_export_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. For example, if exportContainer and planButton exist but
    // recyclerView does not, id ends as R.id.recyclerView, and the toolbar is never searched.
    missingId: {
      id = R.id.exportContainer;
      FrameLayout exportContainer = ViewBindings.findChildViewById(rootView, id);
      if (exportContainer == null) {
        break missingId;
      }

      id = R.id.planButton;
      Button planButton = ViewBindings.findChildViewById(rootView, id);
      if (planButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root View, found above, is handed to the toolbar layout's own binding.
      IncludeDefaultToolbarBinding binding_toolbar = IncludeDefaultToolbarBinding.bind(toolbar);

      // The cast to LinearLayout runs only after all four lookups succeed, so a wrong root type
      // gives ClassCastException here instead of the exception below.
      return new ActivityExportContactsBinding((LinearLayout) rootView, exportContainer, planButton,
          recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
