/*
 * Handles the identity step: it reads ID card photos through ALiYunRequest, uploads four images,
 * checks the typed identity fields and starts PerfectDataActivity_2 with a PerfectBean JSON. The
 * recognition callbacks do not write to views themselves; they post numbered messages to
 * myHandler. The callback registered in initView then fills the name, number and validity fields
 * or shows dialogs. Uploaded image ids collect in dataList under the keys image1 to image4.
 * nextBtn builds the bean from those four ids and the typed fields, and it refuses to continue
 * until all four ids are present.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.aliyun.ALiYunDataBean;
import com.xs.dcm.shop.aliyun.ALiYunRequest;
import com.xs.dcm.shop.model.httpbean.ImageDataBean;
import com.xs.dcm.shop.model.httpbean.PerfectBean;
import com.xs.dcm.shop.ui.activity.PerfectDataActivity_2;
import com.xs.dcm.shop.uitl.BitmapCompress;
import com.xs.dcm.shop.uitl.GetUploadImage;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.httprequest.OnRequestUploadImage;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends AppUtil for its dialog, toast, spinner and intent members.
 */
public class PerfectData_1_Disspose_Activity extends AppUtil {

    /**
     * Creates the handler and registers its callback right away, so messages posted by later
     * recognition or upload calls are always handled.
     */
    public PerfectData_1_Disspose_Activity(Context context, ImageView businessFrontImage,
                                           ImageView businessBackImage, ImageView statusFrontImage, ImageView statusBackImage,
                                           EditText nameEdit, EditText statusNumEdit, EditText statusTimeEdit) {
        this.context = context;
        this.businessFrontImage = businessFrontImage;
        this.businessBackImage = businessBackImage;
        this.statusFrontImage = statusFrontImage;
        this.statusBackImage = statusBackImage;
        this.nameEdit = nameEdit;
        this.statusNumEdit = statusNumEdit;
        this.statusTimeEdit = statusTimeEdit;
        myHandler = new MyHandler(context);
        dataList = new HashMap<>();

        initView();
    }

    private void initView() {
        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageContext() {
            @Override
            public void onMessage(Message msg, Context mContext) {
                // Each case that reads obj casts it to String, so whoever sends codes 0, 1, 2, 3
                // or 5 must put a String there; code 4 carries no payload.
                switch (msg.what) {
                    case 0:
                        String data = (String) msg.obj;
                        showToast(context, data);
                        break;
                    case 1: {
                        //身份证姓名
                        String nameData = (String) msg.obj;
                       nameEdit.setText(nameData);
                        break;
                    }
                    case 2: {
                        //身份证号
                        String statusNumData = (String) msg.obj;
                        statusNumEdit.setText(statusNumData);
                        break;
                    }
                    case 3: {
                        //身份证日期
                        String statusDateData = (String) msg.obj;
                        statusTimeEdit.setText(statusDateData);
                        break;
                    }
                    case 4: {
                        //身份证识别 错误
                        showDialog(context, "身份证识别失败!", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });

                        break;
                    }
                    case 5: {
                        //图片上传失败
                        String imageId = (String) msg.obj;
                        // obj is the type given to uploadImage, "1" to "4", so the dialog gives
                        // the failed image's number, for example image 3.
                        showDialog(context, "第" + imageId + "张图片上传失败!", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    ALiYunRequest aLiYunRequest;

    /**
     * type 0 reads the front of an ID card and type 1 the back. An exception from signIc is only
     * logged, and the result listener is still registered afterwards.
     */
    public void setStatusImage(final String filePath, final int type) {
        aLiYunRequest = new ALiYunRequest();
        try {
            aLiYunRequest.signIc(filePath, type);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("阿里云身份证识别失败!!!!!!!!!!!!!!!!!!!!!!!!");
        }
        aLiYunRequest.setOnALiYunData(new ALiYunRequest.OnALiYunData() {
            @Override
            public void onALIYunData(String data) {
                // The photo file is deleted as soon as any result arrives, whether or not
                // recognition succeeded.
                BitmapCompress.removeBitmap(context, filePath);//删除图片
                LogUtil.i(">>>>>>>>__" + data);
                ALiYunDataBean.FaceData aLiYunDataBean = new Gson().fromJson(data, ALiYunDataBean.FaceData.class);
                // An answer without outputs (an error body, or an empty list) is a failed
                // recognition: the user fills the fields in by hand.
                if (aLiYunDataBean == null || aLiYunDataBean.getOutputs() == null || aLiYunDataBean.getOutputs().isEmpty()) {
                    myHandler.sendMessageDelayed(myHandler.obtainMessage(4), 0);
                    return;
                }
                // Only the first output is read. Its data value is itself a JSON string, which is
                // parsed again below into the bean for the matching side.
                String beanData = aLiYunDataBean.getOutputs().get(0).getOutputValue().getDataValue();
                if (beanData != null) {
                    switch (type) {
                        case 0: { //身份证
                            ALiYunDataBean.FaceBean aLiYunBean = new Gson().fromJson(beanData, ALiYunDataBean.FaceBean.class);

                            String addres = aLiYunBean.getAddress();
                            // The front counts as recognised only when the address is not empty.
                            // Otherwise message 4 asks the user to enter the details by hand, even
                            // if a name was read.
                            if (addres != null && !addres.equals("")) {
                                setFaceView(beanData);
                            } else {
                                //身份证没有需要手动填写
                                Message message = myHandler.obtainMessage(4);
                                myHandler.sendMessageDelayed(message, 0);
                            }
                            break;
                        }
                        case 1: { //反面
                            ALiYunDataBean.BackBean backBean = new Gson().fromJson(beanData, ALiYunDataBean.BackBean.class);
                            String issue = backBean.getIssue();
                            String end_date = backBean.getEnd_date();

                            // The back needs both the issue field and the end date to be
                            // non-empty; if either is missing, message 4 is posted.
                            if (issue != null && !issue.equals("")) {
                                if (end_date != null && !end_date.equals("")) {
                                    if (issue != null && end_date != null) {
                                        setBackView(beanData);
                                    }
                                } else {
                                    //身份证没有需要手动填写
                                    Message message = myHandler.obtainMessage(4);
                                    myHandler.sendMessageDelayed(message, 0);
                                }
                            } else {
                                //身份证没有需要手动填写
                                Message message = myHandler.obtainMessage(4);
                                myHandler.sendMessageDelayed(message, 0);
                            }
                            break;

                        }
                    }
                }
            }
        });

    }


    Context context;
    ImageView businessFrontImage;
    ImageView businessBackImage;
    ImageView statusFrontImage;
    ImageView statusBackImage;

    EditText nameEdit;
    EditText statusNumEdit;
    EditText statusTimeEdit;
    MyHandler myHandler;

    /**
     * Image ids keyed "image1" to "image4". Uploading the same type again replaces the earlier id,
     * so the map never holds more than four entries.
     */
    Map<String, String> dataList;

    /**
     * Returns the ids gathered so far as a JSON object, for example {"image1":"a"} after a single
     * successful upload.
     */
    public String getImageList() {
        return new Gson().toJson(dataList);
    }


    /**
     * Checks the rules in order on trimmed text and reports only the first failure: name not empty
     * and at least 2 characters, ID number 16 to 18 characters, validity text exactly 17
     * characters, and all four images uploaded.
     */
    public void nextBtn(String serviceType) {
        String name = nameEdit.getText().toString().trim();
        String num = statusNumEdit.getText().toString().trim();
        String time = statusTimeEdit.getText().toString().trim();
        if (name.equals("")) {
            showDialog(context, context.getString(R.string.classString8), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (name.length() < 2) {
            showDialog(context, context.getString(R.string.classString9), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (num.equals("")) {
            showDialog(context, context.getString(R.string.classString10), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (num.length() < 16 || num.length() > 18) {
            showDialog(context, context.getString(R.string.classString11), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (time.equals("")) {
            showDialog(context, context.getString(R.string.classString12), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (time.length() != 17) {
            showDialog(context, context.getString(R.string.classString13), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (dataList.size() < 4) {
            showDialog(context, context.getString(R.string.classString14), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else {

            // Every get below finds a value, because a size of four can only mean that image1 to
            // image4 are all present.
            PerfectBean bean = new PerfectBean();
            bean.setImage1(dataList.get("image1"));
            bean.setImage2(dataList.get("image2"));
            bean.setImage3(dataList.get("image3"));
            bean.setImage4(dataList.get("image4"));
            bean.setName(name);
            bean.setStatus_num(num);
            bean.setStatus_time(time);
            bean.setServiceType(serviceType);
            String data = new Gson().toJson(bean);
            // intent is inherited from AppUtil; the bean travels to the next screen as JSON under
            // the "data" extra.
            intent = new Intent(context, PerfectDataActivity_2.class);
            intent.putExtra("data", data);
            context.startActivity(intent);
        }

    }

    /**
     * Holds the most recently requested type. The callbacks use the captured type argument
     * instead, so each upload files its id under its own key.
     */
    String imageType = null;

    //上传图片, 成功后按类型保存图片id
    public void uploadImage(final String type, final String file) {
        imageType = type;
        new GetUploadImage().uploadImage(context, "图片", file, new OnRequestUploadImage() {

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // The integer division happens before the conversion to double, so 2500 bytes is
                // logged as 2.0 kb.
                double cSite = totalSize / 1000;
                double tSite = bytesWritten / 1000;
                LogUtil.i("文件大小__:" + cSite + "kb" + "进度__:" + tSite + "kb");
            }

            @Override
            public void onSuccess(String data) {
                LogUtil.i("上传成功:_____" + data);
                BitmapCompress.removeBitmap(context, file);//删除图片
                ImageDataBean dataBean = new Gson().fromJson(data, ImageDataBean.class);
                // A type outside "1" to "4" stores nothing, so that image never counts toward the
                // four that nextBtn needs.
                switch (type) {
                    case "1":
                        dataList.put("image1", dataBean.getData());
                        break;
                    case "2":
                        dataList.put("image2", dataBean.getData());
                        break;
                    case "3":
                        dataList.put("image3", dataBean.getData());
                        break;
                    case "4":
                        dataList.put("image4", dataBean.getData());
                        break;
                }
            }

            @Override
            public void onFailure() {
                LogUtil.i("上传失败");
                // Posts message 5 with the type so the dialog can name the image; dataList keeps
                // any earlier id for that type.
                Message message = myHandler.obtainMessage(5);
                message.obj = type;
                myHandler.sendMessageDelayed(message, 0);
                BitmapCompress.removeBitmap(context, file);//删除图片
            }
        });
    }


    //给文字赋值
    private void setFaceView(String faceData) {

        ALiYunDataBean.FaceBean aLiYunBean = new Gson().fromJson(faceData, ALiYunDataBean.FaceBean.class);
        //身份证-姓名
        String name = aLiYunBean.getName();
        //身份证-身份证号码
        String num = aLiYunBean.getNum();
        // Name and number are posted separately, each only when present, so a partial result fills
        // just one field.
        if (name != null) {

            Message message = myHandler.obtainMessage(1);
            message.obj = name;
            myHandler.sendMessageDelayed(message, 0);

        }
        if (num != null) {
            Message message = myHandler.obtainMessage(2);
            message.obj = num;
            myHandler.sendMessageDelayed(message, 0);
        }

    }

    /**
     * Joins the start and end dates with a hyphen and posts the result as message 3. A missing
     * start date gives text that begins with "null-" followed by the end date.
     */
    public void setBackView(String backData) {
        ALiYunDataBean.BackBean backBean = new Gson().fromJson(backData, ALiYunDataBean.BackBean.class);
        //身份证-开始日期
        String start_time = backBean.getStart_date();
        //身份证 - 结束日期
        String end_time = backBean.getEnd_date();
        String time = start_time + "-" + end_time;

        Message message = myHandler.obtainMessage(3);
        message.obj = time;
        myHandler.sendMessageDelayed(message, 0);

        LogUtil.i(">>>>>_" + time);


    }
}
