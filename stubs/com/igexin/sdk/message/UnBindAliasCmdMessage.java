// Stand-in for UnBindAliasCmdMessage of the Getui push SDK (com.igexin.sdk; no registry serves it): the
// answer (action 10011) to unbinding an alias.
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
