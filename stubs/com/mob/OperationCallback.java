// Stand-in for OperationCallback of MobTech (com.mob; no registry serves it): hears how a MobSDK
// operation ended.
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable throwable);
}
