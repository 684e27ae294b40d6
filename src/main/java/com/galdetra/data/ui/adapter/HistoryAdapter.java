package com.galdetra.data.ui.adapter;

import android.content.Context;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.load.Lil.ILL;
import com.dearm.slwdxllx.R;
import com.galdetra.data.entitys.HistoryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * History rows with image, title and text only, with no click handling.
 */
public class HistoryAdapter extends BaseRecylerAdapter<HistoryEntity> {

    private Context context;

    public HistoryAdapter(Context context, List<HistoryEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        HistoryEntity item = mDatas.get(position);
        ILil_2.iIi1(context)
                .ll丨L1ii(item.getImgUrl())
                .ILL丨Ii(Iu4e28iL.HIGH)
                .l丨Li1LL(ILL.IL1Iii)
                .i丨1I1I1l(holder.getImageView(R.id.hisImg));

        holder.setText(R.id.hisName, item.getTitle());
        // getContext is a string getter of HistoryEntity and has nothing to do with the adapter's
        // context field.
        holder.setText(R.id.hisCon, item.getContext());
    }
}
