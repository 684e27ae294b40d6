// Stand-in for the maker's SDK hook (an ad and statistics service, not rebuilt): it does nothing.
package com.viterbi.basecore;

import android.app.Activity;

public class ILil_2 {
    private static final ILil_2 INSTANCE = new ILil_2();

    public static ILil_2 I丨L() {
        return INSTANCE;
    }

    public void ILL(Activity activity) {
    }
}
