/*
 * Inflates or binds activity_checkin and exposes its RelativeLayout root and a
 * StickyListHeadersListView named checkinList. The root is exposed twice: as getRoot's value and
 * as the container field. bind looks up only the list by id; if it is absent, bind throws
 * NullPointerException carrying the list's resource name.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityCheckinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * List view from the stickylistheaders library, located by id under the root.
   */
  @NonNull
  public final StickyListHeadersListView checkinList;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout container;

  private ActivityCheckinBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyListHeadersListView checkinList, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.checkinList = checkinList;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, with params fitted to parent if one is given. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkinList;
      StickyListHeadersListView checkinList = ViewBindings.findChildViewById(rootView, id);
      if (checkinList == null) {
        break missingId;
      }

      // The cast comes after the list lookup. So a wrong-type root without the list throws
      // NullPointerException naming checkinList, while a wrong-type root with the list present
      // throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ActivityCheckinBinding((RelativeLayout) rootView, checkinList, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
