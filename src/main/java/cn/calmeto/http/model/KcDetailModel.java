/*
 * Commission settlement detail in three parts: the ticket summary with its PDF, the invoice
 * account details, and the orders it covers.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 结佣单详情
 */
public class KcDetailModel {
    public PayCommTicketDtoBean payCommTicketDto;
    public InvoiceInfoBean invoiceInfo;
    public List<OrderDtosBean> orderDtos;

    public static class PayCommTicketDtoBean {
        public int prepay;
        public String payCode;
        public String projectName;
        /**
         * Amounts are doubles, and their unit is not fixed here.
         */
        public double totalCommission;
        public double totalInvoice;
        public double totalInvoiceTaxFee;
        public String statusDec;
        public String platformDepartmentName;
        public int invoiceType;
        /**
         * The meaning of this code is not given here; statusDec carries the display text.
         */
        public int status;
        /**
         * May be null when no PDF is given, so check it before reading url.
         */
        public PdfFileBean pdfFile;
    }

    public static class PdfFileBean {
        public String url;
    }

    /**
     * 开票信息
     */
    public static class InvoiceInfoBean {
        public String dutyNo;
        public String accountName;
        public String bankName;
        public String account;
        public String address;
    }

    public static class OrderDtosBean {
        public String customerName;
        public String roomNo;
        /**
         * The commission due for this one order.
         */
        public double currentShouldPayableCommission;
        public int orderId;
    }
}
