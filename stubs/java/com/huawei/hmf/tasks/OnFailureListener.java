// Stand-in for Huawei HMS's OnFailureListener (com.huawei.hmf:tasks; Huawei's services cannot be
// reached here).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
