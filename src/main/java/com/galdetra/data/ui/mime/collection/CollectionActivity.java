/*
 * Lists the collected foods and lets them be taken off the collection. onResume loads them on an
 * io thread and hands them to the adapter on the main thread. The delete button instead writes and
 * re-reads on the main thread, which the database allows. editMode lives here and is passed to the
 * adapter, which keeps the selection.
 */
package com.galdetra.data.ui.mime.collection;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dearm.slwdxllx.R;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.dao.FodeDao;
import com.galdetra.data.databinding.ActivityCollectionBinding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.adapter.CollectionAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The collected foods. 编辑 switches edit mode, 全选 selects every row in it, and 删除 takes the
 * selected foods off the collection.
 */
public class CollectionActivity extends WrapperBaseActivity<ActivityCollectionBinding, BasePresenter> {
    private CollectionAdapter adapter;
    private boolean editMode;

    private void showList() {
        // Errors go to the empty handler and are dropped, so the list keeps its earlier rows.
        Observable.fromCallable(() -> DatabaseManager.getInstance(mContext).getFodeDao().getCollected())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(foods -> adapter.updateData(foods), throwable -> {
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);
    }

    @Override
    public void initView() {
        initToolBar("我的收藏");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; rows arrive from showList once onResume runs.
        adapter = new CollectionAdapter(mContext, new ArrayList<>(), R.layout.rec_item_food_two);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.tvEdit.setOnClickListener(v -> {
            // Each tap flips the mode: the first enters edit mode, the next leaves it and clears
            // the adapter's selection before the mode is passed on.
            editMode = !editMode;
            if (!editMode) {
                adapter.clearSelection();
            }
            adapter.setEditMode(editMode);
        });
        binding.tvSelectAll.setOnClickListener(v -> {
            // Outside edit mode this label does nothing.
            if (editMode) {
                adapter.selectAll();
            }
        });
        // Delete does not check editMode; it acts on whatever the adapter reports as selected, and
        // with nothing selected it only reloads the list.
        binding.tvDelete.setOnClickListener(v -> {
            FodeDao fodeDao = DatabaseManager.getInstance(mContext).getFodeDao();
            for (FodeEntity food : adapter.getSelectedItems()) {
                food.setCollection(false);
                // Written back by id with the flag off, so the launcher lists show the change on
                // their next reload.
                fodeDao.update(food);
            }
            // Re-read right away so the removed rows vanish without waiting for a resume.
            adapter.updateData(fodeDao.getCollected());
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up foods collected on other screens while this one was
        // in the back stack.
        showList();
    }
}
