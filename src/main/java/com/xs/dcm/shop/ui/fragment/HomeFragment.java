/*
 * Runs the shop's home screen: it binds the views, fills a flip-text ticker, a banner pager and a
 * recommendation list, and opens other activities from its buttons. onCreateView binds the views,
 * then initView builds the adapters, posts the first banner tick and asks HomePresenter for
 * recommendations, then viewClick attaches the click handlers and the tick callback. The presenter
 * is handed this fragment as its HomeView, whose two methods show the list title with data or hide
 * it. A MyHandler message with what 1 moves the banner every 3000 ms using backNum, and
 * onPageSelected keeps the three radio indicators in step with the pager.
 */
package com.xs.dcm.shop.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dorrilix.utils.view.text.FileTextBean;
import com.dorrilix.utils.view.text.FlipTextView;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.HomeFirstBean;
import com.xs.dcm.shop.model.httpbean.HomeSearchBean;
import com.xs.dcm.shop.presenter.activity_dispose.HomePresenter;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.ui.activity.GoodsDataActivity;
import com.xs.dcm.shop.ui.activity.HintActivity;
import com.xs.dcm.shop.ui.activity.InstityteActivity;
import com.xs.dcm.shop.ui.activity.PurchaseListActivity;
import com.xs.dcm.shop.ui.activity.SearchActivity;
import com.xs.dcm.shop.ui.adapter.HomeBackApapter;
import com.xs.dcm.shop.ui.adapter.HomeFirstApapter;
import com.xs.dcm.shop.ui.adapter.HomeViewPager;
import com.xs.dcm.shop.ui_view.MyRecyclerView;
import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.ClickUtil;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.OnCheckDialog;
import com.xs.dcm.shop.view.HomeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself as the pager's page-change listener in initView, and only
 * onPageSelected does any work.
 */
public class HomeFragment extends Fragment implements HomeView, ViewPager.OnPageChangeListener {
    @Bind(R.id.address_btn)
    TextView addressBtn;
    @Bind(R.id.zxing_btn)
    ImageButton zxingBtn;
    @Bind(R.id.search_btn)
    LinearLayout searchBtn;
    @Bind(R.id.item_home_viewPager)
    ViewPager itemHomeViewPager;
    @Bind(R.id.shopping_btn)
    RelativeLayout shoppingBtn;
    @Bind(R.id.wash_sever_btn)
    RelativeLayout washSeverBtn;
    @Bind(R.id.policy_btn)
    RelativeLayout policyBtn;
    @Bind(R.id.serve_btn)
    RelativeLayout serveBtn;
    @Bind(R.id.member_serve_btn)
    RelativeLayout memberServeBtn;
    @Bind(R.id.member_register_btn)
    RelativeLayout memberRegisterBtn;
    @Bind(R.id.secure_btn)
    RelativeLayout secureBtn;
    @Bind(R.id.blue_btn)
    RelativeLayout blueBtn;
    @Bind(R.id.loan_btn)
    RelativeLayout loanBtn;
    @Bind(R.id.item_btn)
    RelativeLayout itemBtn;
    @Bind(R.id.top_text)
    FlipTextView topText;
    @Bind(R.id.title_type)
    TextView titleType;
    @Bind(R.id.more_btn)
    TextView moreBtn;
    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;
    @Bind(R.id.home_recycler)
    MyRecyclerView homeRecycler;


    View view;
    /**
     * One Intent field is shared by every click handler, and each handler assigns a fresh Intent
     * before starting it.
     */
    Intent intent;
    List<FileTextBean> fileTextBean = new ArrayList<>();
    HomeBackApapter switcViewPage;
    HomeViewPager homeViewPager;

    /**
     * firstList is the same list object handed to HomeFirstApapter, so onFirstRecommend refills it
     * in place instead of replacing it.
     */
    List<HomeFirstBean> firstList = new ArrayList<>();
    HomeFirstApapter homeFirstApapter;

    @Bind(R.id.btn1)
    RadioButton btn1;
    @Bind(R.id.btn2)
    RadioButton btn2;
    @Bind(R.id.btn3)
    RadioButton btn3;


    private HomePresenter homePresenter;


    /**
     * Holds the banner drawable ids. Its size, three, is the point where backNum wraps back to 0.
     */
    List<Integer> imageBackList = new ArrayList<>();


    /**
     * Index of the banner page the next tick will show, kept within 0 to imageBackList.size() - 1.
     */
    int backNum = 0;
    MyHandler myHandler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come first, because initView and viewClick both use the bound fields.
        ButterKnife.bind(this, view);

        initView();
        // viewClick must follow initView, since it sets listeners on homeFirstApapter,
        // switcViewPage and myHandler, and initView is where those are created; before that they
        // are null.
        viewClick();


        return view;
    }

    /**
     * 初始化布局控件
     */
    private void initView() {


        // Two fixed ticker titles, which topText.setData receives below.
        FileTextBean bean = new FileTextBean();
        bean.setTitle("中国中小企业协会");
        fileTextBean.add(bean);

        FileTextBean bean1 = new FileTextBean();
        bean1.setTitle("给你一次把握世界的机会");
        fileTextBean.add(bean1);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        homeRecycler.setLayoutManager(layoutManager);

        // The adapter starts with the empty firstList, and rows appear only after onFirstRecommend
        // fills that list.
        homeFirstApapter = new HomeFirstApapter(getActivity(), firstList);
        homeRecycler.setAdapter(homeFirstApapter);

        // The list title stays hidden until recommendations arrive.
        titleLayout.setVisibility(View.GONE);

        imageBackList.add(R.drawable.iv_home_back1);
        imageBackList.add(R.drawable.iv_home_back2);
        imageBackList.add(R.drawable.iv_home_back3);

        switcViewPage = new HomeBackApapter(getActivity(), imageBackList);
        itemHomeViewPager.setAdapter(switcViewPage);

        itemHomeViewPager.setOnPageChangeListener(this);


        myHandler = new MyHandler(getActivity());
        // The first tick is posted with a 100 ms delay. The callback that handles it is attached
        // later, in viewClick.
        Message message = myHandler.obtainMessage(1);
        myHandler.sendMessageDelayed(message, 100);
        // The listener is empty, so taps on ticker items do nothing.
        topText.setData(fileTextBean, new FlipTextView.ItemDataListener() {
            @Override
            public void onItemClick(int position) {

            }
        }, topText);

        // The presenter receives this fragment as its HomeView. onFirstRecommend and
        // onFirstHitnLayout below are the HomeView methods through which this fragment takes its
        // answer.
        homePresenter = new HomePresenter(getActivity(), this);
        homePresenter.getFirstRequest();


        // The update dialog appears only when AppUtil.updateState is 2. Confirming sets it to 1, so a
        // later initView skips the dialog unless it becomes 2 again.
        if (AppUtil.updateState == 2) {

            new AllDialog().common_dialog(getActivity(),"有新版本更新", new OnCheckDialog() {
                @Override
                public void onConfirmClick() {
                    AppUtil.updateState=1;
                    AppUtil.openFile(getActivity());
                }

                @Override
                public void onCancelClick() {
                    AppUtil.disdialog();
                }
            });

        }


    }

    /**
     * 控件点击事件
     */
    private void viewClick() {

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is acted on only when ClickUtil.isFastClick returns false. The same
                // guard wraps every button handler below, but not the recommendation item handler.
                if (!ClickUtil.isFastClick()) {


                    intent = new Intent(getActivity(), SearchActivity.class);
                    getActivity().startActivity(intent);

                }

            }
        });

        homeFirstApapter.setOnItemClickLitener(new HomeFirstApapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, String goodId, String address, String shopName, String distance, String contactPhone, String storeID) {


                // Packs the row's six values into a HomeSearchBean.ListBean, which Gson turns into
                // a JSON string passed under the "data" extra. The receiving screen needs that key
                // and that bean type to read it back.
                HomeSearchBean.ListBean bean = new HomeSearchBean.ListBean();
                bean.setGoodsId(goodId);
                bean.setStoreAddress(address);
                bean.setStoreName(shopName);
                bean.setStoreDist(distance);
                bean.setContactPhone(contactPhone);
                bean.setStoreID(storeID);


                Gson gson = new Gson();
                String json = gson.toJson(bean);


                intent = new Intent(getActivity(), GoodsDataActivity.class);
                intent.putExtra("data", json);
                getActivity().startActivity(intent);
            }
        });

        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!ClickUtil.isFastClick()) {

                    // moreBtn and shoppingBtn both open PurchaseListActivity, with no extras.
                    intent = new Intent(getActivity(), PurchaseListActivity.class);
                    startActivity(intent);
                }


            }
        });


        shoppingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {

                    intent = new Intent(getActivity(), PurchaseListActivity.class);
                    startActivity(intent);
                }

            }
        });

        washSeverBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!ClickUtil.isFastClick()) {

                    intent = new Intent(getActivity(), HintActivity.class);
                    getActivity().startActivity(intent);
                }


            }
        });

        policyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ClickUtil.isFastClick()) {

                    intent = new Intent(getActivity(), InstityteActivity.class);
                    // The four service buttons all open InstityteActivity and differ only in the
                    // string they put under the "type" extra.
                    intent.putExtra("type", "资金申报");
                    startActivity(intent);
                }

            }
        });

        serveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!ClickUtil.isFastClick()) {

                    intent = new Intent(getActivity(), InstityteActivity.class);
                    intent.putExtra("type", "信用评级");
                    startActivity(intent);
                }
            }
        });

        memberServeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ClickUtil.isFastClick()) {

                    intent = new Intent(getActivity(), InstityteActivity.class);
                    intent.putExtra("type", "会员服务");
                    startActivity(intent);
                }
            }
        });

        memberRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ClickUtil.isFastClick()) {

                    intent = new Intent(getActivity(), InstityteActivity.class);
                    intent.putExtra("type", "会员入会");
                    startActivity(intent);
                }
            }
        });


        // Both banner callbacks are empty, so tapping a banner page does nothing.
        switcViewPage.setOnViewPageClick(new HomeBackApapter.OnViewPageClick() {
            @Override
            public void onViewPageItemClick(int poition) {

            }

            @Override
            public void onViewPageItemNum(final int num) {
            }
        });


        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageActivity() {
            @Override
            public void onMessage(Message msg, Activity mActivity) {
                // Only what 1 is handled, and any other message falls through without effect.
                switch (msg.what) {
                    case 1:

                        // Worked cycle with three images: backNum 0 shows page 0 and becomes 1,
                        // then page 1 is shown, then backNum 2 shows page 2 and becomes 3, which
                        // equals the size, so it resets to 0.
                        itemHomeViewPager.setCurrentItem(backNum);
                        backNum = backNum + 1;
                        if (backNum == imageBackList.size()) {
                            backNum = 0;
                        }
                        // Each tick posts the next one 3000 ms later, so the cycle continues until
                        // onDestroyView removes the pending what-1 messages.
                        Message message = myHandler.obtainMessage(1);
                        myHandler.sendMessageDelayed(message, 3000);
                        break;
                }
            }
        });


    }

    @Override
    public void onResume() {


        AppUtil appUtil = new AppUtil();
        // The city is read through DataDisspose, keyed by the device id that AppUtil.getIphoneMIEI
        // returns. When the city is null, the label keeps its current text.
        String phoneId = appUtil.getIphoneMIEI(getActivity());
        DataDisspose dataDisspose = new DataDisspose(phoneId);
        String cityName = dataDisspose.getCity();
        if (cityName != null) {

            addressBtn.setText(cityName);
        }


        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner timer stops with the views it turns; onCreateView starts it again.
        myHandler.removeMessages(1);
        // unbind sets every bound field to null, so the methods here that touch views, such as
        // onFirstRecommend and onPageSelected, work only between onCreateView and this point.
        ButterKnife.unbind(this);
    }


    /**
     * 首页推荐数据
     */
    @Override
    public void onFirstRecommend(List<HomeFirstBean> homeFirstBean) {

        // Showing the title undoes the GONE set in initView or by onFirstHitnLayout. An empty
        // result still shows the title, with no rows under it.
        titleLayout.setVisibility(View.VISIBLE);
        // Calling clear and then addAll keeps the list object the adapter already holds, and
        // setData then hands the adapter that same list.
        firstList.clear();
        firstList.addAll(homeFirstBean);
        homeFirstApapter.setData(firstList);


    }

    @Override
    public void onFirstHitnLayout() {
        titleLayout.setVisibility(View.GONE);
    }

    public void getFocus() {

        homeRecycler.setFocusable(false);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        List<RadioButton> list = new ArrayList<>();
        list.add(btn1);
        list.add(btn2);
        list.add(btn3);
        // The modulo maps any page index onto the three indicators. For example, position 4 gives
        // 4 % 3 = 1, so btn2 is checked and the other two are cleared. Each button is set
        // explicitly, so exactly one ends up checked.
        final int mPosition = position % list.size();
        for (int i = 0; i < list.size(); i++) {
            if (i == mPosition) {
                list.get(i).setChecked(true);
            } else {
                list.get(i).setChecked(false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
