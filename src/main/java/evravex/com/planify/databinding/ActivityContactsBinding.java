/*
 * Inflates or binds activity_contacts and exposes its LinearLayout root, a ViewPager, a TabLayout
 * and an included toolbar layout as typed fields. bind searches under the root for the pager, the
 * tab layout and the toolbar include, in that order. It throws NullPointerException with the first
 * absent view's resource name. The class only holds the pager and tabs; connecting them to each
 * other is not done here.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import evravex.com.planify.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contactsPager;

  /**
   * Stored separately from contactsPager; nothing in this class ties tab selection to pager
   * position.
   */
  @NonNull
  public final TabLayout contactsTabLayout;

  /**
   * The included toolbar is held as its own binding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeDefaultToolbarBinding toolbar;

  private ActivityContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contactsPager, @NonNull TabLayout contactsTabLayout,
      @NonNull IncludeDefaultToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contactsPager = contactsPager;
    this.contactsTabLayout = contactsTabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root is attached by hand only if
    // asked, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if contactsPager is found and contactsTabLayout is not, id is left at
    // R.id.contactsTabLayout, and the toolbar lookup never runs.
    missingId: {
      id = R.id.contactsPager;
      ViewPager contactsPager = ViewBindings.findChildViewById(rootView, id);
      if (contactsPager == null) {
        break missingId;
      }

      id = R.id.contactsTabLayout;
      TabLayout contactsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root View becomes the input to the toolbar layout's own binding.
      IncludeDefaultToolbarBinding binding_toolbar = IncludeDefaultToolbarBinding.bind(toolbar);

      // The LinearLayout cast happens only after all lookups pass, so a wrong root type surfaces
      // as ClassCastException rather than in the exception message below.
      return new ActivityContactsBinding((LinearLayout) rootView, contactsPager, contactsTabLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
