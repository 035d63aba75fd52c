/*
 * Holds the image references gathered for one submission as a flat, mutable set of YeePayImgBean
 * fields plus an int addType, grouped by the prefixes gr_, gt_ and qy_, with one unprefixed field.
 * Every field has a plain getter and setter that read or overwrite the reference with no checks,
 * so the object has no logic or call order of its own: callers fill it through setters and read it
 * back through getters. Fields differ only in their starting value. Some begin null and others
 * begin as a YeePayImgBean built from two empty strings, which decides whether a getter can return
 * null before anything is set.
 */
package com.app.ysf.bean;

/**
 * 商家入驻对象
 */
public class SubmitStroeBean {
    private YeePayImgBean mt;
    /**
     * The seven gr_ fields have no initializer, so each getter returns null until its setter is
     * called; code that reads them before they are filled must handle null.
     */
    private YeePayImgBean gr_yhk;
    private YeePayImgBean gr_sc_yhk;
    private YeePayImgBean gr_id_zm;
    private YeePayImgBean gr_id_fm;
    private YeePayImgBean gr_id_sc;
    private YeePayImgBean gr_jycs;
    private YeePayImgBean gr_syt;
    /**
     * Defaults to 0 when never set; the setter accepts any int, so the class itself enforces no
     * range of valid values.
     */
    private int addType;

    /**
     * Of the nine gt_ fields, only gt_shxyz and gt_3gy_jyfp start non-null; gt_id_zm, gt_id_fm,
     * gt_yyzz, gt_yhk, gt_scyyzz_sfz, gt_syt and gt_jycs begin null, so this group mixes both
     * starting states.
     */
    private YeePayImgBean gt_id_zm;
    private YeePayImgBean gt_id_fm;
    /**
     * Built from two empty strings at construction, so getGt_shxyz returns an object rather than
     * null even if no setter ever runs; each new SubmitStroeBean gets its own instance.
     */
    private YeePayImgBean gt_shxyz = new YeePayImgBean("","");
    private YeePayImgBean gt_3gy_jyfp = new YeePayImgBean("","");
    private YeePayImgBean gt_yyzz;
    private YeePayImgBean gt_yhk;
    private YeePayImgBean gt_scyyzz_sfz;
    private YeePayImgBean gt_syt;
    private YeePayImgBean gt_jycs;

    /**
     * All fifteen qy_ fields start as separate YeePayImgBean objects built from two empty strings,
     * so their getters return non-null on a fresh instance; because each field has its own object,
     * changing one through its getter does not touch another.
     */
    private YeePayImgBean qy_id_zm = new YeePayImgBean("","");
    private YeePayImgBean qy_id_fm = new YeePayImgBean("","");
    private YeePayImgBean qy_scyyzz_sfz = new YeePayImgBean("","");
    private YeePayImgBean qy_yhkhxkz = new YeePayImgBean("","");
    private YeePayImgBean qy_syt = new YeePayImgBean("","");
    private YeePayImgBean qy_jycs = new YeePayImgBean("","");
    private YeePayImgBean qy_shxy = new YeePayImgBean("","");
    private YeePayImgBean qy_tyshxydmz = new YeePayImgBean("","");
    private YeePayImgBean qy_yyzz = new YeePayImgBean("","");
    private YeePayImgBean qy_swdjz = new YeePayImgBean("","");
    private YeePayImgBean qy_zzjgdmz = new YeePayImgBean("","");
    private YeePayImgBean qy_3gy_jyfp = new YeePayImgBean("","");
    private YeePayImgBean qy_3gy_jskbm= new YeePayImgBean("","");
    private YeePayImgBean qy_jsrsfzzm= new YeePayImgBean("","");
    private YeePayImgBean qy_jsrsfzbm= new YeePayImgBean("","");

    /**
     * Getters return the stored reference itself, so changes made to the returned YeePayImgBean
     * are also seen through this object.
     */
    public YeePayImgBean getQy_3gy_jskbm() {
        return qy_3gy_jskbm;
    }

    /**
     * Setters store the given reference as-is; passing null replaces even a field that started
     * non-null, after which its getter returns null.
     */
    public void setQy_3gy_jskbm(YeePayImgBean qy_3gy_jskbm) {
        this.qy_3gy_jskbm = qy_3gy_jskbm;
    }

    public YeePayImgBean getQy_jsrsfzzm() {
        return qy_jsrsfzzm;
    }

    public void setQy_jsrsfzzm(YeePayImgBean qy_jsrsfzzm) {
        this.qy_jsrsfzzm = qy_jsrsfzzm;
    }

    public YeePayImgBean getQy_jsrsfzbm() {
        return qy_jsrsfzbm;
    }

    public void setQy_jsrsfzbm(YeePayImgBean qy_jsrsfzbm) {
        this.qy_jsrsfzbm = qy_jsrsfzbm;
    }

    public YeePayImgBean getGt_3gy_jyfp() {
        return gt_3gy_jyfp;
    }

    public void setGt_3gy_jyfp(YeePayImgBean gt_3gy_jyfp) {
        this.gt_3gy_jyfp = gt_3gy_jyfp;
    }

    public YeePayImgBean getQy_3gy_jyfp() {
        return qy_3gy_jyfp;
    }

    public void setQy_3gy_jyfp(YeePayImgBean qy_3gy_jyfp) {
        this.qy_3gy_jyfp = qy_3gy_jyfp;
    }

    public YeePayImgBean getMt() {
        return mt;
    }

    public void setMt(YeePayImgBean mt) {
        this.mt = mt;
    }

    public YeePayImgBean getGr_yhk() {
        return gr_yhk;
    }

    public void setGr_yhk(YeePayImgBean gr_yhk) {
        this.gr_yhk = gr_yhk;
    }

    public YeePayImgBean getGr_sc_yhk() {
        return gr_sc_yhk;
    }

    public void setGr_sc_yhk(YeePayImgBean gr_sc_yhk) {
        this.gr_sc_yhk = gr_sc_yhk;
    }

    public YeePayImgBean getGr_id_zm() {
        return gr_id_zm;
    }

    public void setGr_id_zm(YeePayImgBean gr_id_zm) {
        this.gr_id_zm = gr_id_zm;
    }

    public YeePayImgBean getGr_id_fm() {
        return gr_id_fm;
    }

    public void setGr_id_fm(YeePayImgBean gr_id_fm) {
        this.gr_id_fm = gr_id_fm;
    }

    public YeePayImgBean getGr_id_sc() {
        return gr_id_sc;
    }

    public void setGr_id_sc(YeePayImgBean gr_id_sc) {
        this.gr_id_sc = gr_id_sc;
    }

    public YeePayImgBean getGr_jycs() {
        return gr_jycs;
    }

    public void setGr_jycs(YeePayImgBean gr_jycs) {
        this.gr_jycs = gr_jycs;
    }

    public YeePayImgBean getGr_syt() {
        return gr_syt;
    }

    public void setGr_syt(YeePayImgBean gr_syt) {
        this.gr_syt = gr_syt;
    }

    public YeePayImgBean getGt_id_zm() {
        return gt_id_zm;
    }

    public void setGt_id_zm(YeePayImgBean gt_id_zm) {
        this.gt_id_zm = gt_id_zm;
    }

    public YeePayImgBean getGt_id_fm() {
        return gt_id_fm;
    }

    public void setGt_id_fm(YeePayImgBean gt_id_fm) {
        this.gt_id_fm = gt_id_fm;
    }

    public YeePayImgBean getGt_yyzz() {
        return gt_yyzz;
    }

    public void setGt_yyzz(YeePayImgBean gt_yyzz) {
        this.gt_yyzz = gt_yyzz;
    }

    public YeePayImgBean getGt_yhk() {
        return gt_yhk;
    }

    public void setGt_yhk(YeePayImgBean gt_yhk) {
        this.gt_yhk = gt_yhk;
    }

    public YeePayImgBean getGt_scyyzz_sfz() {
        return gt_scyyzz_sfz;
    }

    public void setGt_scyyzz_sfz(YeePayImgBean gt_scyyzz_sfz) {
        this.gt_scyyzz_sfz = gt_scyyzz_sfz;
    }

    public YeePayImgBean getGt_syt() {
        return gt_syt;
    }

    public void setGt_syt(YeePayImgBean gt_syt) {
        this.gt_syt = gt_syt;
    }

    public YeePayImgBean getGt_jycs() {
        return gt_jycs;
    }

    public void setGt_jycs(YeePayImgBean gt_jycs) {
        this.gt_jycs = gt_jycs;
    }

    public YeePayImgBean getGt_shxyz() {
        return gt_shxyz;
    }

    public void setGt_shxyz(YeePayImgBean gt_shxyz) {
        this.gt_shxyz = gt_shxyz;
    }

    public YeePayImgBean getQy_id_zm() {
        return qy_id_zm;
    }

    public void setQy_id_zm(YeePayImgBean qy_id_zm) {
        this.qy_id_zm = qy_id_zm;
    }

    public YeePayImgBean getQy_id_fm() {
        return qy_id_fm;
    }

    public void setQy_id_fm(YeePayImgBean qy_id_fm) {
        this.qy_id_fm = qy_id_fm;
    }

    public YeePayImgBean getQy_scyyzz_sfz() {
        return qy_scyyzz_sfz;
    }

    public void setQy_scyyzz_sfz(YeePayImgBean qy_scyyzz_sfz) {
        this.qy_scyyzz_sfz = qy_scyyzz_sfz;
    }

    public YeePayImgBean getQy_syt() {
        return qy_syt;
    }

    public void setQy_syt(YeePayImgBean qy_syt) {
        this.qy_syt = qy_syt;
    }

    public YeePayImgBean getQy_jycs() {
        return qy_jycs;
    }

    public void setQy_jycs(YeePayImgBean qy_jycs) {
        this.qy_jycs = qy_jycs;
    }

    public YeePayImgBean getQy_shxy() {
        return qy_shxy;
    }

    public void setQy_shxy(YeePayImgBean qy_shxy) {
        this.qy_shxy = qy_shxy;
    }

    public YeePayImgBean getQy_yhkhxkz() {
        return qy_yhkhxkz;
    }

    public void setQy_yhkhxkz(YeePayImgBean qy_yhkhxkz) {
        this.qy_yhkhxkz = qy_yhkhxkz;
    }

    public YeePayImgBean getQy_tyshxydmz() {
        return qy_tyshxydmz;
    }

    public void setQy_tyshxydmz(YeePayImgBean qy_tyshxydmz) {
        this.qy_tyshxydmz = qy_tyshxydmz;
    }

    public YeePayImgBean getQy_yyzz() {
        return qy_yyzz;
    }

    public void setQy_yyzz(YeePayImgBean qy_yyzz) {
        this.qy_yyzz = qy_yyzz;
    }

    public YeePayImgBean getQy_swdjz() {
        return qy_swdjz;
    }

    public void setQy_swdjz(YeePayImgBean qy_swdjz) {
        this.qy_swdjz = qy_swdjz;
    }

    public YeePayImgBean getQy_zzjgdmz() {
        return qy_zzjgdmz;
    }

    public void setQy_zzjgdmz(YeePayImgBean qy_zzjgdmz) {
        this.qy_zzjgdmz = qy_zzjgdmz;
    }

    public int getAddType() {
        return addType;
    }

    /**
     * Any int, including negatives, is stored unchanged; nothing here links addType to which gr_,
     * gt_ or qy_ fields are filled.
     */
    public void setAddType(int addType) {
        this.addType = addType;
    }
}
