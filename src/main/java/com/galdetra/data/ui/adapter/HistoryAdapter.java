/*
 * Shows viewing-history rows, each with an image, a title and a line of text. Glide loads the
 * image at high priority and caches both the source and decoded data on disk.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dearm.slwdxllx.R;
import com.galdetra.data.entitys.HistoryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<HistoryEntity> {

    private Context context;

    public HistoryAdapter(Context context, List<HistoryEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        HistoryEntity item = mDatas.get(position);
        Glide.with(context)
                .load(item.getImgUrl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.hisImg));

        holder.setText(R.id.hisName, item.getTitle());
        // getContext is a HistoryEntity getter that supplies the row's second line of text, not an
        // Android Context.
        holder.setText(R.id.hisCon, item.getContext());
    }
}
