/*
 * Binds the activity_notifications layout, whose root RecyclerView is returned both by getRoot and
 * as rwNotificationHistory. inflate inflates it without attaching, adds it to parent only when
 * asked and passes it to bind, which has no children to look up.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import evravex.com.planify.R;

/**
 * Binds R.layout.activity_notifications, whose root is the notification list itself.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rwNotificationHistory;

  private ActivityNotificationsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rwNotificationHistory) {
    this.rootView = rootView;
    this.rwNotificationHistory = rwNotificationHistory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation yields the root view itself; parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so a null from Java fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    RecyclerView rwNotificationHistory = (RecyclerView) rootView;

    return new ActivityNotificationsBinding((RecyclerView) rootView, rwNotificationHistory);
  }
}
