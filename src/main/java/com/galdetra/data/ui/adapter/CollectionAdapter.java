/*
 * Lists food entities with an edit mode for picking several rows. A Boolean list parallel to
 * mDatas records which rows are selected. While edit mode is on, tapping a row flips its flag and
 * redraws only that row. While it is off, the tap opens the detail screen through
 * FoodsShowActivity.start. setEditMode, selectAll and clearSelection each rebind the whole list,
 * getSelectedItems pairs the flags with mDatas by index, and updateData swaps the data and resets
 * every flag to unselected.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dearm.slwdxllx.R;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends BaseRecylerAdapter<FodeEntity> {
    /**
     * Entry i tells whether mDatas item i is selected, so this list and mDatas must stay the same
     * length.
     */
    private List<Boolean> selectedItems;
    private Context context;
    private boolean isEditMode = false;


    public CollectionAdapter(Context context, List<FodeEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
        // One false flag per starting item; for example, three items give [false, false, false].
        initializeSelectedItems(datas.size());
    }

    private void initializeSelectedItems(int size) {
        // Builds a new list instead of clearing the old one, so any earlier selection is dropped.
        selectedItems = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            selectedItems.add(false);
        }
    }

    public void clearSelection() {
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.set(i, false);
        }
        // A full rebind makes every visible row redraw its icon as unselected.
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        FodeEntity item = mDatas.get(position);
        Glide.with(context)
                .load(item.getImgUrl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.foodImg));
        holder.setText(R.id.foodName, item.getTitle());
        // 当前选择框
        ImageView iv_sc = holder.itemView.findViewById(R.id.ic_select);
        ConstraintLayout cl_sc = holder.itemView.findViewById(R.id.item_sc);
        // Because rows are recycled, each bind sets the icon visibility and replaces the click
        // listener, so a row never keeps the click behaviour of the other mode.
        if (isEditMode) {
            iv_sc.setVisibility(View.VISIBLE);
            // 设置当前选择框的图片状态
            if (selectedItems.get(position)) {
                iv_sc.setImageResource(R.mipmap.ic_select);// 已选中状态的图片资源
            } else {
                iv_sc.setImageResource(R.mipmap.ic_unselect);// 未选中状态的图片资源
            }

            // 为当前项设置点击事件
            cl_sc.setOnClickListener(v -> {
                // 切换当前项的选中状态
                boolean isSelected = selectedItems.get(position);
                selectedItems.set(position, !isSelected);

                // 刷新当前项
                notifyItemChanged(position);
            });
        } else {// 非编辑模式
            // INVISIBLE keeps the icon's space in the layout, so rows do not shift when the mode
            // changes.
            iv_sc.setVisibility(View.INVISIBLE);
            // 为当前项设置点击事件
            cl_sc.setOnClickListener(v -> {
                FodeEntity fodeEntity = mDatas.get(position);
                FoodsShowActivity.start(context, fodeEntity);
            });
        }
    }

    // 获取已选中的项
    public List<FodeEntity> getSelectedItems() {
        // This local list hides the field, so the field is read through this.
        List<FodeEntity> selectedItems = new ArrayList<>();
        for (int i = 0; i < this.selectedItems.size(); i++) {
            if (this.selectedItems.get(i)) {
                // With flags [true, false, true], items 0 and 2 are returned in list order.
                selectedItems.add(mDatas.get(i)); // mDatas 是你的数据集
            }
        }
        return selectedItems;
    }


    public void selectAll() {
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.set(i, true);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged(); // 刷新列表以显示或隐藏复选框
    }

    public void updateData(List<FodeEntity> newData) {
        mDatas.clear(); // 清除旧数据
        mDatas.addAll(newData); // 添加新数据
        // Sized from newData after the copy, so the flag count again matches mDatas and every item
        // starts unselected.
        initializeSelectedItems(newData.size()); // 重新初始化选中状态列表
        notifyDataSetChanged(); // 通知适配器刷新列表
    }
}
