/*
 * Holds one item of a voucher image grid: either the add item or an image whose path is a file or
 * a URL, plus whether its delete button is shown.
 */
package com.zenvizo.data2.account;

/**
 * <p>类描述：上传凭证Bean对象
 */
public class BeanUploadTransferVoucher2 {


    public String getPathLocal() {
        return pathLocal;
    }

    public void setPathLocal(String pathLocal) {
        this.pathLocal = pathLocal;
    }

    private String pathLocal;

    /**
     * Compare against PATH_TYPE_FILE and PATH_TYPE_URL below; new items start as files.
     */
    private int pathType = 0;//0.路径是文件;1.路径是URL;

    public int getPathType() {
        return pathType;
    }

    public void setPathType(int pathType) {
        this.pathType = pathType;
    }

    public boolean isShowDeleteBtn() {
        return showDeleteBtn;
    }

    public void setShowDeleteBtn(boolean showDeleteBtn) {
        this.showDeleteBtn = showDeleteBtn;
    }

    private boolean showDeleteBtn = true;//是否显示X号按钮,该按钮用于删除添加的凭证图片;

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    /**
     * Starts as TYPE_ICON; this numbering is the reverse of BeanEvaluatedIconUpload2, where the
     * add item is 0.
     */
    private int currentType = TYPE_ICON;//1是添加项的item;0是普通项的图标

    private String path;//地址

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public static final int TYPE_ICON = 0;
    public static final int TYPE_ADD = 1;


    public static final int PATH_TYPE_FILE = 0;
    public static final int PATH_TYPE_URL = 1;

}
