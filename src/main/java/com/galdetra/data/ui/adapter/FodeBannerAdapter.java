/*
 * Feeds FodeEntity items to a banner from the youth banner library. onCreateHolder inflates the
 * banner_fode layout into a BannerViewHolder, which finds the image and title views once.
 * onBindView then fills those views for each page. Glide loads each image at high priority with
 * corners rounded by 15 pixels, and the request is tied to the page view's lifecycle.
 */
package com.galdetra.data.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dearm.slwdxllx.R;
import com.galdetra.data.entitys.FodeEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class FodeBannerAdapter extends BannerAdapter<FodeEntity, FodeBannerAdapter.BannerViewHolder> {

    public FodeBannerAdapter(List<FodeEntity> mDatas) {
        // 设置数据，也可以调用banner提供的方法，或者自己在adapter中实现
        super(mDatas);
    }


    @Override
    public void onBindView(BannerViewHolder holder, FodeEntity data, int position, int size) {
        holder.tv_01.setText(data.getTitle());
        //通过图片加载器实现圆角，你也可以自己使用圆角的imageview，实现圆角的方法很多，自己尝试哈
        Glide.with(holder.itemView)
                .load(data.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))
                        .priority(Priority.HIGH)
                )
                .into(holder.imageView);

    }


    /**
     * Holds the view lookups so that binding a page does not search the layout again.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tv_01;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            tv_01 = view.findViewById(R.id.tv_01);
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's list adds the view to the parent itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_fode, parent, false));
    }
}
