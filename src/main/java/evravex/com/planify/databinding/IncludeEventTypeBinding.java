/*
 * Binds the include_event_type layout, a RelativeLayout root with an image child and a text child.
 * The inflate overloads inflate the layout and pass it to bind, which looks up both children by id
 * in a fixed order. The first child not found stops the lookup and is reported as a
 * NullPointerException naming its resource id.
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

import com.makeramen.roundedimageview.RoundedImageView;

import evravex.com.planify.R;

/**
 * View binding class for include_event_type.xml.
 */
public final class IncludeEventTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView eventTypeImageView;

  @NonNull
  public final TextView eventTypeTextView;

  private IncludeEventTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView eventTypeImageView, @NonNull TextView eventTypeTextView) {
    this.rootView = rootView;
    this.eventTypeImageView = eventTypeImageView;
    this.eventTypeTextView = eventTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.include_event_type, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static IncludeEventTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, and the code after
    // the block reports that id.
    missingId: {
      id = R.id.eventTypeImageView;
      RoundedImageView eventTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeImageView == null) {
        break missingId;
      }

      // The image is checked first, so when both children are absent the message names
      // eventTypeImageView and this lookup never runs.
      id = R.id.eventTypeTextView;
      TextView eventTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeTextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new IncludeEventTypeBinding((RelativeLayout) rootView, eventTypeImageView,
          eventTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
