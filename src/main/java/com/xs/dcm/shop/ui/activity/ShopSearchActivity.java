/*
 * Searches goods by name, lists the results page by page and opens a goods screen when a result is
 * tapped. The search button starts a new search: it clears the list, resets page to 1, remembers
 * the word and asks the presenter for that page. Pulling up asks for the next page of the
 * remembered word. The presenter answers through onDataRequest, which appends the page to
 * listBeen, or through onHitnLayout, which shows the hint layout in place of the list; both close
 * the spinner opened before the request.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShopSearcBean;
import com.xs.dcm.shop.presenter.activity_dispose.ShopSearchPersenter;
import com.xs.dcm.shop.ui.adapter.ShopSearcAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;
import com.xs.dcm.shop.view.ShopSearcView;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchActivity extends BaseActivity implements ShopSearcView {
    @Bind(R.id.finsh_btn)
    TextView finshBtn;
    @Bind(R.id.search_btn)
    Button searchBtn;
    @Bind(R.id.hitnt_layout)
    RelativeLayout hitntLayout;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    ShopSearchPersenter shopSearchPersenter;
    ShopSearcAdapter shopSearcAdapter;
    /**
     * Page number of the last request, starting at 1; load-more raises it before asking, so the
     * pages for one word go 1, 2, 3.
     */
    int page = 1;
    /**
     * The word of the search whose pages are shown; load-more asks for its next page.
     */
    String searchName = "";
    /**
     * Holds every page loaded for the current word; the adapter receives it in its constructor and
     * again through setData.
     */
    List<ShopSearcBean.ListBean> listBeen = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        shopSearchPersenter = new ShopSearchPersenter(this);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        shopSearcAdapter = new ShopSearcAdapter(mActivity, listBeen);
        recycler.setAdapter(shopSearcAdapter);
    }

    @Override
    protected void viewClick() {
        finshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finshActivity();
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    String goodsName = searchEdit.getText().toString().trim();
                    // An empty or all-space entry shows a prompt and sends nothing.
                    if (goodsName.equals("")) {
                        showDialog("请输入搜索内容", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    } else {
                        // Clearing the list and resetting the page before the request keeps a new
                        // word's first page from being added after the old results.
                        listBeen.clear();
                        page = 1;
                        searchName = goodsName;
                        showRevolveDialog("商品搜索中");
                        // The page number is sent as a string, e.g. "1".
                        shopSearchPersenter.setSearcRequest(mActivity, page + "", goodsName);
                    }
                }
            }
        });
        pulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down fetches nothing; it only ends the pull on the layout.
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Before any search there is no word to page through, so only the prompt is shown.
                if (searchName.equals("")) {
                    showDialog("请输入搜索内容", new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                        }
                    });
                } else {
                    // The next page is that of the word searched for, whatever the box holds now.
                    page = page + 1;
                    showRevolveDialog("商品搜索中");
                    shopSearchPersenter.setSearcRequest(mActivity, page + "", searchName);
                }
                // The pull ends at once on both paths, before the next page arrives; the spinner
                // covers the wait.
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }
        });
        shopSearcAdapter.setOnItmeClick(new ShopSearcAdapter.OnItmemClick() {
            @Override
            public void onItemClick(int position, String ids) {
                // Passes the tapped result's id to ShopDataActivity under the key "id".
                intent = new Intent(mActivity, ShopDataActivity.class);
                intent.putExtra("id", ids);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onDataRequest(ShopSearcBean shopSearcBean) {
        // Hides the hint, shows the list and adds the new page after the pages already loaded.
        dismissRevolveDialog();
        hitntLayout.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
        List<ShopSearcBean.ListBean> beanList = shopSearcBean.getList();
        listBeen.addAll(beanList);
        shopSearcAdapter.setData(listBeen);
    }

    @Override
    public void onHitnLayout() {
        // Swaps the list for the hint layout; listBeen keeps its items, so a later page still
        // appends to them.
        dismissRevolveDialog();
        hitntLayout.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
    }
}
