package com.example.yunjj.app_business.sh_deal.entering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringContractInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringSignInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringTradeInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewInput;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewRadioBool;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.example.yunjj.app_business.sh_deal.page.ShDealListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Entering a second-hand deal and recording its collections and payments (sh_deal/entering).
 */
public class ShDealEnteringJobsTest extends DealAreaTest {

    /** The entering form as the deal list's 录入 button opens it. */
    private Activity newDealForm() {
        login();
        Activity list = open(ShDealListActivity.class, intent(ShDealListActivity.class));
        click(list, R.id.mtvEntering);
        return open(ShDealEnteringActivity.class, nextStarted(list));
    }

    /** The view {@code id} of the form's step {@code page}. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V on(Activity activity, Class<? extends Fragment> page, int id) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return (V) fragment.requireView().findViewById(id);
            }
        }
        throw new AssertionError("no step " + page.getSimpleName());
    }

    private static void tapRow(Activity activity, Class<? extends Fragment> page, int id) {
        advance(600);
        ((EnteringViewSelect) on(activity, page, id)).getViewOfContent().performClick();
        advance(50);
    }

    private static void type(Activity activity, Class<? extends Fragment> page, int id, String text) {
        ((EnteringViewInput) on(activity, page, id)).getViewOfContent().setText(text);
    }

    /** Picks the house in the house list the 房源 row opens. */
    private static void pickHouse(Activity activity) {
        tapRow(activity, ShDealEnteringTradeInfoFragment.class, R.id.houseSource);
        Intent pick = nextStarted(activity);
        ShProjectPageVO house = new ShProjectPageVO();
        house.id = 88;
        house.communityName = "Pine Court";
        house.buildConcat = "2-301";
        house.address = "1 Pine Road";
        ArrayList<ShProjectPageVO> picked = new ArrayList<>();
        picked.add(house);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("key_select_list", picked));
        advance(50);
    }

    /** Attaches {@code file} to the picture/PDF row {@code row} through its 上传文件 choice. */
    private static void attach(Activity activity, View row, File file) {
        RecyclerView pictures = row.findViewById(R.id.rvPic);
        advance(600);
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        tapInDialog("上传文件");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        advance(50);
    }

    /** X7: a new deal's trade, sign and contract steps reach the server on submit. */
    @Test
    public void newDealSendsEachStep() throws Exception {
        serve("agent/shDeal/entering/inputSubmit", "true");
        Activity activity = newDealForm();
        pickHouse(activity);
        type(activity, ShDealEnteringTradeInfoFragment.class, R.id.ownerName, "Wang Wu");
        type(activity, ShDealEnteringTradeInfoFragment.class, R.id.clientName, "Zhao Liu");
        tapRow(activity, ShDealEnteringTradeInfoFragment.class, R.id.clientIDType);
        tapInDialog("护照");
        type(activity, ShDealEnteringTradeInfoFragment.class, R.id.clientIDNumber, "E1234567");
        click(activity, R.id.tvOperate);
        type(activity, ShDealEnteringSignInfoFragment.class, R.id.dealPrice, "1500000");
        ((EnteringViewRadioBool) on(activity, ShDealEnteringSignInfoFragment.class, R.id.loanBool)).getRadioRight().performClick();
        click(activity, R.id.tvOperate);
        type(activity, ShDealEnteringContractInfoFragment.class, R.id.contactName, "Sale contract");
        tapRow(activity, ShDealEnteringContractInfoFragment.class, R.id.signDate);
        tap(activity, "确定");
        File pdf = folder.newFile("deed.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        attach(activity, on(activity, ShDealEnteringContractInfoFragment.class, R.id.ppContractContent), pdf);
        see(activity, "deed");
        click(activity, R.id.tvOperate);
        click(activity, R.id.tvOperate);
        assertEquals("提交", ((TextView) activity.findViewById(R.id.tvOperate)).getText().toString());
        click(activity, R.id.tvOperate);
        String body = request("agent/shDeal/entering/inputSubmit").body;
        assertTrue(body, body.contains("\"shProjectId\":88") && body.contains("\"estateCertAddress\":\"1 Pine Road\""));
        assertTrue(body, body.contains("\"name\":\"Wang Wu\"") && body.contains("\"certType\":2,\"certNumber\":\"E1234567\""));
        assertTrue(body, body.contains("\"purchasePrice\":1500000,\"hasLoan\":0,\"loanType\":0"));
        assertTrue(body, body.contains("\"name\":\"Sale contract\"") && body.contains("\"type\":1,\"name\":\"deed\""));
        toasted("提交成功");
        assertTrue(activity.isFinishing());
    }
}
