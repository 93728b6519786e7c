package com.sy277.app.appstore.audit.view.user;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AuditUserMainFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    private AuditMainActivity openProfile() {
        AuditMainActivity activity = open(server.store, "1");
        logIn("demo", "demo123");
        click(((ViewGroup) activity.findViewById(R.id.fl_indicator_layout)).getChildAt(1));
        assertTrue(activity.getTopFragment() instanceof AuditUserMainFragment);
        waitFor(() -> top(activity), "我的账号：demo");
        return activity;
    }

    @Test
    public void theProfileTakesARealNameCertification() {
        AuditMainActivity activity = openProfile();
        click(top(activity).findViewById(R.id.real_name_container));
        assertTrue(activity.getTopFragment() instanceof AuditCertificationFragment);
        ((TextView) top(activity).findViewById(R.id.et_name)).setText("张三丰");
        ((TextView) top(activity).findViewById(R.id.et_id_card)).setText("110101199003077774");
        click(top(activity).findViewById(R.id.button_submit));
        AppServerRule.waitUntil(() -> activity.getTopFragment() instanceof AuditUserMainFragment);
        assertEquals("张三丰", server.store.user("demo").get("real_name").getAsString());
        waitFor(() -> top(activity), "张**,110***********7774");
    }

    @Test
    public void theProfileBindsAMobileWithItsCode() {
        AuditMainActivity activity = openProfile();
        click(top(activity).findViewById(R.id.bind_phone_container));
        assertTrue(activity.getTopFragment() instanceof AuditBindPhoneFragment);
        ((TextView) top(activity).findViewById(R.id.etBindPhoneUnbind)).setText("13912345678");
        click(top(activity).findViewById(R.id.tv_send_code_unbind));
        AppServerRule.waitUntil(() -> server.store.list("sms_codes").size() > 0);
        String code = "";
        for (JsonElement sms : server.store.list("sms_codes")) {
            code = sms.getAsJsonObject().get("code").getAsString();
        }
        ((TextView) top(activity).findViewById(R.id.etVerificationCodeUnbind)).setText(code);
        click(top(activity).findViewById(R.id.btn_bind_phone));
        AppServerRule.waitUntil(() -> activity.getTopFragment() instanceof AuditUserMainFragment);
        waitFor(() -> top(activity), "13912345678");
        assertEquals("13912345678", server.store.user("demo").get("mobile").getAsString());
    }
}
