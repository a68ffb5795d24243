/*
 * Covers the agent wallet flow under Robolectric. The wallet shows the balance, the transaction
 * list opens a detail, a withdrawal detail masks the Alipay account, binding sends the account and
 * SMS code, and a withdrawal goes through limits, an SMS dialog and a result screen. Screens are
 * built directly with Robolectric.buildActivity, sometimes from an Intent the previous screen
 * fired. dialogCode searches the fragments for the SMS field, so the test can wait until the
 * dialog shows.
 */
package com.example.yunjj.app_business.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.calmeto.http.model.TransactionBean;

public class WalletJobsTest extends ScreenJobTest {

    @Test
    public void walletShowsBalanceAndOpensTransactions() throws Exception {
        // A balance of 12.5 should show with two decimals as 12.50, and binding true should show
        // as 已绑定.
        serve("agent/agentUserWallet", "{\"account\":\"a@b.cn\",\"binding\":true,\"balance\":12.5,\"sumCouponMoney\":3}");
        login();
        Activity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // settle runs after setup so the wallet answer can reach the screen before the text
        // checks.
        settle();
        assertTrue(shows(activity, "12.50"));
        assertTrue(shows(activity, "已绑定"));
        assertTrue(shows(activity, "交易查询"));
        touch(activity.findViewById(R.id.il_transaction_query));
        assertEquals(MyWalletTransactionQueryActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void transactionsListAndOpenOne() throws Exception {
        // tradeType 10 with status 10 should read as the project name plus 奖券到账. The amount 8
        // becomes +8.00 and the status becomes 到账成功.
        serve("app/getTransactionList", "{\"current\":1,\"pages\":1,\"records\":[{\"id\":5,\"tradeType\":10,\"status\":10,"
                + "\"projectName\":\"云湾\",\"amount\":8,\"applyTime\":\"2024-01-02\"}]}");
        login();
        Activity activity = Robolectric.buildActivity(MyWalletTransactionQueryActivity.class).setup().get();
        assertTrue(shows(activity, "云湾奖券到账"));
        assertTrue(shows(activity, "+8.00"));
        assertTrue(shows(activity, "到账成功"));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view);
        touch(list.getChildAt(0));
        Intent next = nextStarted(activity);
        assertEquals(MyTransactionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail Intent carries the whole TransactionBean as a Parcelable, and its id must be
        // 5.
        assertEquals(5, ((TransactionBean) next.getParcelableExtra(MyTransactionDetailActivity.KEY_PARAMS_TRANSACTON)).id);
    }

    @Test
    public void withdrawalDetailMasksTheAccount() throws Exception {
        // tradeType 20 is a withdrawal to an Alipay account.
        serve("app/getTransactionDetail", "{\"tradeType\":20,\"status\":10,\"amount\":30,\"payMethod\":\"支付宝\","
                + "\"aLiAccount\":\"abcdef@mail.com\",\"applyTime\":\"2024-01-03\"}");
        login();
        TransactionBean bean = new TransactionBean();
        bean.id = 9;
        Intent intent = new Intent(app, MyTransactionDetailActivity.class).putExtra(MyTransactionDetailActivity.KEY_PARAMS_TRANSACTON, bean);
        Activity activity = Robolectric.buildActivity(MyTransactionDetailActivity.class, intent).setup().get();
        assertTrue(shows(activity, "abc***@mail.com"));
        assertTrue(shows(activity, "30.00"));
        // The detail request is made with the id 9 from the bean placed in the Intent.
        assertTrue(request("app/getTransactionDetail").body.contains("9"));
    }

    @Test
    public void bindAlipayAccountSendsAccountAndCode() throws Exception {
        loginCertified();
        Intent intent = new Intent(app, MyWalletWithdrawalAccountActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(MyWalletWithdrawalAccountActivity.class, intent).setup().get();
        touch(find(activity.getWindow().getDecorView(), "绑定支付宝账号", true));
        // The binding form appears only after the tap, so the test waits for tv_binding.
        assertTrue(waitFor(() -> activity.findViewById(R.id.tv_binding) != null));
        View root = activity.getWindow().getDecorView();
        assertTrue(beside(find(root, "支付宝账号", true), activity.findViewById(R.id.et_account)));
        assertTrue(beside(find(root, "验证码", true), activity.findViewById(R.id.et_verification_code)));
        assertTrue(beside(activity.findViewById(R.id.et_verification_code), find(root, "获取验证码", true)));
        touch(find(root, "获取验证码", true));
        // Asking for a code before an account is entered only shows a toast.
        assertTrue(toasted("请输入要绑定的支付宝账号!"));
        ((EditText) activity.findViewById(R.id.et_account)).setText("pay@mail.com");
        ((EditText) activity.findViewById(R.id.et_verification_code)).setText("4321");
        touch(find(activity.getWindow().getDecorView(), "绑定", true));
        String body = request("agent/agentUserBindingAliAccount").body;
        // The binding request must carry both the typed account and the code.
        assertTrue(body, body.contains("pay@mail.com") && body.contains("4321"));
    }

    @Test
    public void withdrawWithSmsCodeOpensTheResult() throws Exception {
        serve("agent/agentUserWithdrawLimit", "{\"singleLimit\":1000,\"dayLimit\":2000,\"monthLimit\":5000}");
        serve("agent/takeCash", "{\"aLiTradeNo\":\"T1\"}");
        loginCertified();
        Intent intent = new Intent(app, MyWalletWithdrawalMoneyActivity.class)
                .putExtra("KEY_ZFB_BINDING_ACCOUNT", "abcdef@mail.com").putExtra("KEY_BALANCE", 100f);
        FragmentActivity activity = Robolectric.buildActivity(MyWalletWithdrawalMoneyActivity.class, intent).setup().get();
        request("agent/agentUserWithdrawLimit");
        assertTrue(shows(activity, "支付宝(abc***@mail.com)"));
        View root = activity.getWindow().getDecorView();
        // The masked account must stand level with and right of the 账户 label.
        assertTrue(beside(find(root, "账户", true), find(root, "支付宝(abc***@mail.com)", true)));
        assertTrue(beside(find(root, "¥", true), activity.findViewById(R.id.et_money)));
        TextView withdraw = activity.findViewById(R.id.tv_withdrawal);
        ((EditText) activity.findViewById(R.id.et_money)).setText("150");
        assertTrue(shows(activity, "输入金额超过可提现金额"));
        // At 150 the amount exceeds the balance of 100, so the warning shows and the button is
        // disabled.
        assertFalse(withdraw.isEnabled());
        // The disabled colour is captured here, to compare with the enabled state after a valid
        // amount.
        int disabled = drawnColour(withdraw, 0.1f, 0.5f);
        ((EditText) activity.findViewById(R.id.et_money)).setText("50");
        // A valid 50 is formatted into the button text with two decimals.
        assertEquals("立即提现 ¥50.00", withdraw.getText().toString());
        // the bar looks disabled over the limit and enabled within it
        assertNotEquals(disabled, drawnColour(withdraw, 0.1f, 0.5f));
        touch(withdraw);
        // The SMS dialog is a fragment that shows after the tap, so the test polls dialogCode
        // until it is found.
        waitFor(() -> dialogCode(activity) != null);
        // The test sends no further tap after typing six digits; it then expects takeCash to carry
        // the code, the amount and the unmasked account.
        dialogCode(activity).setText("123456");
        String body = request("agent/takeCash").body;
        assertTrue(body, body.contains("123456") && body.contains("50") && body.contains("abcdef@mail.com"));
        Intent next = nextStarted(activity);
        assertEquals(MyWalletWithdrawalMoneyResultActivity.class.getName(), next.getComponent().getClassName());
        // the result: 提现金额 stands beside the amount
        FragmentActivity result = Robolectric.buildActivity(MyWalletWithdrawalMoneyResultActivity.class, next).setup().get();
        android.graphics.Rect title = new android.graphics.Rect();
        android.graphics.Rect money = new android.graphics.Rect();
        result.findViewById(R.id.tv_withdrawal_money_title).getGlobalVisibleRect(title);
        result.findViewById(R.id.tv_withdrawal_money).getGlobalVisibleRect(money);
        // The two rects must overlap vertically, with the title ending at or before the amount's
        // left edge. The rects are printed if this fails.
        assertTrue(title + " " + money, title.top < money.bottom && money.top < title.bottom && title.right <= money.left);
    }

    /**
     * Returns the first fragment's et_sms field, or null while no fragment view holds one.
     */
    private static EditText dialogCode(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().findViewById(R.id.et_sms) != null) {
                return fragment.getView().findViewById(R.id.et_sms);
            }
        }
        return null;
    }

}
