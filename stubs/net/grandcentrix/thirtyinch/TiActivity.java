// Stand-in for the ThirtyInch MVP library (not served here): an AppCompatActivity that owns one
// presenter from providePresenter(). The presenter is made and created in onCreate, has this
// activity attached as its view while the activity is started (onStart to onStop) and is
// destroyed in onDestroy. A recreated activity gets a new presenter.
package net.grandcentrix.thirtyinch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class TiActivity<P extends TiPresenter<V>, V extends TiView> extends AppCompatActivity {

    private P presenter;

    /** Called once, from onCreate, to make this screen's presenter. */
    public abstract P providePresenter();

    /** This screen's presenter; null before onCreate. */
    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = providePresenter();
        presenter.create();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        super.onStart();
        presenter.attachView((V) this);
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
