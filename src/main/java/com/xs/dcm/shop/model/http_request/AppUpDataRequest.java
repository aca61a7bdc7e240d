/*
 * Checks the server's published app version against the installed one. It posts the platform to
 * the version endpoint and parses the reply into UpDataBean. On a mismatch it sets
 * AppUtil.updateState to 2, sends a broadcast with the app's action so listeners can react, and
 * starts UpDataServixe with the url from the reply. Failures are only printed.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.httpbean.UpDataBean;
import com.xs.dcm.shop.ui.UpDataServixe;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

//版本更新
public class AppUpDataRequest extends AppRequest{

    /**
     * Stores the context in the inherited field that the post uses; updata's own argument is used
     * for the version lookup, the broadcast and the service start.
     */
    public AppUpDataRequest(Context mContent) {
        this.context = mContent;
    }
    public void updata(final Context mActivity){
        svaName = version;
        List<BasicKeyValue> list = new ArrayList<>();
        list.add( new BasicKeyValue("platform","android.ver"));
        HttpWorkRequest request =new HttpWorkRequest();
       request.post(context,svaName,list, new OnResponseListener() {
           @Override
           public void onSuccess(String responseString) {
               System.out.println("信息A==" + responseString);
               Gson gson = new Gson();
               UpDataBean upDataBean;
               try {
                   upDataBean =gson.fromJson(responseString,UpDataBean.class);
               } catch (JsonSyntaxException e) {
                   upDataBean = null;
               }
               // An empty or unreadable answer is logged like a failed check.
               if (upDataBean == null) {
                   onFailure(responseString);
                   return;
               }
               String ver = upDataBean.getVer();
               String act = AppUtil.getVersionName(mActivity);
               // Any difference counts, not only a higher number: installed "1.3" against server
               // "1.2" also takes the update path.
               if(!act.equals(ver)) {
                   // Set before the broadcast, so receivers that read updateState already see 2.
                   AppUtil.updateState=2;
                   Intent intent = new Intent("com.xs.dcm.shop");
                   mActivity.sendBroadcast(intent);
                   // The new version's file, which the server names, is fetched into Download/.
                   mActivity.startService(new Intent(mActivity, UpDataServixe.class).putExtra("uri", upDataBean.getUrl()));
               }
           }

           @Override
           public void onFailure(String resonse) {
               System.out.println("信息B==" + resonse);
           }
       });
    }
}
