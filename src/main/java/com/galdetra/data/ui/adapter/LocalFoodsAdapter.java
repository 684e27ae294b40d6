/*
 * Lists food entities with a favourite toggle. It differs from FoodAdapter in using the ic_sc
 * view, the ic_unsc icon and the item object captured at bind time. Each bind also fetches the
 * FodeDao and stores it in a field, and the click listeners use that field to persist the toggled
 * entity.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dearm.slwdxllx.R;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.dao.FodeDao;
import com.galdetra.data.entitys.FodeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class LocalFoodsAdapter extends BaseRecylerAdapter<FodeEntity> {
    private Context context;

    /**
     * Assigned in convert, so it is null until the first row has been bound; every click listener
     * runs after a bind and finds it set.
     */
    private FodeDao fodeDao;

    public LocalFoodsAdapter(Context context, List<FodeEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Fetched again on each bind; DatabaseManager.getInstance supplies the DAO.
        fodeDao = DatabaseManager.getInstance(context).getFodeDao();
        FodeEntity item = mDatas.get(position);
        Glide.with(context)
                .load(item.getImgUrl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.foodImg));

        ImageView iv_sc = holder.itemView.findViewById(R.id.ic_sc);
        holder.setText(R.id.foodName, item.getTitle());

        // Both branches set an image because a recycled view may still show the previous row's
        // icon.
        if (item.isCollection()) {
            iv_sc.setImageResource(R.mipmap.ic_main_05);
        }else{
            iv_sc.setImageResource(R.mipmap.ic_unsc);
        }
        iv_sc.setOnClickListener(v -> {
            // 切换收藏状态
            boolean newCollectionState = !item.isCollection();
            // item refers to the same object held in mDatas, so the new flag is also seen by later
            // binds and by the database update below.
            item.setCollection(newCollectionState);
            // 更新UI
            if (newCollectionState) {
                iv_sc.setImageResource(R.mipmap.ic_main_05); // 已收藏状态的图片资源
                //收藏成功
                ToastUtils.showShort("收藏成功");
            } else {
                iv_sc.setImageResource(R.mipmap.ic_unsc); // 未收藏状态的图片资源
                ToastUtils.showShort("已取消收藏");
            }
            // 刷新当前项
            notifyItemChanged(position);
            // 更新数据库
            fodeDao.update(item);
        });
    }
}
