/*
 * Shows the saved history rows from the database and keeps that list current: it loads once when
 * the view is built and loads again on every resume. It also opens a food entry when a row is
 * tapped, and deletes all history after the user confirms. The list field is shared by the
 * adapter, the async reload and the clear action, and each of them changes it in place. bindEvent
 * uses the adapter, so it depends on initView having created it first.
 */
package com.galdetra.data.ui.mime.main.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dearm.slwdxllx.R;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.ActivityHistoryBinding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.entitys.HistoryEntity;
import com.galdetra.data.ui.adapter.HistoryAdapter;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, BasePresenter> {
    private HistoryAdapter adapter;
    /**
     * This list is the same instance handed to the adapter. It is always cleared and refilled and
     * never reassigned, so both sides keep seeing the same contents.
     */
    private List<HistoryEntity> list = new ArrayList<>();

    /**
     * Runs the getAll query on an io thread and delivers the rows on the main thread. If the query
     * fails, the error consumer does nothing, so the list and the empty-state view stay as they
     * were.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<HistoryEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HistoryEntity>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getHistoryDao().getAll());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HistoryEntity>>() {
                    @Override
                    public void accept(List<HistoryEntity> list1) throws Exception {
                        // Copies the result into the shared list before handing it to the adapter,
                        // so the field and the adapter hold the same rows.
                        list.clear();
                        list.addAll(list1);
                        adapter.addAllAndClear(list);
                        // The empty-state view is shown only when zero rows come back. INVISIBLE
                        // keeps its layout space, so the screen does not shift when rows appear.
                        if (list.size() == 0) {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        } else {
                            binding.zwtit.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_history);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<HistoryEntity>() {
            @Override
            public void onItemClick(View view, int position, HistoryEntity entity) {
                String title = entity.getTitle();
                // The food is looked up by the history row's title. get(0) takes the first match,
                // and an empty result throws IndexOutOfBoundsException.
                List<FodeEntity> fodeEntities = DatabaseManager.getInstance(mContext).getFodeDao().findByTitle(title);
                FoodsShowActivity.start(mContext, fodeEntities.get(0));
            }
        });
    }

    @Override
    public void initView() {
        binding.include1.setTitleStr("浏览记录");
        binding.include1.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include1.ivTitleRight.setImageResource(R.mipmap.ic_delete_his);
        binding.hisRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is built over the list field, which is still empty at this point. Rows
        // arrive later through showList.
        adapter = new HistoryAdapter(mContext, list, R.layout.rec_item_history);
        binding.hisRec.setAdapter(adapter);
        // First load. onResume calls showList too, so history is fetched again whenever the screen
        // comes back into view.
        showList();
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // The right toolbar icon, set up in initView as the delete image, asks for
            // confirmation before clearing.
            case R.id.iv_title_right:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否确认清空所有浏览记录，清空后将无法恢复", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // deleteAll runs synchronously on the calling thread, unlike the io-thread
                        // query in showList. The code then resets local state directly instead of
                        // reloading.
                        DatabaseManager.getInstance(mContext).getHistoryDao().deleteAll();
                        ToastUtils.showShort("已全部清空");
                        list.clear();
                        adapter.addAllAndClear(list);
                        adapter.notifyDataSetChanged();
                        // After a clear the list is known to be empty, so the empty-state view is
                        // shown without checking the size.
                        binding.zwtit.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showList();
    }
}
