/*
 * Lists food entities with a favourite icon on each row. When bound, the icon reflects the
 * entity's isCollection flag. A tap flips the flag on the entity in mDatas, swaps the icon, shows
 * a toast and refreshes that row. It then writes the entity back through the FodeDao obtained from
 * DatabaseManager, so one click updates both the in-memory list and the stored copy.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dearm.slwdxllx.R;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.entitys.FodeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class FoodAdapter extends BaseRecylerAdapter<FodeEntity> {

    private Context context;

    public FoodAdapter(Context context, List<FodeEntity> datas, int itemLayoutId) {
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

        // The icon is made visible on every bind, whatever state the recycled view was in.
        holder.getImageView(R.id.ic_select).setVisibility(View.VISIBLE);
        // The icon is picked from the entity's flag on each bind, so recycled rows never show a
        // stale favourite state.
        holder.setImageResource(R.id.ic_select,mDatas.get(position).isCollection() ? R.mipmap.ic_main_05 : R.mipmap.ic_unsc_02);
        holder.getImageView(R.id.ic_select).setOnClickListener(v -> {
            // 切换收藏状态
            boolean newCollectionState = !mDatas.get(position).isCollection();
            mDatas.get(position).setCollection(newCollectionState);
            // 更新UI
            if (newCollectionState) {
                holder.getImageView(R.id.ic_select).setImageResource(R.mipmap.ic_main_05); // 已收藏状态的图片资源
                //收藏成功
                ToastUtils.showShort("收藏成功");
            } else {
                holder.getImageView(R.id.ic_select).setImageResource(R.mipmap.ic_unsc_02); // 未收藏状态的图片资源
                //已取消收藏
                ToastUtils.showShort("已取消收藏");
            }

            // 刷新当前项
            notifyItemChanged(position);
            // Runs after the in-memory flag has changed, so the stored entity receives the new
            // isCollection value.
            DatabaseManager.getInstance(context).getFodeDao().update(mDatas.get(position));
        });
    }
}
