/*
 * Binds the fragment_contact layout to typed fields for its contact list, customer info block,
 * support chat texts and three social icons. Inflation and binding share one path: each inflate
 * overload produces the root and calls bind. bind resolves eight ids one after another and only
 * then runs the private constructor. A missing id stops the walk and surfaces as a
 * NullPointerException carrying that id's resource name.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final LinearLayout customerInfoContainer;

  @NonNull
  public final TextView customerInfoTv;

  @NonNull
  public final ImageView facebookIv;

  /**
   * bind requires the view with this id to be a TextView or a subclass of it, or the assignment
   * there throws ClassCastException.
   */
  @NonNull
  public final TextView supportChatBt;

  @NonNull
  public final TextView supportChatDescriptionTv;

  @NonNull
  public final ImageView twitterIv;

  @NonNull
  public final ImageView youtubeIv;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactRv, @NonNull LinearLayout customerInfoContainer,
      @NonNull TextView customerInfoTv, @NonNull ImageView facebookIv,
      @NonNull TextView supportChatBt, @NonNull TextView supportChatDescriptionTv,
      @NonNull ImageView twitterIv, @NonNull ImageView youtubeIv) {
    this.rootView = rootView;
    this.contactRv = contactRv;
    this.customerInfoContainer = customerInfoContainer;
    this.customerInfoTv = customerInfoTv;
    this.facebookIv = facebookIv;
    this.supportChatBt = supportChatBt;
    this.supportChatDescriptionTv = supportChatDescriptionTv;
    this.twitterIv = twitterIv;
    this.youtubeIv = youtubeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params derived from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false even when attachToParent is true, so the view is added
    // exactly once, by the addView call below.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before every lookup, so when one fails the break leaves it pointing at that
      // view. For example, a missing facebookIv after contactRv, customerInfoContainer and
      // customerInfoTv were found reports facebookIv.
      id = R.id.contactRv;
      RecyclerView contactRv = ViewBindings.findChildViewById(rootView, id);
      if (contactRv == null) {
        break missingId;
      }

      id = R.id.customerInfoContainer;
      LinearLayout customerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoContainer == null) {
        break missingId;
      }

      id = R.id.customerInfoTv;
      TextView customerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTv == null) {
        break missingId;
      }

      id = R.id.facebookIv;
      ImageView facebookIv = ViewBindings.findChildViewById(rootView, id);
      if (facebookIv == null) {
        break missingId;
      }

      id = R.id.supportChatBt;
      TextView supportChatBt = ViewBindings.findChildViewById(rootView, id);
      if (supportChatBt == null) {
        break missingId;
      }

      id = R.id.supportChatDescriptionTv;
      TextView supportChatDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (supportChatDescriptionTv == null) {
        break missingId;
      }

      id = R.id.twitterIv;
      ImageView twitterIv = ViewBindings.findChildViewById(rootView, id);
      if (twitterIv == null) {
        break missingId;
      }

      id = R.id.youtubeIv;
      ImageView youtubeIv = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIv == null) {
        break missingId;
      }

      // The root cast happens only after all eight children were found, so a root of the wrong
      // type throws ClassCastException here instead of the missing-view error.
      return new FragmentContactBinding((ConstraintLayout) rootView, contactRv,
          customerInfoContainer, customerInfoTv, facebookIv, supportChatBt,
          supportChatDescriptionTv, twitterIv, youtubeIv);
    }
    // getResourceName resolves the numeric id through the root's resources into a
    // package:type/entry string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
