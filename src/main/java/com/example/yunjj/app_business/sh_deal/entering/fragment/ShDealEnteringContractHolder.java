/*
 * Plain data for one contract card: the adapter's text watchers, date picker and observers write
 * into its fields, and the fragments read them back into a ContractCmd. The proof list sent onward
 * is built on demand from the PDF and picture path lists. setPicPdfProofBeanList does the reverse
 * split when saved data is loaded.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.text.TextUtils;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import com.example.yunjj.app_business.batch.path.BatchPicPath;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;

import java.util.ArrayList;
import java.util.List;

public class ShDealEnteringContractHolder {

    public String name;

    // 合同编码
    public String code;

    // 签署日期（毫秒）
    public long signDate;

    // pdf
    public List<EnteringViewPicPdf.PdfPath> pdfPathList;

    // 图片
    public List<BatchPicPath> batchPicPathList;


    public boolean check() {
        // A card passes only with a non-empty name, a signDate above 1000 and at least one PDF or
        // picture; the code field is not required.
        return !TextUtils.isEmpty(name) && signDate > 1000 && !getPicPdfProofBeanList().isEmpty();
    }

    /**
     * Builds a new list on each call: all PDFs first as type 1 with name and net path, then all
     * pictures as type 2 with net path only.
     */
    public List<PicPdfProofBean> getPicPdfProofBeanList() {

        List<PicPdfProofBean> list = new ArrayList<>();

        if (pdfPathList != null) {

            for (EnteringViewPicPdf.PdfPath pdfPath : pdfPathList) {
                PicPdfProofBean bean = new PicPdfProofBean();
                bean.name = pdfPath.getPdfName();
                bean.type = 1;
                bean.url = pdfPath.netPath;
                list.add(bean);
            }
        }

        if (batchPicPathList != null) {
            for (BatchPicPath batchPicPath : batchPicPathList) {
                PicPdfProofBean bean = new PicPdfProofBean();
                bean.type = 2;
                bean.url = batchPicPath.netPicPath;
                list.add(bean);
            }
        }

        return list;
    }

    public void setPicPdfProofBeanList(List<PicPdfProofBean> list) {
        // A null list leaves the current paths untouched; any other list replaces both path lists,
        // even when they come out empty.
        if (list == null) {
            return;
        }

        List<BatchPicPath> batchPicPathList = new ArrayList<>();
        List<EnteringViewPicPdf.PdfPath> pdfPathList = new ArrayList<>();

        int order = 0;
        for (PicPdfProofBean data : list) {

            // Entries whose type is neither 1 nor 2 are dropped.
            if (data.type == 1) {

                EnteringViewPicPdf.PdfPath pdfPath = new EnteringViewPicPdf.PdfPath(null, data.url, data.name);
                pdfPathList.add(pdfPath);

            } else if (data.type == 2) {

                BatchPicPath batchPicPath = new BatchPicPath();
                batchPicPath.netPicPath = data.url;
                // order counts pictures only; for example, proofs [pdf, pic, pic] give the
                // pictures order 0 and 1.
                batchPicPath.order = order;
                batchPicPathList.add(batchPicPath);
                order ++ ;

            }

        }

        this.batchPicPathList = batchPicPathList;
        this.pdfPathList = pdfPathList;
    }
}
