package com.app.ysf.bean;

/**
 * A mall banner (bannerlist). typeid "1" opens the web page adurl, otherwise the goods goods_id.
 */
public class BannerBean {
    private String typeid;
    private String adurl;
    private String goods_id;
    private String image;

    public String getTypeid() {
        return typeid;
    }

    public String getAdurl() {
        return adurl;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getImage() {
        return image;
    }
}
