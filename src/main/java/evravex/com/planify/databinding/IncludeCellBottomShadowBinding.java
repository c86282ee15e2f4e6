/*
 * Wraps the inflated include_cell_bottom_shadow layout as a ViewBinding that holds only its root
 * view and looks up no children. The inflate overloads create the view and pass it to bind, and
 * other bindings in this package call bind directly on an included shadow view.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evravex.com.planify.R;

/**
 * View binding class for include_cell_bottom_shadow.xml.
 */
public final class IncludeCellBottomShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeCellBottomShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCellBottomShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCellBottomShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params while attaching stays under the
    // flag below; attachToParent true with a null parent throws NullPointerException at addView.
    View view = inflater.inflate(R.layout.include_cell_bottom_shadow, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static IncludeCellBottomShadowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeCellBottomShadowBinding(rootView);
  }
}
