/*
 * Binds the program home screen: a RelativeLayout root containing buttons, LinearLayout sections,
 * text views, two ViewFlippers, a header container and two custom components from the app's
 * components package. bind looks up each child by id in alphabetical field order and then builds
 * an instance through the private constructor, so every public field is non-null. The only
 * exception is fragmentProgramHome, which is not a lookup but the root itself. inflate feeds its
 * root into bind, and any missing child aborts construction with a NullPointerException naming the
 * first absent id.
 */
package evravex.com.planify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evravex.com.planify.R;
import evravex.com.planify.components.AgendaViewPager;
import evravex.com.planify.components.PercentageCropImageView;

public final class FragmentProgramHomeBinding implements ViewBinding {
  /**
   * The same object is also exposed publicly as fragmentProgramHome, since both come from the one
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton attachmentsButton;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView brandLogoFragmentImageView;

  @NonNull
  public final ImageButton contactsButton;

  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final ImageView descriptionOverlay;

  /**
   * This field is the root view again rather than a child, so changes made through it affect
   * getRoot() too.
   */
  @NonNull
  public final RelativeLayout fragmentProgramHome;

  @NonNull
  public final ImageView headerOverlay;

  @NonNull
  public final ViewFlipper leftButtonsViewFlipper;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final TextView nextTitleView;

  @NonNull
  public final ImageButton notificationsButton;

  @NonNull
  public final LinearLayout notificationsLayout;

  /**
   * Its type comes from the app's own components package. If the layout's view with this id is a
   * plain ViewPager instead, bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final AgendaViewPager pager;

  @NonNull
  public final ImageButton programCloseButton;

  @NonNull
  public final ImageButton programCloseDescriptionButton;

  @NonNull
  public final TextView programDatesTextView;

  @NonNull
  public final ImageButton programDescriptionButton;

  @NonNull
  public final FrameLayout programDescriptionScrollView;

  @NonNull
  public final TextView programDescriptionTextView;

  /**
   * The field is typed as the app's custom image view, so the layout must declare that exact class
   * (or a subclass) for this id.
   */
  @NonNull
  public final PercentageCropImageView programHeaderBackgroundImageView;

  @NonNull
  public final RelativeLayout programHeaderContainer;

  @NonNull
  public final TextView programTitleTextView;

  @NonNull
  public final ViewFlipper rightButtonsViewFlipper;

  @NonNull
  public final ImageButton tipsButton;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsTextView;

  /**
   * Arguments follow the same order as the fields, with the root first. The constructor is
   * private, so bind is the only caller and the only place where the non-null checks are made.
   */
  private FragmentProgramHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton attachmentsButton, @NonNull LinearLayout attachmentsLayout,
      @NonNull ImageView backgroundImageView, @NonNull ImageView brandLogoFragmentImageView,
      @NonNull ImageButton contactsButton, @NonNull LinearLayout contactsLayout,
      @NonNull ImageView descriptionOverlay, @NonNull RelativeLayout fragmentProgramHome,
      @NonNull ImageView headerOverlay, @NonNull ViewFlipper leftButtonsViewFlipper,
      @NonNull LinearLayout nextLayout, @NonNull TextView nextTextView,
      @NonNull TextView nextTitleView, @NonNull ImageButton notificationsButton,
      @NonNull LinearLayout notificationsLayout, @NonNull AgendaViewPager pager,
      @NonNull ImageButton programCloseButton, @NonNull ImageButton programCloseDescriptionButton,
      @NonNull TextView programDatesTextView, @NonNull ImageButton programDescriptionButton,
      @NonNull FrameLayout programDescriptionScrollView,
      @NonNull TextView programDescriptionTextView,
      @NonNull PercentageCropImageView programHeaderBackgroundImageView,
      @NonNull RelativeLayout programHeaderContainer, @NonNull TextView programTitleTextView,
      @NonNull ViewFlipper rightButtonsViewFlipper, @NonNull ImageButton tipsButton,
      @NonNull LinearLayout tipsLayout, @NonNull TextView tipsTextView) {
    this.rootView = rootView;
    this.attachmentsButton = attachmentsButton;
    this.attachmentsLayout = attachmentsLayout;
    this.backgroundImageView = backgroundImageView;
    this.brandLogoFragmentImageView = brandLogoFragmentImageView;
    this.contactsButton = contactsButton;
    this.contactsLayout = contactsLayout;
    this.descriptionOverlay = descriptionOverlay;
    this.fragmentProgramHome = fragmentProgramHome;
    this.headerOverlay = headerOverlay;
    this.leftButtonsViewFlipper = leftButtonsViewFlipper;
    this.nextLayout = nextLayout;
    this.nextTextView = nextTextView;
    this.nextTitleView = nextTitleView;
    this.notificationsButton = notificationsButton;
    this.notificationsLayout = notificationsLayout;
    this.pager = pager;
    this.programCloseButton = programCloseButton;
    this.programCloseDescriptionButton = programCloseDescriptionButton;
    this.programDatesTextView = programDatesTextView;
    this.programDescriptionButton = programDescriptionButton;
    this.programDescriptionScrollView = programDescriptionScrollView;
    this.programDescriptionTextView = programDescriptionTextView;
    this.programHeaderBackgroundImageView = programHeaderBackgroundImageView;
    this.programHeaderContainer = programHeaderContainer;
    this.programTitleTextView = programTitleTextView;
    this.rightButtonsViewFlipper = rightButtonsViewFlipper;
    this.tipsButton = tipsButton;
    this.tipsLayout = tipsLayout;
    this.tipsTextView = tipsTextView;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which is the same as calling the three-argument form
   * with null and false.
   */
  @NonNull
  public static FragmentProgramHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout's own root, which
    // bind needs; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_program_home, parent, false);
    // Attaching happens only after inflating, and it needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run against the given root, so the same method works for a root from inflate or one
   * inflated elsewhere, as long as it uses the fragment_program_home structure.
   */
  @NonNull
  public static FragmentProgramHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id to the error below.
    int id;
    // The failure path is shared by every lookup: each one writes its id first, so after a break
    // the code below reports exactly the child that was not found.
    missingId: {
      id = R.id.attachmentsButton;
      // findChildViewById returns null when no matching view is found, which sends control to the
      // error path instead of storing a null field.
      ImageButton attachmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsButton == null) {
        break missingId;
      }

      id = R.id.attachmentsLayout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.brandLogoFragmentImageView;
      ImageView brandLogoFragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoFragmentImageView == null) {
        break missingId;
      }

      id = R.id.contactsButton;
      ImageButton contactsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsButton == null) {
        break missingId;
      }

      id = R.id.contactsLayout;
      LinearLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.descriptionOverlay;
      ImageView descriptionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOverlay == null) {
        break missingId;
      }

      // No id check is done for this field; it is the root cast to RelativeLayout, so a root of
      // another type throws ClassCastException here, before the remaining lookups.
      RelativeLayout fragmentProgramHome = (RelativeLayout) rootView;

      id = R.id.headerOverlay;
      ImageView headerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (headerOverlay == null) {
        break missingId;
      }

      id = R.id.leftButtonsViewFlipper;
      ViewFlipper leftButtonsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonsViewFlipper == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.nextTitleView;
      TextView nextTitleView = ViewBindings.findChildViewById(rootView, id);
      if (nextTitleView == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      ImageButton notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.notificationsLayout;
      LinearLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      // Reaching this lookup means all earlier children were found; if it fails, the message names
      // pager, and the children after it are never searched.
      AgendaViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.programCloseButton;
      ImageButton programCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (programCloseButton == null) {
        break missingId;
      }

      id = R.id.programCloseDescriptionButton;
      ImageButton programCloseDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (programCloseDescriptionButton == null) {
        break missingId;
      }

      id = R.id.programDatesTextView;
      TextView programDatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (programDatesTextView == null) {
        break missingId;
      }

      id = R.id.programDescriptionButton;
      ImageButton programDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (programDescriptionButton == null) {
        break missingId;
      }

      id = R.id.programDescriptionScrollView;
      FrameLayout programDescriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (programDescriptionScrollView == null) {
        break missingId;
      }

      id = R.id.programDescriptionTextView;
      TextView programDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (programDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.programHeaderBackgroundImageView;
      // Like every lookup, the assignment fixes the expected class, so a view with this id of a
      // different class causes a ClassCastException instead of a missing-view error.
      PercentageCropImageView programHeaderBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (programHeaderBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.programHeaderContainer;
      RelativeLayout programHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (programHeaderContainer == null) {
        break missingId;
      }

      id = R.id.programTitleTextView;
      TextView programTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (programTitleTextView == null) {
        break missingId;
      }

      id = R.id.rightButtonsViewFlipper;
      // Example: a layout lacking only rightButtonsViewFlipper passes the first twenty-four
      // lookups, then breaks here, and the message ends in ":id/rightButtonsViewFlipper".
      ViewFlipper rightButtonsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonsViewFlipper == null) {
        break missingId;
      }

      id = R.id.tipsButton;
      ImageButton tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      // This runs only when every lookup has succeeded. The root is passed both as rootView and,
      // through fragmentProgramHome, as a field of its own.
      return new FragmentProgramHomeBinding((RelativeLayout) rootView, attachmentsButton,
          attachmentsLayout, backgroundImageView, brandLogoFragmentImageView, contactsButton,
          contactsLayout, descriptionOverlay, fragmentProgramHome, headerOverlay,
          leftButtonsViewFlipper, nextLayout, nextTextView, nextTitleView, notificationsButton,
          notificationsLayout, pager, programCloseButton, programCloseDescriptionButton,
          programDatesTextView, programDescriptionButton, programDescriptionScrollView,
          programDescriptionTextView, programHeaderBackgroundImageView, programHeaderContainer,
          programTitleTextView, rightButtonsViewFlipper, tipsButton, tipsLayout, tipsTextView);
    }
    // The NullPointerException carries a resource name such as "<package>:id/tipsLayout" rather
    // than a raw integer, so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
