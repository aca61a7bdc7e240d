/*
 * Runs a goods search screen with two panels: a search panel of hot words and saved history, and a
 * results panel with five sort buttons and a pull-to-refresh list. Pressing Enter, or tapping a
 * hot or history word, asks HomeSearchPersenter for results. The presenter answers through
 * onSearchDataRequest, which appends rows and shows the results panel, or through onHittLayout,
 * which goes back to the search panel. The shared fields page, order, sort, lat and lon carry the
 * current query into every request, and seePostion records which panel is showing. History is
 * stored in shared preferences as a JSON array, and the text none means it is empty.
 */
package com.xs.dcm.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorrilix.utils.view.image.ShopTypeImageView;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.activity_dispose.HomeSearchModel;
import com.xs.dcm.shop.model.httpbean.HomeSearchBean;
import com.xs.dcm.shop.presenter.activity_dispose.HomeSearchPersenter;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.ui.adapter.HistorySearchAdapter;
import com.xs.dcm.shop.ui.adapter.HomeSerchDataAdapter;
import com.xs.dcm.shop.ui.adapter.HotSearchAdapter;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.UserUtil;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;
import com.xs.dcm.shop.view.HomeSearchView;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity implements HomeSearchView{

    @Bind(R.id.button)
    RelativeLayout button;
    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.hot_search_reycler)
    RecyclerView hotSearchReycler;
    @Bind(R.id.history_recycler)
    RecyclerView historyRecycler;
    @Bind(R.id.history_btn)
    TextView historyBtn;

    @Bind(R.id.search_layout1)
    LinearLayout searchLayout1;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.address_text)
    TextView addressText;
    @Bind(R.id.recycler1)
    RecyclerView recycler1;
    @Bind(R.id.look_text1)
    CheckedTextView lookText1;
    @Bind(R.id.look_btn1)
    RelativeLayout lookBtn1;
    //点击空白区域隐藏键盘
    @Bind(R.id.mlayout)
    LinearLayout mlayout;
    @Bind(R.id.search_layout2)
    LinearLayout searchLayout2;
    @Bind(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    @Bind(R.id.check_text1)
    CheckedTextView checkText1;
    @Bind(R.id.check_btn1)
    RelativeLayout checkBtn1;
    @Bind(R.id.check_text2)
    CheckedTextView checkText2;
    @Bind(R.id.check_btn2)
    RelativeLayout checkBtn2;
    @Bind(R.id.check_text3)
    CheckedTextView checkText3;
    /**
     * Price-sort arrow. Its position of 0, 1 or 2 drives the checkBtn3 cycle, and every other sort
     * button resets it to 0.
     */
    @Bind(R.id.check_back3)
    ShopTypeImageView checkBack3;
    @Bind(R.id.check_btn3)
    RelativeLayout checkBtn3;
    @Bind(R.id.check_text4)
    CheckedTextView checkText4;
    @Bind(R.id.check_btn4)
    RelativeLayout checkBtn4;
    @Bind(R.id.check_text5)
    CheckedTextView checkText5;
    @Bind(R.id.check_btn5)
    RelativeLayout checkBtn5;
    @Bind(R.id.type_layout)
    LinearLayout typeLayout;
    @Bind(R.id.search_title_text)
    TextView search_title_text;

    HistorySearchAdapter historySearchAdapter;
    HotSearchAdapter hotSearchAdapter;
    /**
     * Filled once in initView from the hot-ordered request; a goods name already in the list is
     * skipped.
     */
    List<String> hotList = new ArrayList<>();
    /**
     * Holds the newest word first and never holds a duplicate. It mirrors the JSON saved under
     * searchHistory.
     */
    List<String> historyList = new ArrayList<>();
    HomeSerchDataAdapter homeSerchDataAdapter;
    /**
     * Shared with homeSerchDataAdapter. It is cleared before each page-1 request and extended by
     * each reply, so it holds every page loaded for the current query.
     */
    List<HomeSearchBean.ListBean> searcheList = new ArrayList<>();
    private HomeSearchPersenter homeSearchPersenter;
    /**
     * Page number sent with every request. It goes back to 1 for a new word, a new sort, or a
     * pull-to-refresh while results are shown.
     */
    int page = 1;
    /**
     * 1 while the hot/history panel shows and 2 once results show; refresh and load-more only
     * apply paging in state 2.
     */
    int seePostion = 1;
    /**
     * The price button sends concessionalPrice here, with sort set to desc or asc.
     */
    String order = "";//非默认排序传入的参数:hot: 热门;sales: 销量;storeDist: 距离;score: 评分;
    String sort = "";//默认无序，价格升降序传入的参数:asc: 升序;desc: 降序;
    /**
     * Kept as text because it goes straight into the request. It stays 0.0 when no stored location
     * is found.
     */
    String lat = "0.0";
    String lon = "0.0";
    /**
     * Total result count from the last reply. Load-more stops once searcheList holds at least this
     * many rows.
     */
    int contxtNum = 0;
    /**
     * Blocks a repeated Enter: a search sets it to false, and onSearchDataRequest, onHittLayout
     * and setInitView set it back to true. Because one key press sends both a down and an up
     * event, this lets only one of them start a request.
     */
    boolean editSta = true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Fills every @Bind field from the layout set on the line before. The layout must be set
        // first, or the required lookups fail.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Starts on the search panel; the results list, sort bar and title stay hidden until a
        // reply arrives.
        searchLayout2.setVisibility(View.GONE);
        typeLayout.setVisibility(View.GONE);
        search_title_text.setVisibility(View.GONE);
        // The presenter reports back through this activity's HomeSearchView methods.
        homeSearchPersenter = new HomeSearchPersenter(this);
        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        homeSerchDataAdapter = new HomeSerchDataAdapter(mActivity, searcheList);
        recycler1.setAdapter(homeSerchDataAdapter);
        List<String> latlon = new DataDisspose(getIphoneMIEI()).getLonLat();
        // The location is used only when the list has at least two entries, read as latitude then
        // longitude; otherwise the 0.0 defaults are sent.
        if (latlon != null && latlon.size() > 1){
            lat = latlon.get(0);
            lon = latlon.get(1);
        }
        // 热门搜索: 按热门排序的商品名; 历史搜索: 本机保存的搜索词
        hotSearchAdapter = new HotSearchAdapter(mActivity, hotList);
        hotSearchReycler.setLayoutManager(new LinearLayoutManager(mActivity));
        hotSearchReycler.setAdapter(hotSearchAdapter);
        // The stored text none marks an empty history and is written by the clear button. Any
        // other value is parsed as a JSON array of strings.
        String history = UserUtil.ReadSharedPerference(mActivity, "dcm", "searchHistory");
        if (!history.equals("none")) {
            historyList.addAll(JSONObject.parseArray(history, String.class));
        }
        historySearchAdapter = new HistorySearchAdapter(mActivity, historyList);
        historyRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        historyRecycler.setAdapter(historySearchAdapter);
        // Makes one hot-ordered request for page 1 with an empty keyword, and the goods names in
        // the reply become the hot words. A failure is ignored and leaves the hot list empty.
        new HomeSearchModel().getSearchDataList(mActivity, "", "", "1", "", "hot", "", lat, lon, new OnRequestData<HomeSearchBean>() {
            @Override
            public void onData(HomeSearchBean bean) {
                // Several goods can share a name, so the contains check keeps each word once:
                // names A, B, A give hot words A, B.
                for (HomeSearchBean.ListBean goods : bean.getList()) {
                    if (!hotList.contains(goods.getGoodsName())) {
                        hotList.add(goods.getGoodsName());
                    }
                }
                hotSearchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String messger, String code) {
            }
        });
    }

    //搜索词存入历史
    private void setHistory(String word) {
        // Removing the word and then inserting it at index 0 moves a repeated word to the front
        // instead of adding it twice, so [a, b] with b becomes [b, a]. The whole list is rewritten
        // to preferences on every call.
        historyList.remove(word);
        historyList.add(0, word);
        UserUtil.SharedPerferencesCreat(mActivity, "dcm", "searchHistory", JSONObject.toJSONString(historyList));
        historySearchAdapter.notifyDataSetChanged();
    }

    @Override
    protected void viewClick() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false leaves editor actions unhandled, so Enter is handled by the key
                // listener below.
                return false;
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = false;
                // Both the down and the up event of Enter are consumed by returning true, but
                // editSta lets only the first one start a search.
                if (event!=null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){

                    if (editSta){
                        String s = searchEdit.getText().toString().trim();
                        // A new keyword always restarts at page 1 with an empty list, and keeps
                        // the current order and sort.
                        page = 1;
                        searcheList.clear();
                        homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                        dismissClavier(v);
                        editSta = false;
                        // An empty keyword is still searched but is not saved to history.
                        if (!s.equals("")) {
                            setHistory(s);
                        }
                    }
                    flag = true;
                }
                return flag;
            }
        });
        //点选热门或历史搜索词, 与输入后回车一样搜索
        HistorySearchAdapter.OnItemClick wordClick = new HistorySearchAdapter.OnItemClick() {
            @Override
            public void onItemClick(String word) {
                // Setting the text and sending a synthetic Enter down event routes the tap through
                // the key listener. Paging, history and the editSta guard then behave exactly as
                // for a typed search.
                searchEdit.setText(word);
                searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            }
        };
        hotSearchAdapter.setOnItemClick(wordClick);
        historySearchAdapter.setOnItemClick(wordClick);
        historyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the none marker rather than an empty array, which matches the check in
                // initView.
                historyList.clear();
                UserUtil.SharedPerferencesCreat(mActivity, "dcm", "searchHistory", "none");
                historySearchAdapter.notifyDataSetChanged();
            }
        });
        //点击布局隐藏键盘
        mlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissClavier(view);
            }
        });

        pulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // On the results panel a refresh restarts at page 1, while on the search panel
                // page is left unchanged. In both cases the list is cleared and the current
                // keyword, order and sort are requested again.
                if (seePostion == 2){
                    page = 1;
                }
                searcheList.clear();
                String s = searchEdit.getText().toString().trim();
                homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                // Both indicators close straight away, without waiting for the reply.
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (seePostion == 2){
                    // Compares the server's total with the rows already held. With a count of 25
                    // and 20 rows, page goes up and more rows are fetched; at 25 rows a toast is
                    // shown and loading stops.
                    if(contxtNum <= searcheList.size()){
                        showToast("没有商品了");
                        pulllayout.loadmoreFinish(0);
                        return;
                    }
                    page++;
                    String s = searchEdit.getText().toString().trim();
                    homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                }
                // On the search panel, load-more only closes the indicators.
                pulllayout.refreshFinish(0);
                pulllayout.loadmoreFinish(0);
            }
        });


        checkBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens if this sort is already checked or the keyword is empty; the
                // same holds for buttons 2, 4 and 5.
                if (!checkText1.isChecked()){
                    String s = searchEdit.getText().toString().trim();
                    if (s != null && !s.equals("")){
                        setOrder(1);
                        // Choosing a non-price sort resets the price arrow to 0, so the next price
                        // tap starts from descending.
                        checkBack3.setShopType(0);
                        order = "hot";
                        sort = "";
                        page = 1;
                        searcheList.clear();
                        homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                    }
                }
            }
        });

        checkBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkText2.isChecked()){
                    String s = searchEdit.getText().toString().trim();
                    if (s != null && !s.equals("")){
                        setOrder(2);
                        checkBack3.setShopType(0);
                        order = "sales";
                        sort = "";
                        page = 1;
                        searcheList.clear();
                        homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                    }
                }
            }
        });

        checkBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other sort buttons, this one acts even when it is already checked,
                // because each tap steps the arrow. From position 0 or 2 it sorts descending and
                // shows 1; from 1 it sorts ascending and shows 2. Repeated taps therefore
                // alternate desc, asc, desc.
                String s = searchEdit.getText().toString().trim();
                if (s != null && !s.equals("")){
                    if (!checkText3.isChecked()){
                        setOrder(3);
                    }
                    int position = checkBack3.getPosition();
                    switch (position){
                        case 0:
                            if (s == null && s.equals(""))
                                break;
                            checkBack3.setShopType(1);
                            order = "concessionalPrice";
                            sort = "desc";
                            page = 1;
                            searcheList.clear();
                            homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                            break;
                        case 1:
                            if (s == null && s.equals(""))
                                break;
                            checkBack3.setShopType(2);
                            // order is not set here. Position 1 can only follow a price tap that
                            // already set concessionalPrice, because the other buttons return the
                            // arrow to 0.
                            sort = "asc";
                            page = 1;
                            searcheList.clear();
                            homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                            break;
                        case 2:
                            if (s == null && s.equals(""))
                                break;
                            checkBack3.setShopType(1);
                            order = "concessionalPrice";
                            sort = "desc";
                            page = 1;
                            searcheList.clear();
                            homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                            break;
                    }
                }

            }
        });

        checkBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkText4.isChecked()){
                    String s = searchEdit.getText().toString().trim();
                    if (s != null && !s.equals("")){
                        setOrder(4);
                        checkBack3.setShopType(0);
                        order = "storeDist";
                        sort = "";
                        page = 1;
                        searcheList.clear();
                        homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                    }
                }
            }
        });

        checkBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkText5.isChecked()){
                    String s = searchEdit.getText().toString().trim();
                    if (s != null && !s.equals("")){
                        setOrder(5);
                        checkBack3.setShopType(0);
                        order = "score";
                        sort = "";
                        page = 1;
                        searcheList.clear();
                        homeSearchPersenter.getSearchDataList(mActivity,"","",page+"",s,order,sort,lat,lon);
                    }
                }
            }
        });

        homeSerchDataAdapter.setOnItemClick(new HomeSerchDataAdapter.OnItemClick() {
            @Override
            public void onShopBtn(int position,String goodId,String address,String shopName,String distance,
                                  String phone,String shopId) {



            }

            @Override
            public void onGoodsBtn(int position,String goodId,String address,String shopName,String distance,
                                   String phone,String shopId) {
                // Only the fields passed in by the adapter are copied into a new bean. The bean is
                // sent as JSON under the data extra.
                HomeSearchBean.ListBean lisBean = new HomeSearchBean.ListBean();
                lisBean.setGoodsId(goodId);
                lisBean.setStoreAddress(address);
                lisBean.setStoreName(shopName);
                lisBean.setStoreDist(distance);
                lisBean.setContactPhone(phone);
                lisBean.setStoreID(shopId);
                String data = new Gson().toJson(lisBean);
                intent = new Intent(mActivity, GoodsDataActivity.class);
                intent.putExtra("data",data);
                startActivity(intent);
                // Resetting after starting the detail screen means that returning here shows the
                // empty search panel instead of the old results.
                setInitView();
            }
        });
    }

    /**
     * Restores the starting state: clears the keyword and results, shows the search panel and sets
     * editSta back to true.
     */
    private void setInitView() {
        editSta = true;
        searcheList.clear();
        searchEdit.setText("");
        homeSerchDataAdapter.setData(searcheList);
        searchLayout1.setVisibility(View.VISIBLE);
        searchLayout2.setVisibility(View.GONE);
        typeLayout.setVisibility(View.GONE);
        seePostion = 1;
    }

    @Override
    public void onSearchDataRequest(HomeSearchBean homeSearchBean) {
        // Integer.parseInt throws on a count that is missing or not a number, before any of the
        // state below changes.
        contxtNum = Integer.parseInt( homeSearchBean.getCount());
        editSta = true;
        searchLayout1.setVisibility(View.GONE);
        searchLayout2.setVisibility(View.VISIBLE);
        typeLayout.setVisibility(View.VISIBLE);
        seePostion = 2;
        List<HomeSearchBean.ListBean> listBeen = homeSearchBean.getList();
        // Appends instead of replacing. Callers clear searcheList before a page-1 request, so
        // load-more pages add to the rows already shown.
        searcheList.addAll(listBeen);
        homeSerchDataAdapter.setData(searcheList);
    }


    @Override
    public void onHittLayout() {
        editSta = true;
        searchLayout1.setVisibility(View.VISIBLE);
        searchLayout2.setVisibility(View.GONE);
        typeLayout.setVisibility(View.GONE);
        seePostion = 1;
    }

    /**
     * Checks only the sort label for i from 1 to 5 and unchecks the other four; any other value of
     * i changes nothing.
     */
    private void setOrder(int i){
        switch (i){
            case 1:
                checkText1.setChecked(true);
                checkText2.setChecked(false);
                checkText3.setChecked(false);
                checkText4.setChecked(false);
                checkText5.setChecked(false);
                break;
            case 2:
                checkText1.setChecked(false);
                checkText2.setChecked(true);
                checkText3.setChecked(false);
                checkText4.setChecked(false);
                checkText5.setChecked(false);
                break;
            case 3:
                checkText1.setChecked(false);
                checkText2.setChecked(false);
                checkText3.setChecked(true);
                checkText4.setChecked(false);
                checkText5.setChecked(false);
                break;
            case 4:
                checkText1.setChecked(false);
                checkText2.setChecked(false);
                checkText3.setChecked(false);
                checkText4.setChecked(true);
                checkText5.setChecked(false);
                break;
            case 5:
                checkText1.setChecked(false);
                checkText2.setChecked(false);
                checkText3.setChecked(false);
                checkText4.setChecked(false);
                checkText5.setChecked(true);
                break;
        }
    }
}
