/*
 * Holds a single int id, fixed when the object is constructed.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class TransactionDetailParam extends BaseParam {
    private int id;

    public TransactionDetailParam(int id) {
        this.id = id;
    }
}
