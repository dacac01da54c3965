// Stand-in for the ThirtyInch MVP library (not served here): an action that TiPresenter.sendToView
// runs against the attached view. A single-method Java interface, so Kotlin callers can pass
// `{ view -> ... }` or `{ it ... }`.
package net.grandcentrix.thirtyinch;

public interface ViewAction<V> {
    void call(V view);
}
