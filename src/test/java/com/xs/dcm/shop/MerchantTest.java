/*
 * Tests becoming a merchant or an agent. The status-check screen leads either to the three-step
 * merchant application or to the agent form. startAs sets up a logged-in user whose data and agent
 * areas are kept before any form opens. Each form checks its fields locally and reports the first
 * problem in a dialog, read with message. A sent merchant application ends with an audit record,
 * and the shop tab then opens the auditing screen.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xs.dcm.shop.presenter.db.AuditingDisspose;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.ui.activity.AuditingActivity;
import com.xs.dcm.shop.ui.activity.BecomeAgentActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.ui.activity.PerfectDataActivity_1;
import com.xs.dcm.shop.ui.activity.PerfectDataActivity_2;
import com.xs.dcm.shop.ui.activity.PerfectDataActivity_3;
import com.xs.dcm.shop.ui.activity.StatusCheckActivity;

import com.xs.dcm.shop.ui.activity.ShopTypeListActivity;
import com.xs.dcm.shop.ui.activity.ShopTypeListActivity2;
import com.xs.dcm.shop.presenter.http_request.GetUserInfoHttp;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Jobs 25 to 27: becoming a merchant or an agent. */
public class MerchantTest extends ShopTestBase {

    /** The app's start for a logged-in user: LogService keeps the user's data and the agent areas. */
    /** Logged in as LoginRequest leaves it: the user kept, then LogService run. */
    private void startAs(String userId) {
        loginAs(userId);
        // The user info request stores the shop flag, which the wait below relies on before
        // LogService runs.
        new GetUserInfoHttp().getUserInfo(app);
        waitFor(() -> new UserDataDisspose(userId).getShopFlag() != null);
        Robolectric.buildService(LogService.class, new Intent(app, LogService.class)).create().startCommand(0, 1);
        // The agent areas and shop types fill the area and business-type pickers used later, so
        // both must be kept before the forms open.
        waitFor(() -> new DataDisspose("860000000000001").getAgent() != null
                && new DataDisspose("860000000000001").getShopType() != null);
    }

    private String message() {
        // The dialog's texts are joined with "|", so this keeps only the message and drops the
        // button text.
        return dialogText().split("\\|")[0];
    }

    @Test
    public void statusCheckOpensTheMerchantApplicationOrTheAgentForm() {
        StatusCheckActivity check = launch(StatusCheckActivity.class);
        click(check.findViewById(R.id.shop_btn));
        // Choosing the first business kind only shows a not-yet-open notice and starts no screen.
        choose("团购");
        assertEquals("该功能暂未开放,请期待!", message());
        assertNull(shadowOf(check).getNextStartedActivity());
        click(check.findViewById(R.id.shop_btn));
        choose("批发");
        // The chosen kind is passed on as the JSON-like string "[2]" in the extra serviceType.
        assertEquals("[2]", follow(check, PerfectDataActivity_1.class).getIntent().getStringExtra("serviceType"));
        click(check.findViewById(R.id.agent_btn));
        follow(check, BecomeAgentActivity.class);
    }

    @Test
    public void aMerchantApplicationGoesThroughItsThreeStepsAndWaitsForTheAudit() throws IOException {
        startAs("10002");
        StatusCheckActivity check = launch(StatusCheckActivity.class);
        click(check.findViewById(R.id.shop_btn));
        choose("批发");
        PerfectDataActivity_1 papers = follow(check, PerfectDataActivity_1.class);
        for (int photo : new int[]{R.id.business_front_image, R.id.business_back_image, R.id.status_front_image, R.id.status_back_image}) {
            click(papers.findViewById(photo));
            // Each photo button is followed by one picture pick, so the four uploads start in this
            // order.
            pickPicture(papers);
        }
        // The OCR gateway recognises neither side of the ID card, so the user types the fields.
        waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> texts(dialog.getWindow().getDecorView()).contains("身份证识别失败!")).count() == 2);
        type(papers, R.id.name_edit, "李四");
        type(papers, R.id.status_num_edit, "330106199001011234");
        type(papers, R.id.status_time_edit, "20100101-20300101");
        // The next step opens once the four photos are uploaded.
        waitFor(() -> {
            click(papers.findViewById(R.id.next_step_btn));
            return shadowOf(papers).peekNextStartedActivity() != null;
        });

        PerfectDataActivity_2 shop = follow(papers, PerfectDataActivity_2.class);
        click(shop.findViewById(R.id.shop_type_btn));
        ShopTypeListActivity kinds = follow(shop, ShopTypeListActivity.class);
        click(row(kinds.findViewById(R.id.recycler), 0));
        ShopTypeListActivity2 kinds2 = follow(kinds, ShopTypeListActivity2.class);
        click(row(kinds2.findViewById(R.id.recycler), 0));
        // Each list screen's result is handed back innermost first, so the shop form receives the
        // type picked in the second list.
        answer(kinds2, kinds);
        answer(kinds, shop);
        assertEquals("零食", ((TextView) shop.findViewById(R.id.shop_type_btn)).getText().toString());
        type(shop, R.id.shop_name_edit, "李四杂货铺");
        type(shop, R.id.phone_name_edit, "李四");
        type(shop, R.id.shop_phone_edit, "13800000003");
        click(shop.findViewById(R.id.area_btn));
        choose("西湖区");
        type(shop, R.id.address_data_edite, "杭州市西湖区文三路8号");
        click(shop.findViewById(R.id.shop_introduce_btn));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_data)).setText("日用百货");
        clickDialog(R.id.button_true);
        click(shop.findViewById(R.id.next_step_btn));
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        follow(shop, PerfectDataActivity_3.class);

        // The last step starts LogService, which keeps the audit that getUserAuditMessage reports.
        Intent service;
        // Other services may have been started before LogService, so the loop skips them in order
        // until it reaches LogService.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(LogService.class.getName()));
        Robolectric.buildService(LogService.class, service).create().startCommand(0, 2);
        waitFor(() -> String.valueOf(new AuditingDisspose("10002").getAuditing()).contains("auditStatus"));
        JsonObject store = JsonParser.parseString(new AuditingDisspose("10002").getAuditing()).getAsJsonObject().getAsJsonObject("store");
        // A submitted application waits with auditStatus -1. Its area id "1" and business type
        // "11" come from the area and type picked above.
        assertEquals(-1, store.get("auditStatus").getAsInt());
        assertEquals("李四杂货铺", store.get("storeName").getAsString());
        assertEquals("1", store.get("areaId").getAsString());
        assertEquals("11", store.get("businessType").getAsString());

        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.radio_btn_2));
        // With an audit pending, the shop tab opens the auditing screen instead of the shop.
        AuditingActivity auditing = follow(main, AuditingActivity.class);
        assertTrue(((TextView) auditing.findViewById(R.id.text)).getText().toString().startsWith("资料已提交,正在审核中"));
    }

    @Test
    public void anAgentAppliesOnceWithNamePhoneAndArea() {
        startAs("10002");
        StatusCheckActivity check = launch(StatusCheckActivity.class);
        click(check.findViewById(R.id.agent_btn));
        BecomeAgentActivity agent = follow(check, BecomeAgentActivity.class);
        type(agent, R.id.name_edit, "王五");
        type(agent, R.id.phone_edit, "13800000004");
        click(agent.findViewById(R.id.area_btn));
        choose("上城区");
        click(agent.findViewById(R.id.next_step_btn));
        waitFor(() -> message().startsWith("提交信息成功"));
        clickDialog(R.id.common_button);
        // A successful application closes both the form and the status-check screen under it.
        assertTrue(agent.isFinishing());
        assertTrue(check.isFinishing());

        // A second application is refused with the server's message.
        BecomeAgentActivity again = launch(BecomeAgentActivity.class);
        type(again, R.id.name_edit, "王五");
        type(again, R.id.phone_edit, "13800000004");
        click(again.findViewById(R.id.area_btn));
        choose("上城区");
        click(again.findViewById(R.id.next_step_btn));
        waitFor(() -> message().equals("你已提交过代理申请,请等待审核"));
        clickDialog(R.id.common_button);
        // A refused second application leaves the form open.
        assertTrue(!again.isFinishing());
    }

    @Test
    public void theApplicationFormsCheckTheirFields() {
        PerfectDataActivity_1 papers = launch(PerfectDataActivity_1.class);
        // Each row holds the name, ID number and validity period, then the expected message. The
        // rows fix one field at a time, so each message shows which check comes next, ending with
        // the photo check once every typed field passes.
        String[][] people = {{"", "", "", "请输入真实姓名"}, {"李", "", "", "请输入正确的真实姓名"},
                {"李四", "3301", "", "请输入正确的身份证号码"}, {"李四", "330106199001011234", "2010-2030", "身份证有效期限格式不正确"},
                {"李四", "330106199001011234", "20100101-20300101", "请上传营业执照、卫生许可证和身份证正反面照片"}};
        for (String[] form : people) {
            type(papers, R.id.name_edit, form[0]);
            type(papers, R.id.status_num_edit, form[1]);
            type(papers, R.id.status_time_edit, form[2]);
            click(papers.findViewById(R.id.next_step_btn));
            assertEquals(form[3], message());
        }

        // The phone is 8 to 11 digits; the contact's name is no phone.
        PerfectDataActivity_2 shop = launch(PerfectDataActivity_2.class,
                new Intent(app, PerfectDataActivity_2.class).putExtra("data", "{\"serviceType\":\"[2]\"}"));
        // A one-character shop name is refused as shorter than 2, a 12-digit phone as too long,
        // and the twelve-character contact name passes, so the area is the first missing field.
        String[][] shops = {{"店", "李四", "13800000003", "店铺名称为2-10个字"}, {"李四杂货铺", "李四", "138000000031", "请输入正确的联系电话"},
                {"李四杂货铺", "欧阳李四的店长和小助手们", "13800000003", "请选择所属地区"}};
        for (String[] form : shops) {
            type(shop, R.id.shop_name_edit, form[0]);
            type(shop, R.id.phone_name_edit, form[1]);
            type(shop, R.id.shop_phone_edit, form[2]);
            click(shop.findViewById(R.id.next_step_btn));
            assertEquals(form[3], message());
        }

        BecomeAgentActivity agent = launch(BecomeAgentActivity.class);
        // Rows run from an empty name, through a 10-digit phone, to a missing area.
        String[][] agents = {{"", "13800000004", "请输入姓名"}, {"王五", "1380000000", "请输入正确的手机号码"},
                {"王五", "13800000004", "请选择代理区域"}};
        for (String[] form : agents) {
            type(agent, R.id.name_edit, form[0]);
            type(agent, R.id.phone_edit, form[1]);
            click(agent.findViewById(R.id.next_step_btn));
            assertEquals(form[2], message());
        }
    }
}
