/*
 * Binds the fragment_session_history layout, a list with an empty-state placeholder and two
 * loading views, into typed final fields. The inflate overloads build the tree and pass its root
 * to bind. bind looks up the four views by id in a fixed order and constructs the binding only
 * when all are present. If a view is absent, bind stops at the first gap and reports its resource
 * name in the thrown exception.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.loader.ForbetLoadingView;
import pl.lorlalio.common.customview.placeholder.EmptyListPlaceholder;

public final class FragmentSessionHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyListPlaceholder emptyTransfersPlaceholder;

  /**
   * Shares its type with progressIndicator but is looked up under its own id, so the two fields
   * refer to whatever views carry those separate ids.
   */
  @NonNull
  public final ForbetLoadingView loadingView;

  @NonNull
  public final ForbetLoadingView progressIndicator;

  @NonNull
  public final RecyclerView sessionRv;

  private FragmentSessionHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyListPlaceholder emptyTransfersPlaceholder,
      @NonNull ForbetLoadingView loadingView, @NonNull ForbetLoadingView progressIndicator,
      @NonNull RecyclerView sessionRv) {
    this.rootView = rootView;
    this.emptyTransfersPlaceholder = emptyTransfersPlaceholder;
    this.loadingView = loadingView;
    this.progressIndicator = progressIndicator;
    this.sessionRv = sessionRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params. Attaching happens below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_session_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so after a break id identifies the first missing
    // view. For example, if emptyTransfersPlaceholder and loadingView are found but
    // progressIndicator is not, the exception reports the progressIndicator resource and sessionRv
    // is never searched.
    missingId: {
      id = R.id.emptyTransfersPlaceholder;
      EmptyListPlaceholder emptyTransfersPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransfersPlaceholder == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ForbetLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ForbetLoadingView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.sessionRv;
      RecyclerView sessionRv = ViewBindings.findChildViewById(rootView, id);
      if (sessionRv == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed. A root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentSessionHistoryBinding((CoordinatorLayout) rootView,
          emptyTransfersPlaceholder, loadingView, progressIndicator, sessionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
