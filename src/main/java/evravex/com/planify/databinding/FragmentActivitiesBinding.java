/*
 * Binds fragment_activities, whose root StickyListHeadersListView is both getRoot and agenda.
 * inflate inflates unattached and adds the root to parent only when asked. bind null-checks the
 * root and casts it, with no child lookups.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import evravex.com.planify.R;

/**
 * Binds R.layout.fragment_activities, whose root is the agenda list itself.
 */
public final class FragmentActivitiesBinding implements ViewBinding {
  @NonNull
  private final StickyListHeadersListView rootView;

  @NonNull
  public final StickyListHeadersListView agenda;

  private FragmentActivitiesBinding(@NonNull StickyListHeadersListView rootView, @NonNull StickyListHeadersListView agenda) {
    this.rootView = rootView;
    this.agenda = agenda;
  }

  @Override
  @NonNull
  public StickyListHeadersListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the agenda list itself because it is not attached to parent.
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    // A null root fails with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with a ClassCastException.
    StickyListHeadersListView agenda = (StickyListHeadersListView) rootView;

    return new FragmentActivitiesBinding((StickyListHeadersListView) rootView, agenda);
  }
}
