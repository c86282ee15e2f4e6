/*
 * Wraps the documents layout, whose only view is a ListView that is also the root. Because there
 * are no children to look up, bind only checks for null and casts, and both fields end up as the
 * same object.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evravex.com.planify.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView documentsListView;

  private FragmentDocumentsBinding(@NonNull ListView rootView,
      @NonNull ListView documentsListView) {
    this.rootView = rootView;
    this.documentsListView = documentsListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException when null is passed despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and documentsListView are one view; a root that is not a ListView throws
    // ClassCastException here.
    ListView documentsListView = (ListView) rootView;

    return new FragmentDocumentsBinding((ListView) rootView, documentsListView);
  }
}
