/*
 * Binds one notification history row, a RelativeLayout root with a date text view and a message
 * text view. The inflate overloads inflate item_notification_history and delegate to bind, so all
 * three entry points share the same lookup and failure path. bind resolves the date view before
 * the message view and returns a holder with final fields. A missing view raises a
 * NullPointerException naming its id.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ItemNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationDateTextView;

  @NonNull
  public final TextView notificationMessageTextView;

  private ItemNotificationHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationDateTextView,
      @NonNull TextView notificationMessageTextView) {
    this.rootView = rootView;
    this.notificationDateTextView = notificationDateTextView;
    this.notificationMessageTextView = notificationMessageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned View is the inflated root itself, which bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_notification_history, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notificationDateTextView;
      TextView notificationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateTextView == null) {
        break missingId;
      }

      id = R.id.notificationMessageTextView;
      TextView notificationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemNotificationHistoryBinding((RelativeLayout) rootView,
          notificationDateTextView, notificationMessageTextView);
    }
    // id holds R.id.notificationMessageTextView only if the date view was found and the message
    // view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
