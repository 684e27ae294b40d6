/*
 * Finds the history screen's list and empty label, and wraps its included title bar in an
 * IncludeTitleBinding so the title icons are reached through include1.
 */
package com.galdetra.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dearm.slwdxllx.R;

/** Binding of layout activity_history, written by hand in the shape data binding generates. */
public class ActivityHistoryBinding {
    public final IncludeTitleBinding include1;
    public final RecyclerView hisRec;
    public final TextView zwtit;

    private ActivityHistoryBinding(View root) {
        // The include is found by its own id, and IncludeTitleBinding then searches only under it,
        // so the title ids may repeat elsewhere.
        include1 = IncludeTitleBinding.bind(root.findViewById(R.id.include1));
        hisRec = root.findViewById(R.id.his_rec);
        zwtit = root.findViewById(R.id.zwtit);
    }

    public static ActivityHistoryBinding bind(View root) {
        return new ActivityHistoryBinding(root);
    }

    /**
     * One listener serves both title icons, so it has to tell them apart by the clicked view.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include1.ivTitleBack.setOnClickListener(onClickListener);
        include1.ivTitleRight.setOnClickListener(onClickListener);
    }
}
