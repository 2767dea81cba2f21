// Stand-in for GTCmdMessage of the Getui push SDK (com.igexin.sdk; no registry serves it): the
// answer to a command; its action code tells which subclass it is.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
