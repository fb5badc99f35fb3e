// Stand-in for Huawei HMS's OnSuccessListener (com.huawei.hmf:tasks; Huawei's services cannot be
// reached here).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
