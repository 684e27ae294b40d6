// Stand-in for the maker's base library (not served): the screens here use no presenter.
package com.viterbi.common.base;

public class BasePresenter {
}
