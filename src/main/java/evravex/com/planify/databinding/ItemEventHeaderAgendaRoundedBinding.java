/*
 * Holds the date text view and the headerLeft and headerRight image views of the rounded agenda
 * header row. inflate inflates item_event_header_agenda_rounded, optionally adds it to a parent,
 * and delegates to bind. bind finds date, headerLeft and headerRight in that order and casts the
 * root to RelativeLayout. A missing view stops the lookups and raises a NullPointerException
 * carrying that view's resource name.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;

public final class ItemEventHeaderAgendaRoundedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView headerLeft;

  @NonNull
  public final ImageView headerRight;

  private ItemEventHeaderAgendaRoundedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull ImageView headerLeft, @NonNull ImageView headerRight) {
    this.rootView = rootView;
    this.date = date;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventHeaderAgendaRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventHeaderAgendaRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_header_agenda_rounded, parent, false);
    // Requires a non-null parent when true; the inflater was told not to attach, so this addView
    // is the only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventHeaderAgendaRoundedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If headerLeft is missing, the block is left with id set to R.id.headerLeft and headerRight
    // is not searched for.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.headerLeft;
      ImageView headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.headerRight;
      ImageView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null views.
      return new ItemEventHeaderAgendaRoundedBinding((RelativeLayout) rootView, date, headerLeft,
          headerRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
