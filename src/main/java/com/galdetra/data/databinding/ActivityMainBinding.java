/*
 * Finds the launcher's banner, its three entry labels and its two food lists once, when bind gets
 * the inflated root. MainActivity reads these fields in initView and bindEvent, so bind must have
 * run first.
 */
package com.galdetra.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dearm.slwdxllx.R;
import com.youth.banner.Banner;

/** Binding of layout activity_main, written by hand in the shape data binding generates. */
public class ActivityMainBinding {
    public final Banner banner;
    public final TextView tvMore;
    public final TextView tvHistory;
    public final TextView tvCollection;
    public final RecyclerView foodList;
    public final RecyclerView numberList;

    private ActivityMainBinding(View root) {
        banner = root.findViewById(R.id.banner);
        tvMore = root.findViewById(R.id.tv_more);
        tvHistory = root.findViewById(R.id.tv_history);
        tvCollection = root.findViewById(R.id.tv_collection);
        // food_list and number_list are separate lists, each given its own adapter over the same
        // foods.
        foodList = root.findViewById(R.id.food_list);
        numberList = root.findViewById(R.id.number_list);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
