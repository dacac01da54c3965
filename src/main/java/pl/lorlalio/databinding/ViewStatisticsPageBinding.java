/*
 * Wraps a layout whose root is itself an EventStatisticsView and performs no child lookups.
 * inflate builds the root detached, optionally adds it to parent, and binds it. bind exposes that
 * root twice, as getRoot() and as eventLiveStatisticsView.
 */
package pl.lorlalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorlalio.R;
import pl.lorlalio.common.customview.eventstatistics.EventStatisticsView;

public final class ViewStatisticsPageBinding implements ViewBinding {
  @NonNull
  private final EventStatisticsView rootView;

  @NonNull
  public final EventStatisticsView eventLiveStatisticsView;

  private ViewStatisticsPageBinding(@NonNull EventStatisticsView rootView,
      @NonNull EventStatisticsView eventLiveStatisticsView) {
    this.rootView = rootView;
    this.eventLiveStatisticsView = eventLiveStatisticsView;
  }

  @Override
  @NonNull
  public EventStatisticsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statistics_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticsPageBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-view path, so the only checks are this explicit null
    // test and the cast below, which throws ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and getRoot() return the same object.
    EventStatisticsView eventLiveStatisticsView = (EventStatisticsView) rootView;

    return new ViewStatisticsPageBinding((EventStatisticsView) rootView, eventLiveStatisticsView);
  }
}
