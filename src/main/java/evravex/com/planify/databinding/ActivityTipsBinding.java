/*
 * Binds activity_tips, whose root ListView is both getRoot and tipsListView. bind only checks the
 * root for null and casts it, since there are no children to find.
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

/**
 * Binds R.layout.activity_tips, whose root is the tips list itself.
 */
public final class ActivityTipsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView tipsListView;

  private ActivityTipsBinding(@NonNull ListView rootView, @NonNull ListView tipsListView) {
    this.rootView = rootView;
    this.tipsListView = tipsListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ListView; it is added to parent by hand when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException when the root isn't a ListView.
    ListView tipsListView = (ListView) rootView;

    return new ActivityTipsBinding((ListView) rootView, tipsListView);
  }
}
