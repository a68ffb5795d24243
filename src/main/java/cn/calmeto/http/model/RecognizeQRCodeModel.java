/*
 * Holds QR code recognition results as a list with one entry per code, each carrying the decoded
 * content in its url field.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 二维码识别结果
 */
public class RecognizeQRCodeModel {
    private List<CodeResultsBean> codeResults;

    public List<CodeResultsBean> getCodeResults() {
        return codeResults;
    }

    public static class CodeResultsBean {
        /**
         * 码中的内容
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
