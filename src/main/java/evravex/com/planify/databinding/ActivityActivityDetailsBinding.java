/*
 * Inflates or binds activity_activity_details and exposes its views as typed fields: a
 * RelativeLayout root, a ListView and an included toolbar layout. bind looks up the ListView first
 * and the toolbar include second. It stops at the first one it cannot find and throws
 * NullPointerException naming that view's resource. Otherwise it hands the include's root to
 * IncludeDefaultToolbarBinding.bind, so callers reach the toolbar's inner views through that
 * binding.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ActivityActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ListView listView;

  /**
   * Holds the binding of the included layout rather than a View, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeDefaultToolbarBinding toolbar;

  private ActivityActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ListView listView,
      @NonNull IncludeDefaultToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout's root with params fitted to parent. The
    // root is added by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailsBinding bind(@NonNull View rootView) {
    // The root itself is the container, so it needs no lookup. A rootView that is not a
    // RelativeLayout fails here with ClassCastException before any id is checked.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Lookup order decides the message: if both listView and toolbar are absent, the exception
      // names listView, because the block exits at the first failure.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is first found as a plain View and only then wrapped by its own binding.
      IncludeDefaultToolbarBinding binding_toolbar = IncludeDefaultToolbarBinding.bind(toolbar);

      return new ActivityActivityDetailsBinding((RelativeLayout) rootView, container, listView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
