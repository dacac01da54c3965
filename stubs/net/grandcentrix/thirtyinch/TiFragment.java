// Stand-in for the ThirtyInch MVP library (not served here): an androidx Fragment that owns one
// presenter from providePresenter(). The presenter is made and created in onCreate, has this
// fragment attached as its view while the fragment is started (onStart to onStop) and is
// destroyed in onDestroy.
package net.grandcentrix.thirtyinch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class TiFragment<P extends TiPresenter<V>, V extends TiView> extends Fragment {

    private P presenter;

    /** Called once, from onCreate, to make this screen's presenter. */
    public abstract P providePresenter();

    /** This screen's presenter; null before onCreate. */
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = providePresenter();
        presenter.create();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStart() {
        super.onStart();
        presenter.attachView((V) this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
