/*
 * Binds the event statistics layout: a root ConstraintLayout with three LinearLayout containers, a
 * HorizontalScrollView, a header title text, a sport icon and an EventStatisticsHeaderView.
 * inflate produces views from the layout resource and passes the root to bind. bind finds each
 * child by id in a fixed order and either returns a holder with all seven set or throws on the
 * first missing one. The containers are only exposed; this class adds no children to them.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.eventstatistics.EventStatisticsHeaderView;

public final class ViewEventStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout eventInfoContainer;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final ImageView sportIconIv;

  @NonNull
  public final LinearLayout statisticsContainer;

  /**
   * bind looks up this custom view type like the platform widgets, so the layout must declare this
   * id on an EventStatisticsHeaderView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EventStatisticsHeaderView statisticsHeader;

  private ViewEventStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout eventInfoContainer, @NonNull TextView headerTitleTv,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout resultContainer,
      @NonNull ImageView sportIconIv, @NonNull LinearLayout statisticsContainer,
      @NonNull EventStatisticsHeaderView statisticsHeader) {
    this.rootView = rootView;
    this.eventInfoContainer = eventInfoContainer;
    this.headerTitleTv = headerTitleTv;
    this.horizontalScrollView = horizontalScrollView;
    this.resultContainer = resultContainer;
    this.sportIconIv = sportIconIv;
    this.statisticsContainer = statisticsContainer;
    this.statisticsHeader = statisticsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the overload below, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, and attaching is done
    // manually below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_event_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStatisticsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, and id always names the view being sought. So if
    // resultContainer and sportIconIv are both missing, only resultContainer is reported.
    missingId: {
      id = R.id.eventInfoContainer;
      LinearLayout eventInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleTv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.sportIconIv;
      ImageView sportIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sportIconIv == null) {
        break missingId;
      }

      id = R.id.statisticsContainer;
      LinearLayout statisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticsContainer == null) {
        break missingId;
      }

      id = R.id.statisticsHeader;
      EventStatisticsHeaderView statisticsHeader = ViewBindings.findChildViewById(rootView, id);
      if (statisticsHeader == null) {
        break missingId;
      }

      return new ViewEventStatisticsBinding((ConstraintLayout) rootView, eventInfoContainer,
          headerTitleTv, horizontalScrollView, resultContainer, sportIconIv, statisticsContainer,
          statisticsHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
