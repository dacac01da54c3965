package pl.lorlalio.screen.dashboard;

import androidx.fragment.app.FragmentManager;

// Refreshes the dashboard's highlighted tab whenever the fragment back stack changes.
public final class DashboardBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final DashboardActivity activity;

    public DashboardBackStackListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        // The callback carries no detail, so the highlight is recomputed after pushes and pops
        // alike.
        DashboardActivity.refreshCurrentTabHighlight(activity);
    }
}
