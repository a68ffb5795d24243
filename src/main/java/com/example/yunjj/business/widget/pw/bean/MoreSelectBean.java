package com.example.yunjj.business.widget.pw.bean;

/**
 * The options of a "more" filter menu.
 */
public class MoreSelectBean {

    /**
     * One option: the text shown, the value sent, and whether it is selected.
     */
    public static class SelectBean {
        private final String text;
        private final String value;
        private boolean select;

        public SelectBean(String text, String value) {
            this(text, value, false);
        }

        public SelectBean(String text, String value, boolean select) {
            this.text = text;
            this.value = value;
            this.select = select;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
