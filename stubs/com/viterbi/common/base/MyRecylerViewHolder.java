// Stand-in for the maker's base library (not served): a row holder that finds views by id.
package com.viterbi.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public ImageView getImageView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
    }

    public void setImageByUrlHasTag(Context context, int viewId, String url, iIu4e28LLL1 options) {
        ILil_2.iIi1(context).ll丨L1ii(url).IL1Iii(options).i丨1I1I1l(getImageView(viewId));
    }
}
