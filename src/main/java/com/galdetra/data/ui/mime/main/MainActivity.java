/*
 * Drives the launcher. initView builds the banner and two list adapters empty, and bindEvent wires
 * the entry labels and row taps. Each onResume reads every food on an io thread and hands the same
 * list to all three on the main thread. initView must run before bindEvent, because the listeners
 * are set on the adapters it creates. A failed read is dropped and the screen keeps its previous
 * rows.
 */
package com.galdetra.data.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dearm.slwdxllx.R;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.ActivityMainBinding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.adapter.FodeBannerAdapter;
import com.galdetra.data.ui.adapter.Food02Adapter;
import com.galdetra.data.ui.adapter.FoodAdapter;
import com.galdetra.data.ui.mime.collection.CollectionActivity;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.galdetra.data.ui.mime.main.history.HistoryActivity;
import com.galdetra.data.ui.mime.more.FodeMoreActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Launcher: a banner and two lists of all foods, and the entries to the more, history and collection
 * screens. The foods are reloaded on resume, so collection changes made elsewhere show.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    private FoodAdapter foodAdapter;
    private Food02Adapter food02Adapter;

    /**
     * The read runs off the main thread, and the result is applied on the main thread because
     * views and adapters may only be touched there.
     */
    private void showList() {
        // Integer.MAX_VALUE as the limit turns getFirst into a read of all foods in id order.
        Observable.fromCallable(() -> DatabaseManager.getInstance(mContext).getFodeDao().getFirst(Integer.MAX_VALUE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(foods -> {
                    // The banner is handed a new list rather than the one given to the adapters.
                    binding.banner.setDatas(new ArrayList<>(foods));
                    foodAdapter.addAllAndClear(foods);
                    food02Adapter.addAllAndClear(foods);
                }, throwable -> {
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // The banner starts with no pages; showList supplies them through setDatas.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(new FodeBannerAdapter(new ArrayList<>()));
        binding.foodList.setLayoutManager(new LinearLayoutManager(mContext));
        foodAdapter = new FoodAdapter(mContext, new ArrayList<>(), R.layout.rec_item_food_two);
        binding.foodList.setAdapter(foodAdapter);
        binding.numberList.setLayoutManager(new LinearLayoutManager(mContext));
        food02Adapter = new Food02Adapter(mContext, new ArrayList<>(), R.layout.rec_item_food_two);
        binding.numberList.setAdapter(food02Adapter);
    }

    @Override
    public void bindEvent() {
        // The more screen receives 更多 as its title extra.
        binding.tvMore.setOnClickListener(v -> FodeMoreActivity.start(mContext, "更多"));
        binding.tvHistory.setOnClickListener(v -> startActivity(new Intent(mContext, HistoryActivity.class)));
        binding.tvCollection.setOnClickListener(v -> startActivity(new Intent(mContext, CollectionActivity.class)));
        // One listener serves both lists. It receives the tapped row's food, which
        // FoodsShowActivity.start sends as a Serializable extra.
        BaseRecylerAdapter.OnItemClickLitener<FodeEntity> openFood =
                (view, position, food) -> FoodsShowActivity.start(mContext, food);
        foodAdapter.setOnItemClickLitener(openFood);
        food02Adapter.setOnItemClickLitener(openFood);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showList();
    }
}
