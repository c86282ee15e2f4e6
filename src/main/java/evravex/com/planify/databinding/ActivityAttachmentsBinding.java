/*
 * Inflates or binds activity_attachments and keeps typed references to its LinearLayout root, a
 * ViewPager, a TabLayout and an included toolbar layout. Views are found by id under the root in
 * that order. The first id that yields null ends the search and is reported in a
 * NullPointerException. The class only stores the pager and the tab layout and does not connect
 * them to each other.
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

public final class ActivityAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager attachmentsPager;

  /**
   * Kept beside attachmentsPager as a separate field; nothing here links the tabs to the pager's
   * pages.
   */
  @NonNull
  public final TabLayout attachmentsTabLayout;

  /**
   * A binding of the included toolbar layout, not the View itself, so its inner views are reached
   * through it.
   */
  @NonNull
  public final IncludeDefaultToolbarBinding toolbar;

  private ActivityAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager attachmentsPager, @NonNull TabLayout attachmentsTabLayout,
      @NonNull IncludeDefaultToolbarBinding toolbar) {
    this.rootView = rootView;
    this.attachmentsPager = attachmentsPager;
    this.attachmentsTabLayout = attachmentsTabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back rather than parent, and parent is used only to fit layout
    // params. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, if attachmentsPager is found but
    // attachmentsTabLayout is not, id is left at R.id.attachmentsTabLayout, and the toolbar is
    // never searched.
    missingId: {
      id = R.id.attachmentsPager;
      ViewPager attachmentsPager = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPager == null) {
        break missingId;
      }

      id = R.id.attachmentsTabLayout;
      TabLayout attachmentsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root View is handed to its own binding, which becomes the toolbar field.
      IncludeDefaultToolbarBinding binding_toolbar = IncludeDefaultToolbarBinding.bind(toolbar);

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException here.
      return new ActivityAttachmentsBinding((LinearLayout) rootView, attachmentsPager,
          attachmentsTabLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
