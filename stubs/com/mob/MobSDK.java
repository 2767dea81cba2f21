// Stand-in for MobSDK of MobTech (com.mob; no registry serves it). No MobTech service is reached in
// this build, so the user's privacy answer has nowhere to go: it is taken and reported done.
package com.mob;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
