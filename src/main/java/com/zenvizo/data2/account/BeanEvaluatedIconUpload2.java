/*
 * Holds one entry of an evaluation image list: a server path, a local file path, a flag choosing
 * which one to show, and whether the entry is the add item or a normal image.
 */
package com.zenvizo.data2.account;

public class BeanEvaluatedIconUpload2 {



    public String getPathLocal() {
        return pathLocal;
    }

    public void setPathLocal(String pathLocal) {
        this.pathLocal = pathLocal;
    }

    private boolean isLocalPath=false;//为true时显示本地file的路径,否则使用服务器路径

    public boolean isLocalPath() {
        return isLocalPath;
    }

    public void setLocalPath(boolean localPath) {
        isLocalPath = localPath;
    }

    private String path;
    private String pathLocal;

    /**
     * Defaults to 0, which equals TYPE_ADD, until setType is called; BeanUploadTransferVoucher2
     * uses the opposite numbering.
     */
    private int type;//TYPE_ADD是添加项,TYPE_NORMAL是普通项

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static int getTypeAdd() {
        return TYPE_ADD;
    }

    public static int getTypeNormal() {
        return TYPE_NORMAL;
    }

    public final static int TYPE_ADD = 0;
    public final static int TYPE_NORMAL = 1;

}
