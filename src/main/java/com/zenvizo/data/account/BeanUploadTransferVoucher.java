/*
 * Holds the state of one slot in a transfer-voucher upload list: its path, whether that path is a
 * local file or a URL, whether the slot is a template icon or the add entry, and whether its
 * delete button shows.
 */
package com.zenvizo.data.account;

public class BeanUploadTransferVoucher {
    public static final int PATH_TYPE_FILE = 0;
    public static final int PATH_TYPE_URL = 1;
    //Template icon
    public static final int TYPE_ICON = 0;
    //"+" to add icon
    public static final int TYPE_ADD = 1;

    /**
     * Starts as PATH_TYPE_FILE; no setter checks values against the constants, so any int can be
     * stored here or in currentType.
     */
    private int pathType = 0;
    private boolean showDeleteBtn = true;
    private int currentType;
    private String path;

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

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
