/*
 * Wraps the shared title bar: back icon, right icon and title text, looked up only under the
 * include's root.
 */
package com.galdetra.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dearm.slwdxllx.R;

/** Binding of layout include_title, written by hand in the shape data binding generates. */
public class IncludeTitleBinding {
    public final ImageView ivTitleBack;
    public final ImageView ivTitleRight;
    public final TextView tvTitle;

    private IncludeTitleBinding(View root) {
        ivTitleBack = root.findViewById(R.id.iv_title_back);
        ivTitleRight = root.findViewById(R.id.iv_title_right);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public static IncludeTitleBinding bind(View root) {
        return new IncludeTitleBinding(root);
    }

    /**
     * Only the text changes; the icons keep what the layout gives them.
     */
    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }
}
