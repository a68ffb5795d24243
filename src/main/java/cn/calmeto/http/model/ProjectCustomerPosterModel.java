/*
 * Holds one project's custom posters and the mini program code that goes with them. Each poster
 * gives a canvas size and a list of views. Each view carries a type, a position and size, and the
 * text, color, font, image or corner values its type needs. Views order themselves by their sort
 * field through compareTo, so sorting a poster's view list yields the drawing order.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 楼盘的自定义海报（可多张）和小程序码
 */
public class ProjectCustomerPosterModel {
    private List<CustomizePoster> poster;
    /**
     * 小程序码（base64）
     */
    private String qrCode;

    public List<CustomizePoster> getPoster() {
        return poster;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * 一张海报：画布尺寸和其上的元素
     */
    public static class CustomizePoster {
        private int width;
        private int height;
        private List<View> views;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public List<View> getViews() {
            return views;
        }

        /**
         * 海报上的元素，按 sort 从小到大绘制
         */
        public static class View implements Comparable<View> {
            /**
             * 0 文字，1 图片，2 色块，3 小程序码
             */
            private int type;
            /**
             * Drawing order key; only compareTo reads it, and no getter exposes it.
             */
            private int sort;
            private int x;
            private int y;
            private int width;
            private int height;
            private String text;
            /**
             * 颜色，如 "#333333"
             */
            private String color;
            private int fontSize;
            private int fontBold;
            private int textAlign;
            private String imgUrl;
            private int corner;

            public int getType() {
                return type;
            }

            public int getX() {
                return x;
            }

            public int getY() {
                return y;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public String getText() {
                return text;
            }

            public String getColor() {
                return color;
            }

            public int getFontSize() {
                return fontSize;
            }

            public int getFontBold() {
                return fontBold;
            }

            public int getTextAlign() {
                return textAlign;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getCorner() {
                return corner;
            }

            @Override
            public int compareTo(View o) {
                // Integer.compare avoids the overflow a plain subtraction could hit with extreme
                // values. For sort 2 against 5 it returns a negative number, so the view with sort
                // 2 comes first. Equal sort values compare as 0 even when the views differ, so
                // their relative order after sorting depends on the sort used.
                return Integer.compare(sort, o.sort);
            }
        }
    }
}
