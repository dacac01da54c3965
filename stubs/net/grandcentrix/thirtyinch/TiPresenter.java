// Stand-in for the ThirtyInch MVP library (not served here): the presenter base with its
// lifecycle. create() runs onCreate once; attachView(view) keeps the view, runs onAttachView and
// then every action queued by sendToView while no view was attached; detachView() runs
// onDetachView and drops the view; destroy() detaches if needed and runs onDestroy once.
package net.grandcentrix.thirtyinch;

import java.util.ArrayDeque;

public abstract class TiPresenter<V extends TiView> {

    public enum State {
        /** Built, create() not called yet. */
        INITIALIZED,
        /** Created, no view attached. */
        VIEW_DETACHED,
        /** Created, a view is attached. */
        VIEW_ATTACHED,
        /** destroy() was called. */
        DESTROYED
    }

    private State state = State.INITIALIZED;

    private V view;

    private final ArrayDeque<ViewAction<V>> pendingViewActions = new ArrayDeque<>();

    /** Runs onCreate; further calls do nothing. */
    public final void create() {
        if (state != State.INITIALIZED) {
            return;
        }
        state = State.VIEW_DETACHED;
        onCreate();
    }

    /**
     * Attaches the view and runs onAttachView, then the actions queued by sendToView. Attaching
     * the view that is already attached does nothing; another view replaces it (the old one is
     * detached first). A presenter not created yet is created first.
     */
    public void attachView(V view) {
        if (view == null) {
            throw new NullPointerException("view");
        }
        if (state == State.VIEW_ATTACHED && this.view == view) {
            return;
        }
        if (state == State.VIEW_ATTACHED) {
            detachView();
        }
        if (state == State.INITIALIZED) {
            create();
        }
        this.view = view;
        state = State.VIEW_ATTACHED;
        onAttachView(view);
        runPendingViewActions();
    }

    /** Runs onDetachView (the view is still readable there) and drops the view. */
    public final void detachView() {
        if (state != State.VIEW_ATTACHED) {
            return;
        }
        state = State.VIEW_DETACHED;
        onDetachView();
        view = null;
    }

    /** Detaches an attached view, then runs onDestroy; further calls do nothing. */
    public final void destroy() {
        if (state == State.DESTROYED) {
            return;
        }
        detachView();
        state = State.DESTROYED;
        pendingViewActions.clear();
        onDestroy();
    }

    protected void onCreate() {
    }

    protected void onDestroy() {
    }

    protected void onAttachView(V view) {
    }

    protected void onDetachView() {
    }

    /** The attached view, or null while none is attached. */
    public V getView() {
        return view;
    }

    public State getState() {
        return state;
    }

    public boolean isViewAttached() {
        return state == State.VIEW_ATTACHED;
    }

    /**
     * Runs the action on the attached view now, or keeps it until a view is attached. Actions run
     * in the order they were sent; those still queued when the presenter is destroyed are dropped.
     */
    public void sendToView(ViewAction<V> action) {
        if (state == State.DESTROYED) {
            return;
        }
        pendingViewActions.add(action);
        runPendingViewActions();
    }

    private void runPendingViewActions() {
        while (state == State.VIEW_ATTACHED && !pendingViewActions.isEmpty()) {
            pendingViewActions.poll().call(view);
        }
    }
}
