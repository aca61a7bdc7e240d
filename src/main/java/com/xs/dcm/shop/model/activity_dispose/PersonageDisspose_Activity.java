/*
 * Updates the user's avatar or nickname on the server and then redraws the shown view from locally
 * stored user data. Each setter puts a new MyHandler in the shared field and sends a PersonageHttp
 * request with only one of image id or name filled. From either callback it asks GetUserInfoHttp
 * for the user info again. When that second request ends, with either outcome, a message goes to
 * the handler, whose listener reads the avatar URL or nickname through UserDataDisspose for the
 * current user id. Message code 0 belongs to the avatar path and 1 to the name path.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;
import android.os.Message;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.presenter.http_request.GetUserInfoHttp;
import com.xs.dcm.shop.presenter.http_request.PersonageHttp;
import com.xs.dcm.shop.ui_view.CircleImageView;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class PersonageDisspose_Activity extends AppUtil {
    CircleImageView hearImage;
    TextView sexText, nameText;
    /**
     * Each setter call replaces this handler. The callbacks read the field when they fire, so a
     * later call that replaces it receives the message posted for an earlier call, and its
     * listener acts only on its own code.
     */
    MyHandler myHandler;

    public PersonageDisspose_Activity(Context context, CircleImageView hearImage, TextView nameText, TextView sexText) {
        this.context = context;
        this.hearImage = hearImage;
        this.nameText = nameText;
        this.sexText = sexText;
    }

    /**
     * 设置用户头像
     */
    public void setUserImage(String imageId) {
        myHandler = new MyHandler(context);
        // The name argument is left empty here; setUserName does the reverse and leaves the image
        // id empty.
        new PersonageHttp().setPersonageRequest(context, imageId, "", new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                // Refreshed as a done step ("0" with no data) is: the user info is fetched again
                // and shown.
                onFailure(null);
            }

            @Override
            public void onFailure(String resonse) {
                // Runs on both outcomes of the update, so the view is redrawn once the user info
                // request ends, whatever its result.
                new GetUserInfoHttp().getUserInfo(context, new OnResponseListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        // Both outcomes post code 0 with no delay, and the listener then loads
                        // whatever avatar URL is stored for the user.
                        Message message = myHandler.obtainMessage(0);
                        myHandler.sendMessageDelayed(message, 0);
                    }

                    @Override
                    public void onFailure(String resonse) {
                        Message message = myHandler.obtainMessage(0);
                        myHandler.sendMessageDelayed(message, 0);
                    }
                });
                LogUtil.i(">>>>>>>>>>:" + resonse);
                // On the success path resonse is null and Gson returns null for it, so no dialog
                // appears. Only a failure body that parses puts the server's result message in a
                // dialog.
                HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    if (dataFailure.getResultCode().equals("0")) {

                    }
                    String messg = dataFailure.getResultMessage();
                    showDialog(context, messg, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });

        // The listener is attached after the request has started. It is the only code that turns
        // message 0 into a Glide load, which is cached on disk with DiskCacheStrategy.ALL.
        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageContext() {
            @Override
            public void onMessage(Message msg, Context mContext) {
                if (msg.what == 0) {
                    String hearUrl = new UserDataDisspose(getUserId(context)).getImgUrl();
                    Glide.with(context).load(hearUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(hearImage);
                }
            }
        });

    }

    /**
     * 设置用户名称
     */
    public void setUserName(String name) {
        myHandler = new MyHandler(context);
        new PersonageHttp().setPersonageRequest(context, "", name, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                // Refreshed as a done step ("0" with no data) is: the user info is fetched again
                // and shown.
                onFailure(null);
            }

            @Override
            public void onFailure(String resonse) {
                new GetUserInfoHttp().getUserInfo(context, new OnResponseListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        // Code 1 leads to the nickname branch of the listener set below.
                        Message message = myHandler.obtainMessage(1);
                        myHandler.sendMessageDelayed(message, 0);
                    }

                    @Override
                    public void onFailure(String resonse) {
                        Message message = myHandler.obtainMessage(1);
                        myHandler.sendMessageDelayed(message, 0);
                    }
                });

                LogUtil.i(">>>>>>>>>>:" + resonse);
                // If a failure body parses with result code "0", the new name is written to the
                // view at once, and the server message is still shown.
                HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    if (dataFailure.getResultCode().equals("0")) {
                        nameText.setText(name);
                    }
                    String messg = dataFailure.getResultMessage();
                    showDialog(context, messg, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });


        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageContext() {
            @Override
            public void onMessage(Message msg, Context mContext) {
                // Only code 1 is handled here. The nickname comes from stored user data for the
                // current user id, not from the name argument.
                if (msg.what == 1) {
                    String userName = new UserDataDisspose(getUserId(context)).getNickName();
                    nameText.setText(userName);
                }
            }
        });

    }
}
