/*
 * Finds the detail screen's image, name and text views once, by id, under the root passed to bind.
 * FoodsShowActivity fills them from the food it receives.
 */
package com.galdetra.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dearm.slwdxllx.R;

/** Binding of layout activity_foods_show, written by hand in the shape data binding generates. */
public class ActivityFoodsShowBinding {
    public final ImageView foodImg;
    public final TextView foodName;
    public final TextView foodContent;

    private ActivityFoodsShowBinding(View root) {
        foodImg = root.findViewById(R.id.foodImg);
        foodName = root.findViewById(R.id.foodName);
        foodContent = root.findViewById(R.id.foodContent);
    }

    public static ActivityFoodsShowBinding bind(View root) {
        return new ActivityFoodsShowBinding(root);
    }
}
