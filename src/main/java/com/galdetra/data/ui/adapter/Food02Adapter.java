package com.galdetra.data.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.load.llu4e28L1ii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.dearm.slwdxllx.R;
import com.galdetra.data.entitys.FodeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Food list whose rows show image, title and the row's 1-based number.
 */
public class Food02Adapter extends BaseRecylerAdapter<FodeEntity> {

    private Context context;

    public Food02Adapter(Context context, List<FodeEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        int radius = 10;
        u4e28u4e28u4e281u4e28 transformation = new u4e28u4e28u4e281u4e28(radius);
        iIu4e28LLL1 options = new iIu4e28LLL1()
                .I1I()//缓存
                .I1L丨11L(R.drawable.ic_base_error)// 设置占位符
                .I丨iL(R.drawable.ic_base_error)// 错误占位符
                .ILL丨Ii(Iu4e28iL.HIGH);//优先级
        iIu4e28LLL1 transforms = iIu4e28LLL1.lL(transformation).l丨Li1LL(ILL.IL1Iii);

        // The image uses the radius-10 transformation built just above.
        holder.setImageByUrlHasTag(context, R.id.foodImg, mDatas.get(position).getImgUrl(), transforms);

        holder.setText(R.id.foodName, mDatas.get(position).getTitle());

        String describe = mDatas.get(position).getContent();
        // Positions start at 0, so the first row shows 1 and position 9 shows 10.
        int num = position+1;
        holder.setText(R.id.tv_count, String.valueOf(num)+"");
    }
}
