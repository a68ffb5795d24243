/*
 * Upload item of the batch grid, distinguished only by reporting TYPE_UPLOAD.
 */
package com.example.yunjj.app_business.batch.adapter;

public class BItemEntityUpload extends BItemEntityBase {

    @Override
    public int getItemType() {
        return TYPE_UPLOAD;
    }
}
