/*
 * Wraps the travel_listview_header layout, whose FrameLayout root contains a second FrameLayout
 * with the id travel_listview_header. bind looks up that one child and throws a
 * NullPointerException naming the id if it is absent. Otherwise the binding holds both the root
 * and the child.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class TravelListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is separate from rootView. The lookup in bind searches below the root, so this field is
   * the inner FrameLayout even though the layout file shares its name.
   */
  @NonNull
  public final FrameLayout travelListviewHeader;

  private TravelListviewHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout travelListviewHeader) {
    this.rootView = rootView;
    this.travelListviewHeader = travelListviewHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelListviewHeaderBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block, so the error is raised inline.
    int id = R.id.travel_listview_header;
    FrameLayout travelListviewHeader = ViewBindings.findChildViewById(rootView, id);
    if (travelListviewHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TravelListviewHeaderBinding((FrameLayout) rootView, travelListviewHeader);
  }
}
