/*
 * Describes one image-ad block: a field_type tag plus a ContentBean carrying a height limit, image
 * dimensions, fill and corner settings, a display style and the nav items to show. Both classes
 * are plain beans whose getters return the stored values unchanged.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.ContentImageAdNavListVo;

import java.util.List;

public class ImageAd2 {
    private String field_type;
    private ImageAd2.ContentBean content;

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public ImageAd2.ContentBean getContent() {
        return this.content;
    }

    public void setContent(ImageAd2.ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * max_height is an int defaulting to 0, while imgwidth and imgheight are Strings, so
         * callers must parse the dimensions before using them as numbers.
         */
        private int max_height;
        private String imgwidth;
        private String imgheight;
        private String fillType;
        /**
         * These initializers supply defaults when no setter runs: a fresh ContentBean reports 0.0
         * from getBorderRadius and 3 from getDisplayStyle.
         */
        private double borderRadius = 0;
        private int displayStyle=3;
        private List<ContentImageAdNavListVo> nav_list;


        public int getMax_height() {
            return max_height;
        }

        public void setMax_height(int max_height) {
            this.max_height = max_height;
        }

        /**
         * Returns the stored list reference, null until setNav_list is called; changes made to it
         * alter this bean.
         */
        public List<ContentImageAdNavListVo> getNav_list() {
            return nav_list;
        }

        public void setNav_list(List<ContentImageAdNavListVo> nav_list) {
            this.nav_list = nav_list;
        }

        public String getImgwidth() {
            return imgwidth;
        }

        public void setImgwidth(String imgwidth) {
            this.imgwidth = imgwidth;
        }

        public String getImgheight() {
            return imgheight;
        }

        public void setImgheight(String imgheight) {
            this.imgheight = imgheight;
        }

        public String getFillType() {
            return fillType;
        }

        public void setFillType(String fillType) {
            this.fillType = fillType;
        }

        public double getBorderRadius() {
            return borderRadius;
        }

        public void setBorderRadius(double borderRadius) {
            this.borderRadius = borderRadius;
        }     public int getDisplayStyle() {
            return displayStyle;
        }

        public void setDisplayStyle(int displayStyle) {
            this.displayStyle = displayStyle;
        }

    }

}
