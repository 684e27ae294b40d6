/*
 * Looks up the collection screen's edit, select-all and delete labels and its list once, by id,
 * under the root given to bind. An id absent from the layout leaves its field null, which shows
 * only when that field is used.
 */
package com.galdetra.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dearm.slwdxllx.R;

/** Binding of layout activity_collection, written by hand in the shape data binding generates. */
public class ActivityCollectionBinding {
    public final TextView tvEdit;
    public final TextView tvSelectAll;
    public final TextView tvDelete;
    public final RecyclerView recycler;

    private ActivityCollectionBinding(View root) {
        tvEdit = root.findViewById(R.id.tv_edit);
        tvSelectAll = root.findViewById(R.id.tv_select_all);
        tvDelete = root.findViewById(R.id.tv_delete);
        recycler = root.findViewById(R.id.recycler);
    }

    public static ActivityCollectionBinding bind(View root) {
        return new ActivityCollectionBinding(root);
    }
}
