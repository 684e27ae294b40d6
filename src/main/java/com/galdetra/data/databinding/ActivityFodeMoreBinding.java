/*
 * Holds the single list of the more screen, found by id under the root passed to bind; an id
 * absent from the layout leaves it null.
 */
package com.galdetra.data.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dearm.slwdxllx.R;

/** Binding of layout activity_fode_more, written by hand in the shape data binding generates. */
public class ActivityFodeMoreBinding {
    public final RecyclerView recycler;

    private ActivityFodeMoreBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }

    public static ActivityFodeMoreBinding bind(View root) {
        return new ActivityFodeMoreBinding(root);
    }
}
