// Stand-in for the ThirtyInch MVP library (not served here): the marker interface of every view a
// TiPresenter talks to.
package net.grandcentrix.thirtyinch;

public interface TiView {
}
