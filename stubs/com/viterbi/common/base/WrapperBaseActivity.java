// Stand-in for the maker's base library (not served): a screen whose content sits under a title bar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WrapperBaseActivity<VDB, P extends BasePresenter> extends BaseActivity<VDB, P> {
    private LinearLayout toolBar;
    private ImageView imageViewLeft;
    private TextView topicTitle;

    @Override
    public void setContentView(View view) {
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setOnClickListener(v -> finish());
        toolBar.addView(imageViewLeft, barHeight, barHeight);
        topicTitle = new TextView(this);
        topicTitle.setTextSize(18);
        toolBar.addView(topicTitle);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(toolBar, LinearLayout.LayoutParams.MATCH_PARENT, barHeight);
        page.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(page);
    }

    public void initToolBar(String title) {
        topicTitle.setText(title);
    }

    public TextView getTopicTitle() {
        return topicTitle;
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public void setToolBarBg(Drawable background) {
        toolBar.setBackground(background);
    }
}
