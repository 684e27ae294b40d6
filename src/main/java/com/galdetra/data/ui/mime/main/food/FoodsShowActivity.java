/*
 * Shows one food's image, name and text from the FodeEntity that start puts in the food extra, and
 * adds one history row for it. All of this happens in initView, which runs on each creation of the
 * screen, so every re-creation stores another visit.
 */
package com.galdetra.data.ui.mime.main.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dearm.slwdxllx.R;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.ActivityFoodsShowBinding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.entitys.HistoryEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * Shows one food, passed in the "food" extra, and records the visit in the browsing history.
 */
public class FoodsShowActivity extends WrapperBaseActivity<ActivityFoodsShowBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_foods_show);
    }

    @Override
    public void initView() {
        // Without the extra, food is null and the next line throws; start always sets it.
        FodeEntity food = (FodeEntity) getIntent().getSerializableExtra("food");
        initToolBar(food.getTitle());
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        Glide.with(mContext).load(food.getImgUrl()).into(binding.foodImg);
        binding.foodName.setText(food.getTitle());
        binding.foodContent.setText(food.getContent());
        // Written on the main thread, which the database permits, as copies of the three fields.
        DatabaseManager.getInstance(mContext).getHistoryDao()
                .insert(new HistoryEntity(food.getTitle(), food.getImgUrl(), food.getContent()));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    /**
     * As a Serializable extra the food arrives as a copy, so its collection flag is the one from
     * the moment of the tap.
     */
    public static void start(Context context, FodeEntity food) {
        Intent starter = new Intent(context, FoodsShowActivity.class);
        starter.putExtra("food", food);
        context.startActivity(starter);
    }
}
