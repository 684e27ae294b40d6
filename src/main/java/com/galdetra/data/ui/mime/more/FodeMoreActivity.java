/*
 * Shows the first ten food rows from the database under a toolbar whose title comes from the
 * intent's "title" extra. Tapping a row opens that food in FoodsShowActivity. Callers launch it
 * through start, which sets that extra. initView builds the list, the adapter and the toolbar and
 * then starts the async load, and bindEvent needs that adapter to exist already.
 */
package com.galdetra.data.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dearm.slwdxllx.R;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.ActivityFodeMoreBinding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.adapter.LocalFoodsAdapter;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.viterbi.basecore.ILil_2;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FodeMoreActivity extends WrapperBaseActivity<ActivityFodeMoreBinding, BasePresenter> {
    /**
     * Read from the "title" extra. It is null if the activity was started without that extra.
     */
    private String title;
    /**
     * Stays null until initView runs. showList and the adapter both rely on it having been created
     * there.
     */
    private List<FodeEntity> list;
    private LocalFoodsAdapter adapter;

    /**
     * Fetches at most ten rows with getFirst(10) on an io thread and replaces the list contents on
     * the main thread. If the query fails, the current rows stay as they are.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<FodeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FodeEntity>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getFodeDao().getFirst(10));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FodeEntity>>() {
                    @Override
                    public void accept(List<FodeEntity> list1) throws Exception {
                        list.clear();
                        list.addAll(list1);
                        // Unlike the history screen, there is no empty-state toggle, so zero rows
                        // just leave the recycler blank.
                        adapter.addAllAndClear(list);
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
        setDataBindingLayout(R.layout.activity_fode_more);
    }


    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FodeEntity>() {
            @Override
            public void onItemClick(View view, int position, FodeEntity fodeEntity) {
                FoodsShowActivity.start(mContext, fodeEntity);
            }
        });
    }

    @Override
    public void initView() {
        // This key must match the one written in start. Any other launch path yields a null title.
        title = getIntent().getStringExtra("title");
        initToolBar(title);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext,R.drawable.shape_bg));
        // The list is created before the adapter and before showList. showList clears and refills
        // this same instance, so reassigning it later would disconnect it from the adapter.
        list = new ArrayList<>();

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new LocalFoodsAdapter(mContext, list, R.layout.rec_item_food_two);
        binding.recycler.setAdapter(adapter);
        // The load runs asynchronously, so the adapter starts empty and is filled when the query
        // returns.
        showList();
        ILil_2.I丨L().ILL(this);
    }


    @Override
    public void onClickCallback(View view) {
    }

    /**
     * Launches this screen from any Context and puts the toolbar title under the "title" key that
     * initView reads.
     */
    public static void start(Context context, String title) {
        Intent starter = new Intent(context, FodeMoreActivity.class);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }
}
