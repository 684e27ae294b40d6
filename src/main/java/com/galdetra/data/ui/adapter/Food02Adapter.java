/*
 * Shows a ranked food list in which each row has an image with corners rounded by 10 pixels, a
 * title and a rank number starting at 1. The image options are built again on every bind and cache
 * both the source and the transformed image.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dearm.slwdxllx.R;
import com.galdetra.data.entitys.FodeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class Food02Adapter extends BaseRecylerAdapter<FodeEntity> {

    private Context context;

    public Food02Adapter(Context context, List<FodeEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        int radius = 10;
        RoundedCorners transformation = new RoundedCorners(radius);
        RequestOptions transforms = RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);

        holder.setImageByUrlHasTag(context, R.id.foodImg, mDatas.get(position).getImgUrl(), transforms);

        holder.setText(R.id.foodName, mDatas.get(position).getTitle());
        // position starts at zero, so the first row shows "1" and the tenth shows "10".
        int num = position+1;
        holder.setText(R.id.tv_count, String.valueOf(num));
    }
}
