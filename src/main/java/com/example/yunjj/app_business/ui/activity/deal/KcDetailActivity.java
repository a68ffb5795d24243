/*
 * Shows the detail of one commission payment ticket, chosen by an int id passed in the intent.
 * initView stores the id on the view model and closes the screen with a toast if the id is below
 * 1. Otherwise it sets up styles, listeners and observers, then requests the detail. The detail
 * reply fills the header amounts, the invoice section and the order list. Tapping an order asks
 * the view model for that order's data, and the reply opens SubscriptionInfoDialog. Amounts use
 * the pattern ",##0.00", so 12345.5 shows as 12,345.50.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentCOmmPayTicketOrderModel;
import cn.calmeto.http.model.KcDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityKcDetailBinding;
import com.example.yunjj.app_business.databinding.ItemKcDetailTabBinding;
import com.example.yunjj.app_business.dialog.SubscriptionInfoDialog;
import com.example.yunjj.app_business.viewModel.deal.KcDetailViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PdfActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class KcDetailActivity extends DefActivity {
    private ActivityKcDetailBinding binding;
    private KcDetailViewModel viewModel;

    /**
     * The extra key written by both start methods and read in initView.
     */
    public static final String KEY_ID = "KEY_ID";

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, KcDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    /**
     * Starts the screen from a fragment so that the fragment receives the result under
     * requestCode.
     */
    public static void start(Fragment fragment, int id, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), KcDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityKcDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(KcDetailViewModel.class);
        if (getIntent() != null) {
            // A missing extra yields 0, which fails the id check below.
            viewModel.id = getIntent().getIntExtra(KEY_ID, 0);
        }
        // An id of 0 or below ends the activity before any view is set up or any request is sent.
        if ( viewModel.id<1){
            AppToastUtil.toast("结佣id为空");
            finish();
            return;
        }
        initStyle();
        initListener();
        initObserve();

        viewModel.agentCommPayTicketDetail();

    }

    private void initObserve() {
        // Each reply with data opens a new dialog; null or loading results are ignored.
        viewModel.agentCommPayTicketOrder.observe(this, res -> {
            handleDefaultLoad(res);
            if (res == null || res.isLoad()) return;
            AgentCOmmPayTicketOrderModel madel = res.getData();
            if (madel ==null) return;
            SubscriptionInfoDialog.newInstance(madel).show(getSupportFragmentManager(), "SubscriptionInfoDialog");
        });
        // The header and invoice sections are refreshed on every non-null reply. The order list is
        // replaced only when the reply has orders, so an empty reply keeps the rows already shown.
        viewModel.agentCommPayTicketDetail.observe(this, res -> {
            handleDefaultLoad(res);
            if (res == null || res.isLoad()) return;
            KcDetailModel madel = res.getData();
            if (madel ==null) return;
            setPayCommTicketDto(madel.payCommTicketDto);
            setBillingInfo(madel.invoiceInfo,madel.payCommTicketDto);
            if (madel.orderDtos == null || madel.orderDtos.isEmpty()){
                return;
            }
            rvTabAdapter.setList(madel.orderDtos);

        });

    }

    private void setPayCommTicketDto(KcDetailModel.PayCommTicketDtoBean payCommTicketDto) {
        if (payCommTicketDto!=null){
            // Groups digits in threes and always shows two decimals, for example 1234567.8 as
            // 1,234,567.80 and 0.5 as 0.50. A null ticket leaves every header view unchanged.
            DecimalFormat df = new DecimalFormat(",##0.00");
            // Only prepay value 1 shows the prepay tag; any other value hides it.
            if (payCommTicketDto.prepay ==1){
                binding.tvPrepay.setVisibility(View.VISIBLE);
            }else {
                binding.tvPrepay.setVisibility(View.GONE);
            }
            CustomerTextUtils.setText(binding.tvNumber,payCommTicketDto.payCode);
            CustomerTextUtils.setText(binding.tvPjName,payCommTicketDto.projectName);
            CustomerTextUtils.setText(binding.tvPrice, df.format(payCommTicketDto.totalCommission));
            CustomerTextUtils.setText(binding.tvAlreadyPrice,df.format(payCommTicketDto.totalInvoice));
            CustomerTextUtils.setText(binding.tvNotPrice,df.format(payCommTicketDto.totalInvoiceTaxFee));
            CustomerTextUtils.setText(binding.tvStatus,payCommTicketDto.statusDec);
            CustomerTextUtils.setText(binding.tvCompany,"开票公司:　"+payCommTicketDto.platformDepartmentName);
        }
    }

    /**
     * A null invoiceInfo leaves the five invoice rows as they were; the ticket part below is
     * handled independently.
     */
    private void setBillingInfo(KcDetailModel.InvoiceInfoBean invoiceInfo, KcDetailModel.PayCommTicketDtoBean payCommTicketDto) {
        if (invoiceInfo!=null){
            CustomerTextUtils.setText(binding.tvContent2,invoiceInfo.dutyNo);
            CustomerTextUtils.setText(binding.tvContent3,invoiceInfo.accountName);
            CustomerTextUtils.setText(binding.tvContent4,invoiceInfo.bankName);
            CustomerTextUtils.setText(binding.tvContent5,invoiceInfo.account);
            CustomerTextUtils.setText(binding.tvContent6,invoiceInfo.address);
        }
        if (payCommTicketDto!=null){
            String title = "";
            // Only invoice types 1 and 2 have a label; any other type leaves the title empty,
            // which hides both the type row and its title.
            if (payCommTicketDto.invoiceType==1){
                title = "专票";
            }else if (payCommTicketDto.invoiceType ==2){
                title = "普票";
            }

            if (TextUtils.isEmpty(title)){
                binding.tvContent1.setVisibility(View.GONE);
                binding.tvContentTitle1.setVisibility(View.GONE);            }else {
                binding.tvContent1.setVisibility(View.VISIBLE);
                binding.tvContentTitle1.setVisibility(View.VISIBLE);
                binding.tvContent1.setText(title);
            }

            // 仅状态 4、5、7 显示查看单据
            if (payCommTicketDto.status == 4
                    || payCommTicketDto.status == 5
                    || payCommTicketDto.status == 7) {
                binding.tvLookSingle.setVisibility(View.VISIBLE);

                // The PDF file is checked when tapped, not when bound, so a ticket without a file
                // still shows the button and answers with a toast.
                binding.tvLookSingle.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    if (payCommTicketDto.pdfFile!=null) {
                        PdfActivity.start(v.getContext(), payCommTicketDto.pdfFile.url);
                    }else {
                        AppToastUtil.toast("pdf路径异常");
                    }
                });
            }else {
                // In statuses without a document the button is hidden.
                binding.tvLookSingle.setVisibility(View.GONE);
            }
            

        }
    }


    /**
     * Created in initStyle, which runs before initObserve, so the detail observer always finds the
     * adapter.
     */
    private BaseQuickAdapter<KcDetailModel.OrderDtosBean, BindingViewHolder<ItemKcDetailTabBinding>> rvTabAdapter;
     /**
      * Formats each order row's payable commission with the same pattern as the header amounts.
      */
     private  final DecimalFormat df = new DecimalFormat(",##0.00");
    private void initListener() {
        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });
    }

    private void initStyle() {
        // Switches the status bar to dark mode and sizes the spacer view to the status bar height.
        StatusBarUtil.setDarkMode(this);
        StatusHeightUtil.changeStatusHeight(binding.statusBarView);
        // Applies the bundled DIN bold font to the three amount fields.
        Typeface font1 = ResourcesCompat.getFont(this, R.font.din_bold);
        binding.tvPrice.setTypeface(font1);
        binding.tvNotPrice.setTypeface(font1);
        binding.tvAlreadyPrice.setTypeface(font1);

        //实例化列表适配器
        (rvTabAdapter = new BaseQuickAdapter<KcDetailModel.OrderDtosBean, BindingViewHolder<ItemKcDetailTabBinding>>(0) {
            // The layout id given to the constructor is 0; rows are inflated here through view
            // binding instead.
            @Override
            protected BindingViewHolder<ItemKcDetailTabBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ItemKcDetailTabBinding binding = ItemKcDetailTabBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                return new BindingViewHolder<>(binding);
            }

            @Override
            protected void convert(BindingViewHolder<ItemKcDetailTabBinding> holder, KcDetailModel.OrderDtosBean item) {
                ItemKcDetailTabBinding binding = holder.binding;
                binding.tvContent.setText(item.customerName);
                binding.tvContent2.setText(item.roomNo);
                binding.tvContent3.setText(df.format(item.currentShouldPayableCommission));
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // A tap sends the row's order id together with this ticket's id; the reply arrives in
            // agentCommPayTicketOrder.
            KcDetailModel.OrderDtosBean item = rvTabAdapter.getItem(position);
            viewModel.agentCommPayTicketOrder(item.orderId,viewModel.id);
        });

        //初始为空集合
        ArrayList<KcDetailModel.OrderDtosBean> list = new ArrayList<>();

        //将集合传入列表适配器中做数据源
        rvTabAdapter.setList(list);

        //绑定列表适配器
        binding.rvTabList.setAdapter(rvTabAdapter);

        //判断是否存在分割线
        if (binding.rvTabList.getItemDecorationCount() == 0) {
            // The decoration is added only when the list has none, so rerunning this setup does
            // not stack gaps. It leaves a 15 dp bottom offset under every row.
            int dp15 = DensityUtil.dp2px(15f);
            binding.rvTabList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = dp15;
                }
            });
        }
    }
}
