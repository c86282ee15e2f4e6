/*
 * Holds typed references to the views of the agenda event row layout. Both inflate methods end in
 * bind, and a caller can also pass an already inflated root straight to bind. bind looks up eight
 * child views in a fixed order and wraps the included event type layout in its own binding. It
 * then builds a holder whose fields are set once in the private constructor. The first missing id
 * stops the search and raises a NullPointerException naming that id.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import evravex.com.planify.R;

public final class ItemEventAgendaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView eventPhotoImageView;

  @NonNull
  public final ProgressBar eventPhotoProgressBar;

  /**
   * Declared as FrameLayout rather than an image view, so callers get only FrameLayout methods on
   * it.
   */
  @NonNull
  public final FrameLayout eventRightArrowImageView;

  @NonNull
  public final TextView eventSubtitleTextView;

  @NonNull
  public final TextView eventTimeTextView;

  @NonNull
  public final TextView eventTitleTextView;

  /**
   * Holds the binding built from the included view found under this id, not the view itself.
   */
  @NonNull
  public final IncludeEventTypeBinding eventTypeLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  private ItemEventAgendaBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView eventPhotoImageView, @NonNull ProgressBar eventPhotoProgressBar,
      @NonNull FrameLayout eventRightArrowImageView, @NonNull TextView eventSubtitleTextView,
      @NonNull TextView eventTimeTextView, @NonNull TextView eventTitleTextView,
      @NonNull IncludeEventTypeBinding eventTypeLayout, @NonNull RelativeLayout timeLayout) {
    this.rootView = rootView;
    this.eventPhotoImageView = eventPhotoImageView;
    this.eventPhotoProgressBar = eventPhotoProgressBar;
    this.eventRightArrowImageView = eventRightArrowImageView;
    this.eventSubtitleTextView = eventSubtitleTextView;
    this.eventTimeTextView = eventTimeTextView;
    this.eventTitleTextView = eventTitleTextView;
    this.eventTypeLayout = eventTypeLayout;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemEventAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent still lets it build layout params for that
    // container. Attaching is done below by addView, so bind gets the inflated root either way.
    View root = inflater.inflate(R.layout.item_event_agenda, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventAgendaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the throw below with id still holding the id that failed;
    // reaching the return means all eight views were found.
    missingId: {
      id = R.id.eventPhotoImageView;
      RoundedImageView eventPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventPhotoImageView == null) {
        break missingId;
      }

      id = R.id.eventPhotoProgressBar;
      ProgressBar eventPhotoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventPhotoProgressBar == null) {
        break missingId;
      }

      id = R.id.eventRightArrowImageView;
      FrameLayout eventRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.eventSubtitleTextView;
      TextView eventSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.eventTimeTextView;
      TextView eventTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTextView == null) {
        break missingId;
      }

      id = R.id.eventTitleTextView;
      TextView eventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTextView == null) {
        break missingId;
      }

      id = R.id.eventTypeLayout;
      View eventTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeLayout == null) {
        break missingId;
      }
      // Runs before the timeLayout lookup, so anything thrown while binding the included layout
      // surfaces ahead of a missing timeLayout.
      IncludeEventTypeBinding binding_eventTypeLayout = IncludeEventTypeBinding.bind(eventTypeLayout);

      id = R.id.timeLayout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new ItemEventAgendaBinding((RelativeLayout) rootView, eventPhotoImageView,
          eventPhotoProgressBar, eventRightArrowImageView, eventSubtitleTextView, eventTimeTextView,
          eventTitleTextView, binding_eventTypeLayout, timeLayout);
    }
    // Example: if eventTimeTextView is absent, id still equals R.id.eventTimeTextView, so the
    // message ends with that resource's name, and eventTitleTextView onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
