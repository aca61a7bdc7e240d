/*
 * Main screen: a bottom tab bar switches four fragments inside one container, and each fragment is
 * created on its first selection and afterwards only hidden and shown. The shop and my tabs check
 * the stored user id first, and when it is missing, empty or "none" they offer a login dialog
 * instead. The shop tab also needs the shop flag "1"; otherwise it routes by the stored audit
 * record. A delayed handler message triggers a user-info request after start-up, and the back key
 * needs two presses within two seconds to exit.
 */
package com.xs.dcm.shop.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.AuditInfoBean;
import com.xs.dcm.shop.presenter.db.AuditingDisspose;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.presenter.http_request.GetUserInfoHttp;
import com.xs.dcm.shop.ui.fragment.AssociationFragment;
import com.xs.dcm.shop.ui.fragment.HomeFragment;
import com.xs.dcm.shop.ui.fragment.MainButtomView;
import com.xs.dcm.shop.ui.fragment.MyFragment;
import com.xs.dcm.shop.ui.fragment.ShopFragment;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.OnCheckDialog;
import com.xs.dcm.shop.uitl.StorageActivityFinsh;

public class MainActivity extends BaseActivity {
    @Bind(R.id.frame_layout)
    FrameLayout frameLayout;
    @Bind(R.id.buttom_view)
    MainButtomView buttomView;
    /**
     * Each tab's fragment stays null until its first selection in showFragment, and hideFragments
     * relies on null meaning never added.
     */
    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    private AssociationFragment associationFragment;
    private ShopFragment shopFragment;
    MyHandler myHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        fragmentManager=getFragmentManager();
        myHandler=new MyHandler(mActivity);
        // Message 1 is posted with a 10 ms delay instead of being handled at once. The user-info
        // request therefore runs on a later pass of the main looper, through the callback that
        // viewClick installs on this handler.
        Message message=myHandler.obtainMessage(1);
        myHandler.sendMessageDelayed(message,10);
        // Showing home here also creates homeFragment, which every tab listener below calls
        // getFocus on without a null check.
        showFragment(0);

    }

    @Override
    protected void viewClick() {
        // Any message this handler delivers starts a user-info fetch; the only message sent to it
        // in this class is the one posted in initView.
        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageContext() {
            @Override
            public void onMessage(Message msg, Context mContext) {
                new GetUserInfoHttp().getUserInfo(mActivity);
            }
        });
        buttomView.setBtnOnClick(new MainButtomView.OnChechChangeClick() {
            @Override
            public void onHomeBtnClick() {
                homeFragment.getFocus();
                showFragment(0);
            }

            @Override
            public void onShopBtnClick() {
                homeFragment.getFocus();
                String userId=getUserId_2();
                // A user counts as logged in only when the id is non-null, not empty and not the
                // string "none"; the same test guards the my tab.
                if (userId!=null&&!userId.equals("")&&!userId.equals("none"))
                {
                    UserDataDisspose userDataDisspose = new UserDataDisspose(getUserId_2());
                    // Shop flag "1" opens the shop fragment directly; otherwise the stored audit
                    // JSON decides. For example, a record whose store has audit status -1 opens
                    // AuditingActivity, while a missing record or a missing store offers the
                    // certification dialog. In those three cases setCheck(0) is called on the bar,
                    // and no showFragment call is made, so the current fragment stays as it was.
                    if (userDataDisspose.getShopFlag().equals("1")){
                        showFragment(1);
                    }else{
                       String data= new AuditingDisspose(getUserId_2()).getAuditing();
                        if (data!=null)
                        {
                            AuditInfoBean audit=new Gson().fromJson(data,AuditInfoBean.class);
                            AuditInfoBean.StoreBean store=audit.getStore();
                            if (store!=null)
                            {
                                if (store.getAuditStatus()==-1) {
                                    intent=new Intent(mActivity, AuditingActivity.class);
                                    startActivity(intent);
                                    buttomView.setCheck(0);
                                }
                            }else {
                                showCheckDialog("你还不是商家,现在去认证?", new OnCheckDialog() {
                                    @Override
                                    public void onConfirmClick() {
                                        intent=new Intent(mActivity, StatusCheckActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                buttomView.setCheck(0);
                            }
                        }else{
                            showCheckDialog("你还不是商家,现在去认证?", new OnCheckDialog() {
                                @Override
                                public void onConfirmClick() {
                                    intent=new Intent(mActivity, StatusCheckActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            buttomView.setCheck(0);
                        }
                    }
                }else{
                    showCheckDialog("你还未登录账号,现在就去登录?", new OnCheckDialog() {
                        @Override
                        public void onConfirmClick() {
                            intent=new Intent(mActivity, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    // The dialog starts LoginActivity only on confirm, and cancel does nothing.
                    // setCheck(0) runs right after the dialog is requested, so the bar is set back
                    // to position 0 whatever the user later chooses.
                    buttomView.setCheck(0);
                }
            }

            @Override
            public void onAssociationBtnClick() {
                homeFragment.getFocus();
                showFragment(2);
            }

            @Override
            public void onMyBtnClick() {
                homeFragment.getFocus();
                String userId=getUserId_2();
                if (userId!=null&&!userId.equals("")&&!userId.equals("none"))
                {
                    showFragment(3);
                }else{
                    showCheckDialog("你还未登录账号,现在就去登录?", new OnCheckDialog() {
                        @Override
                        public void onConfirmClick() {
                            intent=new Intent(mActivity, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    buttomView.setCheck(0);
                }
            }
        });
    }

    /**
     * Hides every fragment already added, then adds the chosen one on first use or shows it again,
     * all in one transaction. For example, the first showFragment(2) hides home and adds the
     * association fragment, and a later showFragment(0) hides both and shows home without
     * recreating it. Positions outside 0 to 3 leave every fragment hidden.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.frame_layout, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (shopFragment==null)
                {
                    shopFragment=new ShopFragment();
                    transaction.add(R.id.frame_layout,shopFragment);
                }else{
                    transaction.show(shopFragment);
                }
                break;
            case 2:
                if (associationFragment == null) {
                    associationFragment = new AssociationFragment();
                    transaction.add(R.id.frame_layout, associationFragment);
                } else {
                    transaction.show(associationFragment);
                }
                break;
            case 3:
                if (myFragment==null)
                {
                    myFragment=new MyFragment();
                    transaction.add(R.id.frame_layout,myFragment);
                }else{
                    transaction.show(myFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Skips the fragments that are still null, which have not been created or added yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
        if (associationFragment != null) {
            transaction.hide(associationFragment);
        }
        if (shopFragment!=null)
        {
            transaction.hide(shopFragment);
        }
    }

    /**
     * True during the two seconds after a first back press; it is set in onBackPressed and cleared
     * by BackTime.
     */
    private boolean isback = false;

    @Override
    public void onBackPressed() {
        // A second press within the window calls exit on the activity registry, then the normal
        // back handling. For example, presses at 0 s and 1.5 s exit, while presses at 0 s and 3 s
        // show the toast twice.
        if (isback == true) {
            StorageActivityFinsh.getInstance().exit();
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            isback = true;
            new BackTime().start();
        }
    }

    /**
     * Each first back press starts a new thread that sleeps 2000 ms and then resets isback; if the
     * sleep is interrupted, the trace is printed and the flag is reset early.
     */
    class BackTime extends Thread {
        @Override
        public void run() {
            try {
                sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            isback = false;
        }
    }
}
